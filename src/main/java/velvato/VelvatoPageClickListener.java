/*
 * Click handler on the fragment's page. It passes an AddVelvatoBillCallback for this fragment to
 * ActionGate under the "velvato_page" scene, whose onPass opens the add-bill screen.
 */
package velvato;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvetro.yishebaojisuan.sb.VelvaToFragment;

import gate.ActionGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VelvatoPageClickListener extends Lambda implements Function1 {
    public final VelvaToFragment fragment;

    public VelvatoPageClickListener(VelvaToFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // getActivity returns null when the fragment is detached, and that null is passed to
        // ActionGate unchanged.
        FragmentActivity activity = this.fragment.getActivity();
        // This uses the "velvato_page" scene, not the "velvato" scene of the adjust screen.
        ActionGate.runChecked(activity, "velvato_page", new AddVelvatoBillCallback(this.fragment));
        return Unit.INSTANCE;
    }
}
