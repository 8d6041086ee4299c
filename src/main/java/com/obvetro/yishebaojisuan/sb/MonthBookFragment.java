/*
 * Holds what the 社保 and 医保 books share. A subclass passes its tag and four type labels, then calls
 * fillMonths in its constructor to build the twelve MonthBeans. onCreateView lays out the months
 * in a grid. On each resume, the book reloads its bills and hands them to updater(). A tap on a
 * month selects it and shows it through showMonth, which reads the MonthBean's amounts and pairs
 * them by index with the type labels and the four cards.
 */
package com.obvetro.yishebaojisuan.sb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lycn.medquery.R;
import com.obvetro.yishebaojisuan.room.DaoHolder;
import com.obvetro.yishebaojisuan.sb.adapter.MonthAdapter;
import com.obvetro.yishebaojisuan.sb.bean.MonthBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import dao.BillDao;
import kotlin.jvm.functions.Function1;

/**
 * What the 社保 and 医保 books share: the months of this year, the month list, and the shown
 * month's total and four types.
 */
public abstract class MonthBookFragment extends Fragment {

    /**
     * A LinkedHashMap keeps the months in insertion order, January to December, and keys them by
     * the formatted year-month text.
     */
    public final LinkedHashMap<String, MonthBean> monthMap = new LinkedHashMap<>();
    public final BigDecimal percentFactor = new BigDecimal(100);
    /**
     * Set when a month is tapped. It can be null before then, which showMonth handles.
     */
    public MonthBean selectedMonth;
    public final MonthAdapter monthAdapter = new MonthAdapter();

    // The book's tag on its bills, and the labels of its four types.
    public final String tag;
    private final List<String> types;

    protected MonthBookFragment(String tag, List<String> types) {
        this.tag = tag;
        this.types = types;
    }

    // One MonthBean per month of the current year, ids 1..12, keyed by format.
    protected final void fillMonths(DateFormat format) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 first because the lenient Calendar rolls an impossible date over. On
        // the 31st, for example, setting February would land in March and that month would be
        // skipped.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int month = 0; month < 12; month++) {
            calendar.set(Calendar.MONTH, month);
            String yearMonth = format.format(calendar.getTime());
            // Month indexes 0 to 11 become ids 1 to 12, and MonthAdapter.selectedId is compared
            // against them.
            monthMap.put(yearMonth, new MonthBean(month + 1, yearMonth));
        }
    }

    // Fills the months from the book's bills and shows the selected one.
    protected abstract Function1 updater();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book, container, false);
        RecyclerView rvMonth = view.findViewById(R.id.rv_month);
        // Six columns lay out the twelve months in two rows.
        rvMonth.setLayoutManager(new GridLayoutManager(view.getContext(), 6));
        rvMonth.setAdapter(monthAdapter);
        monthAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            selectedMonth = adapter.getItem(position);
            // Storing the id on the adapter is what makes onBindViewHolder highlight this month.
            monthAdapter.selectedId = selectedMonth.getId();
            showMonth(selectedMonth);
            // Rebinds every cell, so the old month loses its highlight and the new one gains it.
            adapter.notifyDataSetChanged();
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bills are reloaded on every resume, so a bill added in AddBillActivity shows up on
        // return. A fresh updater is built for each call.
        updater().invoke(((BillDao) DaoHolder.daoLazy.getValue()).getBills(tag));
    }

    // Shows a month's total, and each type's amount and percent; null shows zeros.
    public void showMonth(MonthBean month) {
        // requireView throws IllegalStateException if this runs before onCreateView or after the
        // view is destroyed.
        View view = requireView();
        if (month == null) {
            month = new MonthBean(0, null);
        }
        ((TextView) view.findViewById(R.id.tv_total)).setText("合计 " + month.getAmount().toPlainString() + " 元");
        // Index i here, in percents, in cards and in types must mean the same type. types
        // therefore needs at least four labels, or get(i) throws.
        BigDecimal[] amounts = {month.getYanglao(), month.getShengyu(), month.getShiye(), month.getGongshang()};
        BigDecimal[] percents = {month.getYanglaoPer(), month.getShengyuPer(), month.getShiyePer(), month.getGongshangPer()};
        int[] cards = {R.id.tv_type_1, R.id.tv_type_2, R.id.tv_type_3, R.id.tv_type_4};
        for (int i = 0; i < cards.length; i++) {
            ((TextView) view.findViewById(cards[i])).setText(types.get(i) + "\n" + amounts[i].toPlainString()
                    + " 元  " + percents[i].setScale(2, RoundingMode.HALF_UP).toPlainString() + "%");
        }
    }
}
