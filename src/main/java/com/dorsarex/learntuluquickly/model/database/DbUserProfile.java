package com.dorsarex.learntuluquickly.model.database;

/**
 * The signed-in user's profile, shared through AalterGyan.setUser and getUserProfile.
 */
public class DbUserProfile {
}
