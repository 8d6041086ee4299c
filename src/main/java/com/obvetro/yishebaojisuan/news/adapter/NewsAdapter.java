/*
 * Binds NewsBean entries to rows built from item_news for a BaseQuickAdapter. onCreateViewHolder
 * builds a VH from the parent; VH's public constructor inflates the row and checks its children,
 * then passes the binding to the private constructor, which gives its root to
 * RecyclerView.ViewHolder. onBindViewHolder writes a title and an image resource into the held
 * views. A null item skips both writes, so a recycled row keeps whatever it last showed.
 */
package com.obvetro.yishebaojisuan.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvetro.yishebaojisuan.databinding.ItemNewsBinding;
import com.obvetro.yishebaojisuan.news.bean.NewsBean;
import com.lycn.medquery.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class NewsAdapter extends BaseQuickAdapter<NewsBean, NewsAdapter.VH> {

    @Override
    public void onBindViewHolder(VH vh, int position, NewsBean newsBean) {
        if (newsBean != null) {
            vh.binding.tvTitle.setText(newsBean.getTitle());
            vh.binding.ivImage.setImageResource(newsBean.getImage());
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses the same layout and holder type.
        return new VH(viewGroup);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemNewsBinding binding;

        /**
         * Kept private so a holder is only ever built from a binding made by createBinding.
         */
        private VH(ItemNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VH(ViewGroup parent) {
            this(createBinding(parent));
        }

        private static ItemNewsBinding createBinding(ViewGroup parent) {
            // Passing the parent with attach set to false applies the parent's layout params
            // without adding the view, because RecyclerView attaches rows itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_news, parent, false);
            // Id of the child view reported when it is missing from the layout
            int missingId = R.id.iv_image;
            // missingId is advanced before each lookup, so the thrown message names whichever of
            // iv_image or tv_title was absent first.
            QMUIRadiusImageView ivImage = (QMUIRadiusImageView) ViewBindings.findChildViewById(itemView, missingId);
            if (ivImage != null) {
                missingId = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(itemView, missingId);
                // The root cast assumes item_news has a QMUILinearLayout at its top.
                if (tvTitle != null)
                    return new ItemNewsBinding((QMUILinearLayout) itemView, ivImage, tvTitle);
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }
}
