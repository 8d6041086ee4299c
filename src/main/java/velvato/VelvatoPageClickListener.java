package velvato;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvetro.yishebaojisuan.sb.VelvaToFragment;

import functions.OneArgFunction;

import gate.ActionGate;

import intrinsics.KotlinChecks;

import lambdas.LambdaBase;

import unit.UnitValue;

public final class VelvatoPageClickListener extends LambdaBase implements OneArgFunction {
    public final VelvaToFragment fragment;

    public VelvatoPageClickListener(VelvaToFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        KotlinChecks.checkNotNullParameter((View) o, "it");
        // getActivity() is null when the fragment is detached and is passed on as is.
        FragmentActivity activity = this.fragment.getActivity();
        // This uses the "velvato_page" scene, not the "velvato" scene of the adjust screen.
        ActionGate.runChecked(activity, "velvato_page", new AddVelvatoBillCallback(this.fragment));
        return UnitValue.INSTANCE;
    }
}
