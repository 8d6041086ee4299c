// Stand-in for the ad SDK's page exposure (not rebuilt here): the same placeholder as AdHelper.
package helper;

import android.app.Activity;
import android.view.ViewGroup;

import ad.AdHelper;

public final class PageExposure {
    public static void show(Activity activity, ViewGroup container, String scene) {
        AdHelper.loadAd(activity, container, scene);
    }
}
