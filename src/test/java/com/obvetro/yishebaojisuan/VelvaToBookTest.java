/*
 * Checks the 社保 book screen. Bills are seeded through ScreenTest's addBill, then MainActivity is
 * opened on the velvato tab and the month list, total and type cards are read back. The months are
 * the twelve of the current year: THIS_MONTH and OTHER_MONTH pick two distinct ones, and timeIn
 * gives a time inside each. The last case calls MonthBillsGrouper directly on VelvaToFragment's
 * fields (monthAdapter, monthMap, currentMonthKey, selectedMonth) to pin its rules for missing
 * times, other years and unknown types.
 */
package com.obvetro.yishebaojisuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lycn.medquery.R;
import com.obvetro.yishebaojisuan.home.ralrinia.BillDetailActivity;
import com.obvetro.yishebaojisuan.main.AddBillActivity;
import com.obvetro.yishebaojisuan.main.MainActivity;
import com.obvetro.yishebaojisuan.sb.VelvaToFragment;
import com.obvetro.yishebaojisuan.sb.bean.BillBean;
import com.obvetro.yishebaojisuan.sb.bean.MonthBean;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import velvato.MonthBillsGrouper;

/**
 * The 社保 book, through MainActivity's 社保 tab.
 */
public class VelvaToBookTest extends ScreenTest {

    /**
     * Calendar months are 0-based, so THIS_MONTH is also the row index of this month in the month
     * list; OTHER_MONTH is January, or February when this month is January.
     */
    static final int THIS_MONTH = Calendar.getInstance().get(Calendar.MONTH);
    // Another month of this year, and a time in it
    static final int OTHER_MONTH = THIS_MONTH == 0 ? 1 : 0;

    /**
     * Setting day 15 keeps the time inside the given month even when today's day number does not
     * exist there (31 with February). Year and time of day stay as now, so the time is always in
     * this year.
     */
    static long timeIn(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 15);
        return calendar.getTimeInMillis();
    }

    @Test
    public void tabListsTheMonthsAndShowsThisOne() {
        addBill("velvato", "养老保险", "300", timeIn(THIS_MONTH));
        addBill("velvato", "工伤保险", "100", timeIn(THIS_MONTH));
        MainActivity main = openTab(R.id.tab_velvato).get();
        RecyclerView months = main.findViewById(R.id.rv_month);
        // One row per month of the year, whether or not it has bills.
        assertEquals(12, months.getAdapter().getItemCount());
        assertTrue(months.getChildAt(THIS_MONTH).findViewById(R.id.tv_title).isSelected());
        // 300 + 100 = 400, printed without decimals as entered.
        assertEquals("合计 400 元", text(main, R.id.tv_total));
        // Each card shows its sum and share of the total: 300 / 400 = 75.00%, and 100 / 400 =
        // 25.00% on card 4. A type with no bills still shows 0 元 0.00%.
        assertEquals("养老保险\n300 元  75.00%", text(main, R.id.tv_type_1));
        assertEquals("生育保险\n0 元  0.00%", text(main, R.id.tv_type_2));
        assertEquals("工伤保险\n100 元  25.00%", text(main, R.id.tv_type_4));
    }

    @Test
    public void addedBillCountsInItsMonth() {
        ActivityController<MainActivity> main = openTab(R.id.tab_velvato);
        tap(main.get().findViewById(R.id.btn_add));
        AddBillActivity add = next(main.get(), AddBillActivity.class);
        RadioGroup types = add.findViewById(R.id.rg_type);
        // The radio buttons follow the card order, index 3 being 工伤保险, so checking index 1 books
        // to 生育保险, the type_2 card.
        assertEquals("工伤保险", ((RadioButton) types.getChildAt(3)).getText());
        ((RadioButton) types.getChildAt(1)).setChecked(true);
        EditText amount = add.findViewById(R.id.et_amount);
        // An empty and a negative amount are both refused with the same toast and leave the add
        // screen open.
        for (String wrong : new String[] {"", "-5"}) {
            amount.setText(wrong);
            add.findViewById(R.id.btn_submit).performClick();
            assertEquals("请输入大于 0 的金额", ShadowToast.getTextOfLatestToast());
            assertFalse(add.isFinishing());
        }
        amount.setText("120.5");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(add.isFinishing());
        // The tab is read again only after MainActivity passes through pause and resume, which
        // happens when the add screen closes.
        main.pause().resume();
        assertEquals("合计 120.5 元", text(main.get(), R.id.tv_total));
        // A lone bill is 120.5 / 120.5 = 100.00% of the month, and its amount keeps the one
        // decimal it was entered with.
        assertEquals("生育保险\n120.5 元  100.00%", text(main.get(), R.id.tv_type_2));
    }

    @Test
    public void pickedMonthIsShownAndRefreshed() {
        addBill("velvato", "失业保险", "80", timeIn(OTHER_MONTH));
        MainActivity main = openTab(R.id.tab_velvato).get();
        RecyclerView months = main.findViewById(R.id.rv_month);
        // Tapping the other month's row both selects it and redraws the total from that month's
        // bills only.
        tap(months.getChildAt(OTHER_MONTH));
        assertEquals("合计 80 元", text(main, R.id.tv_total));
        assertTrue(months.getChildAt(OTHER_MONTH).findViewById(R.id.tv_title).isSelected());
        ((TextView) main.findViewById(R.id.tv_total)).setText("");
        tap(main.findViewById(R.id.btn_refresh));
        assertEquals("合计 80 元", text(main, R.id.tv_total));
    }

    @Test
    public void detailOpensOnlyWhenConfirmed() {
        addBill("velvato", "养老保险", "300", timeIn(THIS_MONTH));
        // A bill in the ralrinia book in the same month must stay out of the 社保 detail.
        addBill("ralrinia", "门诊", "9", timeIn(THIS_MONTH));
        MainActivity main = openTab(R.id.tab_velvato).get();
        main.findViewById(R.id.btn_detail).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.btn_detail).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        BillDetailActivity detail = next(main, BillDetailActivity.class);
        // The detail shows all its lines in one TextView, the first child of the content view.
        String lines = ((TextView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(lines, lines.contains("养老保险  300 元"));
        assertFalse(lines, lines.contains("门诊"));
    }

    @Test
    public void grouperRules() {
        MainActivity main = openTab(R.id.tab_velvato).get();
        VelvaToFragment book = (VelvaToFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // 0 means no month picked yet, which makes the grouper pick this month.
        book.monthAdapter.selectedId = 0;
        long longAgo = new GregorianCalendar(2000, 0, 15).getTimeInMillis();
        // Four bills: one with no time, one of a type no card shows, a 养老保险 bill this month, and
        // one in 2000.
        List<BillBean> bills = Arrays.asList(bill("velvato", "养老保险", "50", null),
                bill("velvato", "其他险种", "100", timeIn(THIS_MONTH)),
                bill("velvato", "养老保险", "300", timeIn(THIS_MONTH)),
                bill("velvato", "养老保险", "7", longAgo));
        new MonthBillsGrouper(book).invoke(bills);
        // No time and a month outside this year count nowhere; an unknown type only in the total.
        assertEquals(12, book.monthMap.size());
        MonthBean month = book.monthMap.get(book.currentMonthKey);
        // 100 of the unknown type + 300 = 400; the timeless 50 and the year-2000 7 are left out.
        assertEquals(new BigDecimal("400"), month.getAmount());
        // 300 / 400 = 75; compareTo ignores scale, so 75 and 75.00 both pass.
        assertEquals(0, new BigDecimal(75).compareTo(month.getYanglaoPer()));
        // selectedId 0 picks this month
        assertSame(month, book.selectedMonth);
        // Month ids are 1-based: index THIS_MONTH in Calendar terms becomes id THIS_MONTH + 1.
        assertEquals(Integer.valueOf(THIS_MONTH + 1), book.monthAdapter.selectedId);
        assertEquals("合计 400 元", text(main, R.id.tv_total));
    }
}
