/*
 * Click listener for the about screen: each click on the attached view calls finish() on the
 * activity it was given at construction.
 */
package app.aboutfeedback;

import android.view.View;

import com.obvetro.yishebaojisuan.me.ui.AboutOurActivity;

public final class AboutCloseListener implements View.OnClickListener {
    public final AboutOurActivity activity;

    public AboutCloseListener(AboutOurActivity aboutOurActivity) {
        this.activity = aboutOurActivity;
    }

    @Override
    public final void onClick(View view) {
        AboutOurActivity aboutOurActivity = this.activity;
        aboutOurActivity.finish();
    }
}
