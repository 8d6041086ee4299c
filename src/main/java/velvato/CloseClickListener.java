/*
 * Click handler that finishes the adjust activity. The View argument must be non-null but is
 * otherwise unused.
 */
package velvato;

import android.view.View;

import com.obvetro.yishebaojisuan.sb.VelvaToAdjustActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseClickListener extends Lambda implements Function1 {
    public final VelvaToAdjustActivity activity;

    public CloseClickListener(VelvaToAdjustActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // Passing null throws before finish is reached.
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
