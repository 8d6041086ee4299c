package velvato;

import android.view.View;

import com.obvetro.yishebaojisuan.sb.VelvaToAdjustActivity;

import adjust.SheBaoAdjustCallback;

import functions.OneArgFunction;

import gate.ActionGate;

import intrinsics.KotlinChecks;

import lambdas.LambdaBase;

import unit.UnitValue;

/**
 * 点击时以 "velvato" 场景调用 ActionGate。
 */
public final class VelvatoAdjustLauncher extends LambdaBase implements OneArgFunction {
    public final VelvaToAdjustActivity activity;

    public VelvatoAdjustLauncher(VelvaToAdjustActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // A null view throws here before the gate is reached.
        KotlinChecks.checkNotNullParameter((View) o, "it");
        // The callback runs only through ActionGate under the "velvato" scene.
        ActionGate.runChecked(this.activity, "velvato", new SheBaoAdjustCallback(this.activity));
        return UnitValue.INSTANCE;
    }
}
