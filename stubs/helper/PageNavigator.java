// Stand-in for the ad SDK's page navigation gate (not rebuilt here): the same as ActionGate.
package helper;

import android.app.Activity;

import gate.ActionGate;
import gatecallback.GateCallback;

public final class PageNavigator {
    public static void navigate(Activity activity, String scene, GateCallback callback) {
        ActionGate.runChecked(activity, scene, callback);
    }
}
