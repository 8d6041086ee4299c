/*
 * The base for the app's Robolectric screen tests. Each test starts with empty tables. Tests drive
 * screens by tapping views and running the main looper until it is idle, and they follow each
 * started intent into a real activity built from that intent. A chain of screens therefore runs as
 * it would in the app, and every helper has finished its work on the main looper when it returns.
 */
package com.obvetro.yishebaojisuan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obvetro.yishebaojisuan.main.MainActivity;
import com.obvetro.yishebaojisuan.room.AppDataBase;
import com.obvetro.yishebaojisuan.room.DaoHolder;
import com.obvetro.yishebaojisuan.sb.bean.BillBean;

import java.time.Duration;

import dao.BillDao;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * What the screen tests share: an empty bill table, taps, and the screens a tap opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @Before
    public void clearBills() {
        // The database and DaoHolder's DAO are static, so they outlive a single test.
        AppDataBase.companion.getInstance().clearAllTables();
    }

    protected static void idle() {
        // Runs everything already posted to the main looper, such as the fragment transaction
        // after a tab click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // QMUI's onClick drops a click within 200 ms of the last one, so time moves on first.
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    protected static ActivityController<MainActivity> openTab(int tabId) {
        // setup takes the activity through create, start, resume and visible, so its views are
        // laid out.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(tabId).performClick();
        // Lets the tab's fragment transaction commit before the caller looks for its views.
        idle();
        return main;
    }

    // Checks that activity started a screen of type last, and opens it.
    protected static <T extends Activity> T next(Activity activity, Class<T> type) {
        // Takes the next unread intent from the activity's queue. If there is none, the line after
        // this fails with NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built from the very intent that was started, so it sees the same extras.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The fields are set directly, so no validation runs. amount stays text and time stays a Long.
     */
    protected static BillBean bill(String tag, String type, String amount, Long time) {
        BillBean bill = new BillBean();
        bill.tag = tag;
        bill.type = type;
        bill.amount = amount;
        bill.time = time;
        return bill;
    }

    protected static void addBill(String tag, String type, String amount, long time) {
        ((BillDao) DaoHolder.daoLazy.getValue()).insert(bill(tag, type, amount, time));
    }
}
