// Stand-in for the ad SDK's action gate (not rebuilt here): the action runs at once, no ad first.
package gate;

import android.app.Activity;

import gatecallback.GateCallback;

public final class ActionGate {
    public static void runChecked(Activity activity, String scene, GateCallback callback) {
        if (activity != null) {
            callback.onPass();
        }
    }
}
