package com.dorsarex.learntuluquickly.model.database;

/**
 * The signed-in user's profile, shared through AalterGyan.setUser and getUser_2.
 */
public class DbUserProfile {
}
