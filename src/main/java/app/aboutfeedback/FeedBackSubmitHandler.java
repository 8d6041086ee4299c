/*
 * Handles each RequestState from the feedback submission request. When a result arrives it closes
 * the activity's loading dialog and tells the user the outcome in a short toast. The feedback
 * screen finishes only on success.
 */
package app.aboutfeedback;

import android.widget.Toast;

import androidx.appcompat.widget.EnumCodes;

import com.obvetro.yishebaojisuan.me.bean.FeedResponseBean;
import com.obvetro.yishebaojisuan.me.ui.FeedBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import states.RequestState;

public final class FeedBackSubmitHandler extends Lambda implements Function1 {
    public final FeedBackActivity activity;

    public FeedBackSubmitHandler(FeedBackActivity feedBackActivity) {
        super(1);
        this.activity = feedBackActivity;
    }

    // Hides the loading dialog and reports the feedback request's outcome.
    @Override
    public final Object invoke(Object obj) {
        RequestState state = (RequestState) obj;
        int statusIndex = EnumCodes.ordinal(state.status);
        // Status ordinal 0 carries response data and ordinal 1 carries an error message. Any other
        // ordinal is ignored and leaves the loading dialog showing.
        if (statusIndex != 0) {
            if (statusIndex == 1) {
                this.activity.loadingDialog.getValue().dismiss();
                Toast.makeText(this.activity, state.message, Toast.LENGTH_SHORT).show();
            }
        } else {
            this.activity.loadingDialog.getValue().dismiss();
            FeedResponseBean feedResponseBean = (FeedResponseBean) state.data;
            // A null body dismisses the dialog but shows no toast and keeps the screen open.
            if (feedResponseBean != null) {
                FeedBackActivity feedBackActivity = this.activity;
                // Success needs both retCode 1 and retMsg exactly "ok". A retCode of 1 with any
                // other message still counts as failure and shows the server's data text.
                if (feedResponseBean.getRetCode() == 1 && Intrinsics.areEqual(feedResponseBean.getRetMsg(), "ok")) {
                    Toast.makeText(feedBackActivity, "反馈成功", Toast.LENGTH_SHORT).show();
                    feedBackActivity.finish();
                } else {
                    String data = feedResponseBean.getData();
                    if (data == null) {
                        data = "反馈失败";
                    }
                    Toast.makeText(feedBackActivity, data, Toast.LENGTH_SHORT).show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
