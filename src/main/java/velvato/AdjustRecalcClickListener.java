package velvato;

import android.view.View;

import com.obvetro.yishebaojisuan.sb.VelvaToAdjustActivity;

import functions.OneArgFunction;

import intrinsics.KotlinChecks;

import lambdas.LambdaBase;

import unit.UnitValue;

/**
 * Click handler that recalculates the adjust activity. A null view argument throws before
 * recalculate() runs.
 */
public final class AdjustRecalcClickListener extends LambdaBase implements OneArgFunction {
    public final VelvaToAdjustActivity activity;

    public AdjustRecalcClickListener(VelvaToAdjustActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        KotlinChecks.checkNotNullParameter((View) o, "it");
        VelvaToAdjustActivity.Companion companion = VelvaToAdjustActivity.companion;
        this.activity.recalculate();
        return UnitValue.INSTANCE;
    }
}
