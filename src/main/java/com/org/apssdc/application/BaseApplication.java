/*
 * Application subclass that starts Firebase once, when the app process is created and before any
 * activity runs.
 */
package com.org.apssdc.application;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Setting Up Firebase
        FirebaseApp.initializeApp(this);
    }
}
