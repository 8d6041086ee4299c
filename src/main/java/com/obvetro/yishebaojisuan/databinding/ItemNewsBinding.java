/*
 * Holds one news row's QMUI root layout, rounded image and title TextView. It has no lookup of its
 * own, so the caller builds it from views it has already found.
 */
package com.obvetro.yishebaojisuan.databinding;

import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding of item_news; NewsAdapter looks its views up.
 */
public final class ItemNewsBinding {
    private final QMUILinearLayout rootView;
    public final QMUIRadiusImageView ivImage;
    public final TextView tvTitle;

    public ItemNewsBinding(QMUILinearLayout rootView, QMUIRadiusImageView ivImage, TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    public QMUILinearLayout getRoot() {
        return rootView;
    }
}
