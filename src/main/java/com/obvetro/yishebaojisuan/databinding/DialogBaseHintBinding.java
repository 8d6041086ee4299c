/*
 * Binds dialog_base_hint to typed fields. bind() looks up the title, content and submit TextViews
 * under the given view in a fixed order, stops at the first one that is missing, and throws a
 * NullPointerException that names that view's resource. The given view itself is cast to
 * LinearLayout, so it must be the layout's root. getRoot returns that view.
 */
package com.obvetro.yishebaojisuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.lycn.medquery.R;

/**
 * Binding of dialog_base_hint.
 */
public final class DialogBaseHintBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView btnSubmit;

    private DialogBaseHintBinding(LinearLayout rootView, TextView tvTitle, TextView tvContent, TextView btnSubmit) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnSubmit = btnSubmit;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogBaseHintBinding bind(View view) {
        // Id of the child view reported when it is missing from the layout
        int missingId = R.id.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (tvTitle != null) {
            missingId = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvContent != null) {
                missingId = R.id.btn_submit;
                TextView btnSubmit = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (btnSubmit != null) {
                    // The cast throws ClassCastException if the view passed in is not the layout's
                    // LinearLayout root.
                    return new DialogBaseHintBinding((LinearLayout) view, tvTitle, tvContent, btnSubmit);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
