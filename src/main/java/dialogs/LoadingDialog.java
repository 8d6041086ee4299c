/*
 * A Dialog whose whole content is an indeterminate ProgressBar.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner that stays up until dismissed.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        // Back does not close it, so whoever shows it must call dismiss.
        setCancelable(false);
    }
}
