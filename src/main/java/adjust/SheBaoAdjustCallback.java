/*
 * Runs as a gate callback: when onPass fires, it calls recalculate() on the held calculator
 * activity, which reads the base and rate fields and shows the product.
 */
package adjust;

import com.obvetro.yishebaojisuan.sb.VelvaToAdjustActivity;

import gatecallback.GateCallback;

/**
 * Once the "velvato" gate passes, the calculator computes its figure.
 */
public final class SheBaoAdjustCallback implements GateCallback {
    public final VelvaToAdjustActivity activity;

    public SheBaoAdjustCallback(VelvaToAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPass() {
        activity.recalculate();
    }
}
