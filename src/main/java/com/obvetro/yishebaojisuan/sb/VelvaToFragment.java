/*
 * Runs the 社保 book on MonthBookFragment. It uses the tag "velvato" with the VelvaToConstants
 * types, fills the months with yyyy-MM keys, and refreshes them through MonthBillsGrouper. On top
 * of the shared page, it makes each of the four type cards clickable, wires the add and refresh
 * buttons, and shows the detail and refresh buttons. The detail button asks for confirmation
 * before passing the shown month to MonthDetailConfirmListener.
 */
package com.obvetro.yishebaojisuan.sb;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lycn.medquery.R;
import com.obvetro.yishebaojisuan.sb.bean.VelvaToConstants;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import velvato.MonthBillsGrouper;
import velvato.MonthDetailConfirmListener;
import velvato.VelvatoPageClickListener;
import velvato.VelvatoRefreshListener;

/**
 * The 社保 book.
 */
public final class VelvaToFragment extends MonthBookFragment {

    public final SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    /**
     * Formatted with the same pattern as the monthMap keys, so the text matches the current
     * month's entry.
     */
    public final String currentMonthKey = yearMonthFormat.format(new Date());

    public VelvaToFragment() {
        super("velvato", VelvaToConstants.INSTANCE.getTypes());
        // Field initializers run right after super(), so yearMonthFormat exists by this call.
        fillMonths(yearMonthFormat);
    }

    @Override
    protected Function1 updater() {
        return new MonthBillsGrouper(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cards follow the types order, so card 1 gets the 养老 action and card 4 gets the 工伤
        // action.
        ViewKtKt.onClick(view.findViewById(R.id.tv_type_1), 200L, new PensionClick(this));
        ViewKtKt.onClick(view.findViewById(R.id.tv_type_2), 200L, new MaternityClick(this));
        ViewKtKt.onClick(view.findViewById(R.id.tv_type_3), 200L, new UnemploymentClick(this));
        ViewKtKt.onClick(view.findViewById(R.id.tv_type_4), 200L, new WorkInjuryClick(this));
        ViewKtKt.onClick(view.findViewById(R.id.btn_add), 200L, new VelvatoPageClickListener(this));
        ViewKtKt.onClick(view.findViewById(R.id.btn_refresh), 200L, new VelvatoRefreshListener(this));
        // This book sets both buttons visible. RalriniaFragment does not touch them.
        view.findViewById(R.id.btn_detail).setVisibility(View.VISIBLE);
        view.findViewById(R.id.btn_refresh).setVisibility(View.VISIBLE);
        view.findViewById(R.id.btn_detail).setOnClickListener(v -> {
            // The listener is built when the button is tapped, so it captures the month selected
            // at that moment; a later selection does not change it.
            MonthDetailConfirmListener listener = new MonthDetailConfirmListener(this, selectedMonth);
            // 确定 passes true and 取消 passes false, so the listener hears about both choices.
            new AlertDialog.Builder(requireContext())
                    .setMessage("查看 " + selectedMonth.getYearMonth() + " 的账单明细？")
                    .setPositiveButton("确定", (dialog, which) -> listener.invoke(true))
                    .setNegativeButton("取消", (dialog, which) -> listener.invoke(false))
                    .show();
        });
    }
}
