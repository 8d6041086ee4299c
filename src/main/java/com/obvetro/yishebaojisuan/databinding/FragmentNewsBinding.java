/*
 * Holds the news page's root LinearLayout, ad FrameLayout and RecyclerView. There is no bind()
 * here: the caller builds it from views it has already found, and getRoot returns the root it was
 * given.
 */
package com.obvetro.yishebaojisuan.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_news; NewsFragment looks its views up.
 */
public final class FragmentNewsBinding {
    private final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final RecyclerView rvExpress;

    public FragmentNewsBinding(LinearLayout rootView, FrameLayout adContainer, RecyclerView rvExpress) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.rvExpress = rvExpress;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
