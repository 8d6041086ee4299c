/*
 * Click handler that redraws the fragment's current month by passing selectedMonth back to
 * showMonth; no data is reloaded.
 */
package velvato;

import android.view.View;

import com.obvetro.yishebaojisuan.sb.VelvaToFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VelvatoRefreshListener extends Lambda implements Function1 {
    public final VelvaToFragment fragment;

    public VelvatoRefreshListener(VelvaToFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        VelvaToFragment fragment = this.fragment;
        // selectedMonth is read at click time, so it reflects the latest selection made by
        // MonthBillsGrouper. A null value is passed on unchanged.
        fragment.showMonth(fragment.selectedMonth);
        return Unit.INSTANCE;
    }
}
