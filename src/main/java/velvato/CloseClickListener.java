package velvato;

import android.view.View;

import com.obvetro.yishebaojisuan.sb.VelvaToAdjustActivity;

import functions.OneArgFunction;

import intrinsics.KotlinChecks;

import lambdas.LambdaBase;

import unit.UnitValue;

/**
 * Click handler that closes the adjust activity. The view is only checked for null.
 */
public final class CloseClickListener extends LambdaBase implements OneArgFunction {
    public final VelvaToAdjustActivity activity;

    public CloseClickListener(VelvaToAdjustActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        KotlinChecks.checkNotNullParameter((View) o, "it");
        this.activity.finish();
        return UnitValue.INSTANCE;
    }
}
