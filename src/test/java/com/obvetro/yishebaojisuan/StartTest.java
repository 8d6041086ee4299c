/*
 * A Robolectric test with native graphics, so drawing produces real pixels. It starts the app the
 * way the launcher would: it gets the launch intent from the package manager, builds whatever
 * activity that intent names, and saves a PNG of the first screen. It then checks that each tab
 * puts its fragment in main_container and marks itself selected, and that each of the two entries
 * starts its activity.
 */
package com.obvetro.yishebaojisuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lycn.medquery.R;
import com.obvetro.yishebaojisuan.home.HomeFragment;
import com.obvetro.yishebaojisuan.home.ralrinia.RalriniaFragment;
import com.obvetro.yishebaojisuan.me.ui.AboutOurActivity;
import com.obvetro.yishebaojisuan.me.ui.FeedBackActivity;
import com.obvetro.yishebaojisuan.news.NewsFragment;
import com.obvetro.yishebaojisuan.sb.VelvaToFragment;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the launcher of the manifest, its four tabs and two entries. Also writes
 * target/main.png, a picture of the first screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends ScreenTest {

    @Test
    public void launcherOpensEachTabAndEntry() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent, so the test follows the manifest instead of
        // naming an activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        idle();
        View decor = activity.getWindow().getDecorView();
        // An ARGB_8888 bitmap the size of the laid-out decor view.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A relative path, so the target folder must exist under the working directory, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        int[] tabs = {R.id.tab_home, R.id.tab_velvato, R.id.tab_ralrinia, R.id.tab_news};
        Class<?>[] pages = {HomeFragment.class, VelvaToFragment.class, RalriniaFragment.class, NewsFragment.class};
        // The tabs are tapped from last to first, and each tap is checked on its own.
        for (int i = tabs.length - 1; i >= 0; i--) {
            activity.findViewById(tabs[i]).performClick();
            idle();
            assertEquals(pages[i], activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getClass());
            assertTrue(activity.findViewById(tabs[i]).isSelected());
        }
        activity.findViewById(R.id.tab_about).performClick();
        // The entries start activities instead of swapping fragments, so only the class of the
        // started intent is checked.
        assertEquals(AboutOurActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tab_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
