// Stand-in for the ad SDK (not rebuilt here): an ad slot shows a plain placeholder naming its scene.
package ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdHelper {
    public static void loadAd(Activity activity, ViewGroup container, String scene) {
        if (activity == null) {
            return;
        }
        TextView placeholder = new TextView(activity);
        placeholder.setText("广告位：" + scene);
        container.removeAllViews();
        container.addView(placeholder);
    }
}
