/*
 * Click handler that asks the adjust activity to recalculate. The clicked View is only checked and
 * then ignored.
 */
package velvato;

import android.view.View;

import com.obvetro.yishebaojisuan.sb.VelvaToAdjustActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdjustRecalcClickListener extends Lambda implements Function1 {
    public final VelvaToAdjustActivity activity;

    public AdjustRecalcClickListener(VelvaToAdjustActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // A null argument throws here, and recalculate is not reached.
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.activity.recalculate();
        return Unit.INSTANCE;
    }
}
