/*
 * Drives the contribution calculator with Robolectric. Each case opens MainActivity on the velvato
 * tab and taps a type card, then uses the calculator that next(...) yields for that tap. It fills
 * the base and rate fields, taps a button, and reads the result TextView or the latest Toast.
 * Cases share no state: every one opens its own screens, and ScreenTest's openTab, tap, next, text
 * and idle do the launching and the looper work.
 */
package com.obvetro.yishebaojisuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lycn.medquery.R;
import com.obvetro.yishebaojisuan.base.BaseHintDialog;
import com.obvetro.yishebaojisuan.main.MainActivity;
import com.obvetro.yishebaojisuan.sb.VelvaToAdjustActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The contribution calculator, opened from the 社保 type cards.
 */
public class VelvaToAdjustTest extends ScreenTest {

    /**
     * Opens the calculator from the first card, tv_type_1, which the card test shows is 养老保险.
     */
    private static VelvaToAdjustActivity openPension() {
        MainActivity main = openTab(R.id.tab_velvato).get();
        tap(main.findViewById(R.id.tv_type_1));
        return next(main, VelvaToAdjustActivity.class);
    }

    /**
     * Overwrites both fields every time, so input from an earlier calculation never carries into
     * the next tap.
     */
    private static void enter(VelvaToAdjustActivity calculator, String base, String rate) {
        ((EditText) calculator.findViewById(R.id.et_base)).setText(base);
        ((EditText) calculator.findViewById(R.id.et_rate)).setText(rate);
    }

    @Test
    public void eachTypeCardOpensTheCalculatorWithItsType() {
        MainActivity main = openTab(R.id.tab_velvato).get();
        // cards and types are parallel arrays: the calculator opened from cards[i] must carry the
        // title types[i], so reordering one array means reordering the other.
        int[] cards = {R.id.tv_type_1, R.id.tv_type_2, R.id.tv_type_3, R.id.tv_type_4};
        String[] types = {"养老保险", "生育保险", "失业保险", "工伤保险"};
        for (int i = 0; i < cards.length; i++) {
            tap(main.findViewById(cards[i]));
            assertEquals(types[i], text(next(main, VelvaToAdjustActivity.class), R.id.tv_title));
        }
    }

    @Test
    public void calculateShowsBaseTimesRate() {
        VelvaToAdjustActivity calculator = openPension();
        enter(calculator, "5000", "8.5");
        tap(calculator.findViewById(R.id.btn_calc));
        // 5000 × 8.5 / 100 = 425, shown with two decimals as 425.00, so the rate field is read as
        // a percent.
        assertEquals("425.00", text(calculator, R.id.tv_result));
        // An empty base and a non-numeric rate must both clear the earlier 425.00 and show the
        // same toast.
        for (String[] wrong : new String[][] {{"", "8"}, {"5000", "八"}}) {
            enter(calculator, wrong[0], wrong[1]);
            tap(calculator.findViewById(R.id.btn_calc));
            assertEquals("", text(calculator, R.id.tv_result));
            assertEquals("请填写数字形式的缴费基数和缴费比例", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void recalculateFollowsTheFields() {
        VelvaToAdjustActivity calculator = openPension();
        enter(calculator, "3333", "10");
        tap(calculator.findViewById(R.id.btn_calc));
        enter(calculator, "3333", "12.345");
        tap(calculator.findViewById(R.id.btn_recalc));
        // 3333 × 12.345 / 100 = 411.45885, which rounds to 411.46. The 10% input would have given
        // 333.30, so recalc reads the fields as they are now.
        assertEquals("411.46", text(calculator, R.id.tv_result));
    }

    @Test
    public void hintShowsHowTheFigureIsMadeAndCloses() {
        // A second controller is built from the opened calculator's intent, so it starts the same
        // way and can be recreated below.
        ActivityController<VelvaToAdjustActivity> screen =
                Robolectric.buildActivity(VelvaToAdjustActivity.class, openPension().getIntent()).setup();
        tap(screen.get().findViewById(R.id.btn_hint));
        // Turning the screen builds the activity and the showing hint again.
        VelvaToAdjustActivity calculator = screen.recreate().get();
        // Lets the restored dialog's pending work run before the fragment manager is searched for
        // it.
        idle();
        // The dialog is looked up by the tag "BaseHintDialog"; the same lookup must give null once
        // it is closed.
        BaseHintDialog hint = (BaseHintDialog) calculator.getSupportFragmentManager().findFragmentByTag("BaseHintDialog");
        assertEquals("提示", hint.getDataBinding().tvTitle.getText().toString());
        assertEquals(calculator.getString(R.string.str_adjust_hint), hint.getDataBinding().tvContent.getText().toString());
        // The submit button is what dismisses the hint; the null check after idle() proves the
        // fragment is removed, not just hidden.
        hint.getDataBinding().btnSubmit.performClick();
        idle();
        assertNull(calculator.getSupportFragmentManager().findFragmentByTag("BaseHintDialog"));
    }

    @Test
    public void closeFinishes() {
        VelvaToAdjustActivity calculator = openPension();
        assertFalse(calculator.isFinishing());
        tap(calculator.findViewById(R.id.btn_close));
        // Only the close button's tap moves the activity from running to finishing, as the assert
        // before the tap shows.
        assertTrue(calculator.isFinishing());
    }
}
