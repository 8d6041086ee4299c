/*
 * Runs as the home card's gate callback: on pass, it starts VelvaToAdjustActivity with the YANGLAO
 * type from VelvaToConstants. That activity shows the type as its title.
 */
package androidx.activity.result;

import com.obvetro.yishebaojisuan.home.HomeFragment;
import com.obvetro.yishebaojisuan.sb.VelvaToAdjustActivity;
import com.obvetro.yishebaojisuan.sb.bean.VelvaToConstants;

import gatecallback.GateCallback;

// The home page's 养老金调整 card: opens the calculator for pension insurance.
public final class PensionAdjustCallback implements GateCallback {
    public final HomeFragment fragment;

    public PensionAdjustCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPass() {
        // requireContext() throws if the fragment has been detached by the time the gate passes.
        VelvaToAdjustActivity.companion.start(fragment.requireContext(), VelvaToConstants.INSTANCE.getYANGLAO());
    }
}
