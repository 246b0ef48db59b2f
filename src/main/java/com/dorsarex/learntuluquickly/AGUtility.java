/*
 * Holds app-wide constants, a few mutable static flags and one network check, all as static
 * members of one class. The constants cover storage and intent keys, ad unit ids, level scoring
 * thresholds, star counts and category names. Three parallel 18-entry arrays describe the category
 * list: availability flags, drawable ids and titles share each index. isNetworkAvailable asks the
 * system connectivity service whether a network is connected.
 */
package com.dorsarex.learntuluquickly;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AGUtility {

    /**
     * Starts false, is not final, and can be changed at runtime by any caller.
     */
    public static boolean isAllCategoriesAvailable = false;
    /**
     * Indexed in step with imageIDs and titles, 18 entries each, so index 0 is Language, 1
     * Emergency and 2 Greetings, the only three set true here; the other fifteen start false.
     */
    public static boolean[] isCategoryAvailable = {true ,true ,true ,false ,false ,false ,false ,false ,false
            ,false ,false ,false ,false ,false, false, false, false, false};

    //AdMob ad unit ids
    public static final String CATEGORY_AD_UNIT_ID = "YOUR_CATEGORY_AD_UNIT_ID";
    public static final String ALPHABET_AD_UNIT_ID = "YOUR_ALPHABET_AD_UNIT_ID";
    public static final String FLASHCARD_INTERSTITIAL_AD_UNIT_ID = "YOUR_FLASHCARD_INTERSTITIAL_AD_UNIT_ID";
    public static final String QUIZ_INTERSTITIAL_AD_UNIT_ID = "YOUR_QUIZ_INTERSTITIAL_AD_UNIT_ID";
    public static final String FAVORITES_INTERSTITIAL_AD_UNIT_ID = "YOUR_FAVORITES_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Key strings from here to ADVERTISEMENT_PERCENTAGE_KEY all have distinct values, so values
     * stored under different keys cannot overwrite each other.
     */
    public static final String CURRENT_LEVEL_OBJ = "currentLevelObject";
    public static final String IS_LOCKED = "isNextLevelUnlocked";
    public static final String SELECTED_CATEGORY = "selectedCategoryList";
    public static final String CATEGORY_POSITION = "CategoryPosition";
    public static final String FIRST_USAGE = "firstRun";
    public static final String CATEGORY_MESSAGE = "Category";
    public static final String QUIZ_CLASS = "selected_quiz_class";
    public static final String QUIZ_CLASS_FILENAME = "quizClassInfoList";
    public static final String LEVEL_FILENAME = "levelInfoList";
    public static final String IS_SOUND_ON = "isSoundOn";
    public static final String IS_PHRASE_SOUND_ON = "isPhraseSoundOn";
    public static final String ALL_CATEGORY = "All Categories";
    public static final String ALL_CATEGORY_STRING = "AllCategoryString";
    public static final String TRIED_TO_PURCHASE = "triedToPurchase";
    public static final String ADVERTISEMENT_PERCENTAGE_KEY = "advertisement_percentage";
    public static final String EMAIL = "contact@app.example";
    public static final int SPLASH_DURATION = 2000;
    public static final int LEVEL_QUES_COUNT = 20;

    /**
     * Thresholds fall from three stars to one (340, then 280, then 200), and each is a double.
     */
    public static final double LEVEL_3STAR_SCORE = 340;
    public static final double LEVEL_2STAR_SCORE = 280;
    public static final double LEVEL_1STAR_SCORE = 200;

    public static final String PHRASE_TIME_INTERVAL = "phraseContinuousTimeInterval";
    public static boolean hasLanguageChanged = false;
    public static final String LANGUAGE_LOCALE = "languageLocale";
    public static final int FLASHCARD_AD_COUNTER = 40;
    /**
     * Three distinct star counts for categories, the first category and classes: 48, 54 and 36.
     */
    public static final int CATEGORY_STAR_COUNT = 48;
    public static final int FIRST_CATEGORY_STAR_COUNT = 54;
    public static final int CLASS_UNLOCK_STAR_COUNT = 36;
    public static final String CLASS_CHOSEN = "CLASS_CHOSEN";
    public static final String LEVEL_CHOSEN = "LEVEL_CHOSEN";
    /**
     * Not final, unlike the constants around it, so its value can change at runtime.
     */
    public static int TEXT_VIEW_HEIGHT = 25;
    static final int ITEM_REQUEST_CODE = 10001;
    public static final String ITEM_SKU = "com.dorsarex.learntuluquickly";
    public static double AD_PERCENTAGE_THRESHOLD = 0.1;

    /**
     * 33 category names; titles uses 18 of them, so names such as General or Friendship have no
     * entry in the arrays below. These fields are not final.
     */
    public static String GENERAL = "General",
            GREETINGS = "Greetings",
            TRAVEL = "Travel",
            NUMBERS = "Numbers",
            FOOD = "Food",
            FRUITS = "Fruits",
            VEGETABLES = "Vegetables",
            SPICES = "Spices",
            EMERGENCY = "Emergency",
            CONVERSATION = "Conversation",
            FEELINGS = "Feelings",
            COLOURS = "Colours",
            DIRECTIONS = "Directions",
            DRIVING = "Driving",
            WEATHER = "Weather",
            EXPRESSIONS = "Expressions",
            ACCOMMODATION = "Accommodation",
            SHOPPING = "Shopping",
            CALENDAR = "Calendar",
            TIME = "Time",
            BODY = "Body",
            FRIENDSHIP = "Friendship",
            ROMANCE = "Romance",
            ANIMALS = "Animals",
            KITCHEN = "Kitchen",
            STUDY = "Study",
            HOUSEHOLD = "Household",
            GROCERY = "Grocery",
            LANGUAGE = "Language",
            RELATIONS = "Relations",
            HEALTH = "Health",
            WORK_OFFICE = "Work/Office",
            SPORTS = "Sports";


    /**
     * Position i holds the drawable for titles[i], for example language at 0 and directions at 17,
     * so reordering one array needs the same change in the other and in isCategoryAvailable.
     */
    public static Integer[] imageIDs = {
            R.drawable.language,
            R.drawable.emergency,
            R.drawable.greetings,
            R.drawable.travel,
            R.drawable.calendar,
            R.drawable.numbers,
            R.drawable.shopping,
            R.drawable.work,
            R.drawable.food,
            R.drawable.fruits,
            R.drawable.vegetables,
            R.drawable.spices,
            R.drawable.colours,
            R.drawable.household,
            R.drawable.romance,
            R.drawable.body,
            R.drawable.time,
            R.drawable.directions
    };

    /**
     * Same order as imageIDs, built from the category name constants above.
     */
    public static String[] titles = {
            LANGUAGE,
            EMERGENCY,
            GREETINGS,
            TRAVEL,
            CALENDAR,
            NUMBERS,
            SHOPPING,
            WORK_OFFICE,
            FOOD,
            FRUITS,
            VEGETABLES,
            SPICES,
            COLOURS,
            HOUSEHOLD,
            ROMANCE,
            BODY,
            TIME,
            DIRECTIONS
    };

    /**
     * Casts the CONNECTIVITY_SERVICE lookup to ConnectivityManager and reads its active network.
     */
    public static boolean isNetworkAvailable(final Context context) {
        final NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no default network exists, so the null check
        // makes that case return false instead of throwing.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
