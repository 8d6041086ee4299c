/*
 * Click listener that sends a view intent for a fixed web address, so whatever app handles that
 * intent opens it. The intent is launched from the activity given at construction.
 */
package app.aboutfeedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obvetro.yishebaojisuan.me.ui.AboutOurActivity;

public final class BeianLinkListener implements View.OnClickListener {
    public final AboutOurActivity activity;

    public BeianLinkListener(AboutOurActivity aboutOurActivity) {
        this.activity = aboutOurActivity;
    }

    @Override
    public final void onClick(View view) {
        AboutOurActivity aboutOurActivity = this.activity;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The browser opens in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("https://beian.miit.gov.cn"));
        // If no installed app can handle the view intent, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        aboutOurActivity.startActivity(intent);
    }
}
