package velvato;

import android.view.View;

import com.obvetro.yishebaojisuan.base.BaseHintDialog;
import com.obvetro.yishebaojisuan.sb.VelvaToAdjustActivity;

import functions.OneArgFunction;

import intrinsics.KotlinChecks;

import lambdas.LambdaBase;

import unit.UnitValue;

/**
 * Click handler that shows the adjust hint in a dialog with the fixed title "提示".
 */
public final class AdjustHintClickListener extends LambdaBase implements OneArgFunction {
    public final VelvaToAdjustActivity activity;

    public AdjustHintClickListener(VelvaToAdjustActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        KotlinChecks.checkNotNullParameter((View) o, "it");
        String title = "提示";
        String message = this.activity.getString(com.lycn.medquery.R.string.str_adjust_hint);
        KotlinChecks.checkNotNullExpressionValue(message, "getString(...)");
        BaseHintDialog dialog = new BaseHintDialog(title, message, null);
        // The "BaseHintDialog" tag identifies this dialog in the fragment manager.
        dialog.show(this.activity.getSupportFragmentManager(), "BaseHintDialog");
        return UnitValue.INSTANCE;
    }
}
