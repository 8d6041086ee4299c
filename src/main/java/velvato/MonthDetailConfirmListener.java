/*
 * Dialog result handler that opens BillDetailActivity for this month, with type "velvato", when
 * the Boolean argument is true. A false argument does nothing.
 */
package velvato;

import android.content.Context;

import com.obvetro.yishebaojisuan.home.ralrinia.BillDetailActivity;
import com.obvetro.yishebaojisuan.sb.VelvaToFragment;
import com.obvetro.yishebaojisuan.sb.bean.MonthBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 确认后打开该月份的社保账单详情。
 */
public final class MonthDetailConfirmListener extends Lambda implements Function1 {
    public final VelvaToFragment fragment;
    public final MonthBean monthBean;

    public MonthDetailConfirmListener(VelvaToFragment fragment, MonthBean monthBean) {
        super(1);
        this.fragment = fragment;
        this.monthBean = monthBean;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing means a null argument throws NullPointerException.
        if ((Boolean) o) {
            BillDetailActivity.Companion companion = BillDetailActivity.Companion;
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String yearMonth = this.monthBean.getYearMonth();
            // A MonthBean without a yearMonth throws here, before any activity starts, and
            // requireContext above also needs the fragment attached.
            Intrinsics.checkNotNull(yearMonth);
            companion.start(context, "velvato", yearMonth);
        }

        return Unit.INSTANCE;
    }
}
