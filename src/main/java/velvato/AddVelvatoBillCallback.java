/*
 * Gate callback that, when onPass fires, starts AddBillActivity from the fragment's context.
 */
package velvato;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obvetro.yishebaojisuan.main.AddBillActivity;
import com.obvetro.yishebaojisuan.sb.VelvaToFragment;

import gatecallback.GateCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * 检查通过后打开添加社保账单页面。
 */
public final class AddVelvatoBillCallback implements GateCallback {
    public final VelvaToFragment fragment;

    public AddVelvatoBillCallback(VelvaToFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPass() {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AddBillActivity.Companion companion = AddBillActivity.Companion;
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context, so onPass must run while the fragment is still attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The new bill is stamped with the current time and the "velvato" type.
        companion.start(context, System.currentTimeMillis(), "velvato");
    }
}
