/*
 * Application subclass that adds nothing to the platform's default startup.
 */
package com.dalsanex.weather;

import android.app.Application;

public class SWApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
