/*
 * At process start, stores the application context and a Handler bound to the main looper in
 * AppGlobals fields for shared use.
 */
package com.priledor.momoiwatchface;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import unnamed.AppGlobals;

public final class MomoiApplication extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        AppGlobals.appContext = getApplicationContext();
        AppGlobals.mainHandler = new Handler(Looper.getMainLooper());
    }
}
