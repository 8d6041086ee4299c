/*
 * Click handler for the adjust screen. It shows a BaseHintDialog titled "提示", with the
 * str_adjust_hint string resource as its message.
 */
package velvato;

import android.view.View;

import com.obvetro.yishebaojisuan.base.BaseHintDialog;
import com.obvetro.yishebaojisuan.sb.VelvaToAdjustActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdjustHintClickListener extends Lambda implements Function1 {
    public final VelvaToAdjustActivity activity;

    public AdjustHintClickListener(VelvaToAdjustActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null View. Any other type fails the cast; otherwise the view
        // is not used.
        Intrinsics.checkNotNullParameter((View) o, "it");
        String title = "提示";
        String message = this.activity.getString(com.lycn.medquery.R.string.str_adjust_hint);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        BaseHintDialog dialog = new BaseHintDialog(title, message, null);
        // The dialog is added through the activity's support FragmentManager under the tag
        // "BaseHintDialog".
        dialog.show(this.activity.getSupportFragmentManager(), "BaseHintDialog");
        return Unit.INSTANCE;
    }
}
