package velvato;

import android.view.View;

import com.obvetro.yishebaojisuan.sb.VelvaToFragment;

import functions.OneArgFunction;

import intrinsics.KotlinChecks;

import lambdas.LambdaBase;

import unit.UnitValue;

public final class VelvatoRefreshListener extends LambdaBase implements OneArgFunction {
    public final VelvaToFragment fragment;

    public VelvatoRefreshListener(VelvaToFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        KotlinChecks.checkNotNullParameter((View) o, "it");
        VelvaToFragment fragment = this.fragment;
        // Redraws the selected month, which may be null if none was found.
        fragment.showMonth(fragment.selectedMonth);
        return UnitValue.INSTANCE;
    }
}
