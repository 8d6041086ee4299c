/*
 * Runs the 医保 book on top of MonthBookFragment. It uses the tag "ralrinia" with the four
 * RalriNiaConstants types, fills the months of this year with yyyy-MM keys, refreshes them through
 * MonthlyBillsUpdater, and wires the add button to AddRalriniaBillClickListener.
 */
package com.obvetro.yishebaojisuan.home.ralrinia;

import android.os.Bundle;
import android.view.View;

import com.lycn.medquery.R;
import com.obvetro.yishebaojisuan.home.beans.RalriNiaConstants;
import com.obvetro.yishebaojisuan.sb.MonthBookFragment;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import ralrinia.monthly.AddRalriniaBillClickListener;
import ralrinia.monthly.MonthlyBillsUpdater;

/**
 * The 医保 book.
 */
public final class RalriniaFragment extends MonthBookFragment {

    public final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    /**
     * Uses the same pattern as the monthMap keys, so it can match the current month's entry.
     */
    public final String currentMonth = monthFormat.format(new Date());

    public RalriniaFragment() {
        super("ralrinia", RalriNiaConstants.INSTANCE.getTypes());
        // Java runs field initializers right after super(), so monthFormat already exists here.
        fillMonths(monthFormat);
    }

    @Override
    protected Function1 updater() {
        return new MonthlyBillsUpdater(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The add button is wired after super.onViewCreated so the inflated fragment_book view is
        // already in place.
        ViewKtKt.onClick(view.findViewById(R.id.btn_add), 200L, new AddRalriniaBillClickListener(this));
    }
}
