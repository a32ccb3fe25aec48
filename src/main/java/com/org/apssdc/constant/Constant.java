/*
 * App-wide constants: timing and size values, connectivity labels, the geofence radius, and nested
 * interfaces grouping preference keys, activity request codes and bundle keys.
 */
package com.org.apssdc.constant;

public final class Constant {

    /**
     * Together with the final class, the private constructor stops this holder from being
     * instantiated or extended.
     */
    private Constant() {
    }

    /**
     * The product is computed in int and then widened to long; 120000 fits without overflow.
     */
    public static final long TOUR_TRACKING_INTERVAL = 2 * 60 * 1000;
    /**
     * Same string as the platform's connectivity-change broadcast action.
     */
    public static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    public static final String CONNECT_TO_WIFI = "WIFI";
    public static final String CONNECT_TO_MOBILE = "MOBILE";
    public static final String NOT_CONNECT = "NOT_CONNECT";
    public static final int DOCUMENT_FILE_SIZE = 10000;
    /**
     * Metres from the chosen place within which the attendance screens let the device mark.
     */
    public static final int GEOFENCE_RADIUS = 200;


    /**
     * SharedPref keys for the application
     */
    public interface PrefKey {
        String LOGIN_RESPONSE = "LoginResponse";
    }

    /**
     * Activity request codes
     */
    public interface RequestCode {
        /**
         * 256 + 1 = 257, which differs from CHECK_SETTINGS, so the two results can be told apart.
         */
        int REQUEST_CODE_FOR_LOCATION = 256 + 1;
        int CHECK_SETTINGS = 256;
    }

    /**
     * UI Bundle keys
     */
    public interface BundleKey {
         /**
          * Sender and receiver must use the same key; all values here are distinct, so these
          * extras never overwrite one another.
          */
         String TRAINING_CENTER_BUNDLE_KEY = "TC_KEY";
         String TRAINING_CENTER_ID_BUNDLE_KEY = "TC_ID_KEY";
         String DASHBOARD_BUNDLE_KEY = "Dashboard";
         String TRAINING_BUNDLE_KEY = "Trainings";
         String TRAINING_KEY_BUNDLE_KEY = "TrainingKey";
         String ACADMIC_DASHBOARD_BUNDLE_KEY = "ACADEMICDashboard";
         String USERNAME_BUNDLE_KEY = "username";
         String PASSWORD_BUNDLE_KEY = "password";
         String IMEI_BUNDLE_KEY = "imei";
        String TRAINING_CENTER_ONGOING_BATCH_BUNDLE_KEY = "TRAINING_CENTER_ONGOING_BATCH_BUNDLE_KEY";

    }

  }
