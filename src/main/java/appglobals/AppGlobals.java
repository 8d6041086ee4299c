package appglobals;

import android.content.Context;

import appscope.AppScope;

/**
 * The application context (set by MyApp.onCreate) and the app scope.
 */
public final class AppGlobals {
    public static Context context;
    public static AppScope scope;
}
