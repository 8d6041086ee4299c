/*
 * Binds fragment_home to typed fields: the 养老金调整 card row, the RecyclerView and the ad
 * FrameLayout. bind() searches under the given root in that order and returns as soon as all three
 * are found. If one is missing, it throws a NullPointerException that names the resource of the
 * first absent view. The root is cast to LinearLayout, so bind must receive the inflated layout's
 * root.
 */
package com.obvetro.yishebaojisuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lycn.medquery.R;

/**
 * Binding of fragment_home.
 */
public final class FragmentHomeBinding {
    private final LinearLayout rootView;
    public final LinearLayout llAdjustYl;
    public final RecyclerView rvExpress;
    public final FrameLayout adContainer;

    private FragmentHomeBinding(LinearLayout rootView, LinearLayout llAdjustYl, RecyclerView rvExpress, FrameLayout adContainer) {
        this.rootView = rootView;
        this.llAdjustYl = llAdjustYl;
        this.rvExpress = rvExpress;
        this.adContainer = adContainer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding bind(View view) {
        // Id of the child view reported when it is missing from the layout
        int missingId = R.id.ll_adjust_yl;
        LinearLayout llAdjustYl = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
        if (llAdjustYl != null) {
            missingId = R.id.rv_express;
            RecyclerView rvExpress = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvExpress != null) {
                missingId = R.id.ad_container;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
                if (adContainer != null) {
                    // Throws ClassCastException if the given view is not a LinearLayout.
                    return new FragmentHomeBinding((LinearLayout) view, llAdjustYl, rvExpress, adContainer);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
