/*
 * Keeps the running Application in a static field set in onCreate, so companion.getContext() can
 * return it from anywhere. It returns null before onCreate has run.
 */
package com.obvetro.yishebaojisuan;

import android.app.Application;
import android.content.Context;

public class MyApp extends Application {

    private static Context context;

    public static final Companion companion = new Companion();

    public static final class Companion {
        public Context getContext() {
            return context;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
