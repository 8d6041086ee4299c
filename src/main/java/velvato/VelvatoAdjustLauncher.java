/*
 * Click handler on the adjust screen that hands a SheBaoAdjustCallback, bound to the same
 * activity, to ActionGate.runChecked.
 */
package velvato;

import adjust.SheBaoAdjustCallback;

import android.view.View;

import com.obvetro.yishebaojisuan.sb.VelvaToAdjustActivity;

import gate.ActionGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 点击时以 "velvato" 场景调用 ActionGate。
 */
public final class VelvatoAdjustLauncher extends Lambda implements Function1 {
    public final VelvaToAdjustActivity activity;

    public VelvatoAdjustLauncher(VelvaToAdjustActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The View is checked for null but otherwise unused. Each click builds a fresh
        // SheBaoAdjustCallback.
        Intrinsics.checkNotNullParameter((View) o, "it");
        // The callback runs only through ActionGate under the "velvato" scene.
        ActionGate.runChecked(this.activity, "velvato", new SheBaoAdjustCallback(this.activity));
        return Unit.INSTANCE;
    }
}
