/*
 * Click listener for the feedback screen: each click on the attached view calls finish() on the
 * activity given at construction.
 */
package app.aboutfeedback;

import android.view.View;

import com.obvetro.yishebaojisuan.me.ui.FeedBackActivity;

public final class FeedBackCloseListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public FeedBackCloseListener(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override
    public final void onClick(View view) {
        FeedBackActivity feedBackActivity = this.activity;
        feedBackActivity.finish();
    }
}
