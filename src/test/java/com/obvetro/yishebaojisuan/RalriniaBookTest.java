/*
 * Robolectric tests of RalriniaFragment, the book behind the ralrinia tab. Bills are put straight
 * into the database under the tags ralrinia and velvato before the tab opens, using the month
 * helpers from VelvaToBookTest. Together the tests show that the totals and percents count only
 * the tab's own tag and the selected month, that a bill added through AddBillActivity shows after
 * a resume, and how MonthlyBillsUpdater fills in and reselects months.
 */
package com.obvetro.yishebaojisuan;

import static com.obvetro.yishebaojisuan.VelvaToBookTest.OTHER_MONTH;
import static com.obvetro.yishebaojisuan.VelvaToBookTest.THIS_MONTH;
import static com.obvetro.yishebaojisuan.VelvaToBookTest.timeIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lycn.medquery.R;
import com.obvetro.yishebaojisuan.home.ralrinia.RalriniaFragment;
import com.obvetro.yishebaojisuan.main.AddBillActivity;
import com.obvetro.yishebaojisuan.main.MainActivity;
import com.obvetro.yishebaojisuan.sb.bean.MonthBean;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import ralrinia.monthly.MonthlyBillsUpdater;

/**
 * The 医保 book, through MainActivity's 医保 tab.
 */
public class RalriniaBookTest extends ScreenTest {

    @Test
    public void tabShowsThisMonthOfItsOwnBook() {
        addBill("ralrinia", "门诊", "60", timeIn(THIS_MONTH));
        addBill("ralrinia", "住院", "40", timeIn(THIS_MONTH));
        // Same month but the other book's tag, so it must not count here.
        addBill("velvato", "养老保险", "1000", timeIn(THIS_MONTH));
        MainActivity main = openTab(R.id.tab_ralrinia).get();
        // The month list holds one entry for each month of the year.
        assertEquals(12, ((RecyclerView) main.findViewById(R.id.rv_month)).getAdapter().getItemCount());
        // 60 + 40 gives 100. Then 60 out of 100 gives 60.00% and 40 gives 40.00%.
        assertEquals("合计 100 元", text(main, R.id.tv_total));
        assertEquals("门诊\n60 元  60.00%", text(main, R.id.tv_type_1));
        assertEquals("住院\n40 元  40.00%", text(main, R.id.tv_type_2));
        // A type with no bills still shows, as 0 and 0.00%.
        assertEquals("其他\n0 元  0.00%", text(main, R.id.tv_type_4));
        main.findViewById(R.id.tab_velvato).performClick();
        idle();
        // The velvato tab counts only its own bill, 1000.
        assertEquals("合计 1000 元", text(main, R.id.tv_total));
    }

    @Test
    public void addedBillCountsInItsMonth() {
        ActivityController<MainActivity> main = openTab(R.id.tab_ralrinia);
        tap(main.get().findViewById(R.id.btn_add));
        AddBillActivity add = next(main.get(), AddBillActivity.class);
        RadioGroup types = add.findViewById(R.id.rg_type);
        assertEquals("门诊", ((RadioButton) types.getChildAt(0)).getText());
        // The radio buttons run in the same type order as the book's four type fields.
        assertEquals("其他", ((RadioButton) types.getChildAt(3)).getText());
        ((RadioButton) types.getChildAt(2)).setChecked(true);
        ((EditText) add.findViewById(R.id.et_amount)).setText("50");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(add.isFinishing());
        // The new bill shows only after the activity pauses and resumes. As the only bill, 50 is
        // 100.00% of its type.
        main.pause().resume();
        assertEquals("医药\n50 元  100.00%", text(main.get(), R.id.tv_type_3));
    }

    @Test
    public void pickedMonthIsShown() {
        addBill("ralrinia", "其他", "12", timeIn(OTHER_MONTH));
        MainActivity main = openTab(R.id.tab_ralrinia).get();
        // The bill falls in another month, so the month shown at start has 0.
        assertEquals("合计 0 元", text(main, R.id.tv_total));
        // Taps the month cell at child index OTHER_MONTH. The figures switch to that month's lone
        // bill, 12 of 12, or 100.00%.
        tap(((RecyclerView) main.findViewById(R.id.rv_month)).getChildAt(OTHER_MONTH));
        assertEquals("其他\n12 元  100.00%", text(main, R.id.tv_type_4));
    }

    @Test
    public void updaterSetsYearMonthAndDropsAMissingSelection() {
        MainActivity main = openTab(R.id.tab_ralrinia).get();
        RalriniaFragment book = (RalriniaFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The bean for this month, looked up by the key in currentMonth.
        MonthBean month = book.monthMap.get(book.currentMonth);
        // Clearing yearMonth shows that the updater sets it again from the key.
        month.setYearMonth(null);
        MonthlyBillsUpdater updater = new MonthlyBillsUpdater(book);
        updater.invoke(Arrays.asList(bill("ralrinia", "门诊", "5", timeIn(THIS_MONTH))));
        assertEquals(book.currentMonth, month.getYearMonth());
        // The updater also makes this bean the selected month.
        assertSame(month, book.selectedMonth);
        // With this month gone from monthMap, selectedId 0 selects nothing and zeros are shown.
        book.monthMap.remove(book.currentMonth);
        // With this month's bean removed, the stale selectedId no longer matches anything.
        book.monthAdapter.selectedId = 0;
        updater.invoke(Arrays.asList(bill("ralrinia", "门诊", "5", timeIn(THIS_MONTH))));
        assertNull(book.selectedMonth);
        // The updater clears selectedId as well as the selected month.
        assertNull(book.monthAdapter.selectedId);
        assertEquals("合计 0 元", text(main, R.id.tv_total));
    }
}
