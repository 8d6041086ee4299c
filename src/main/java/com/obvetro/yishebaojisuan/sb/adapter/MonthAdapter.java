/*
 * Shows each MonthBean's year-month text in an item_month cell. A cell is marked as selected when
 * the bean's id equals selectedId. The book fragment sets selectedId on a tap and then rebinds
 * every cell, so exactly one month, or none, is highlighted.
 */
package com.obvetro.yishebaojisuan.sb.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lycn.medquery.R;
import com.obvetro.yishebaojisuan.sb.bean.MonthBean;

/**
 * The twelve months of a book; the selected one is highlighted.
 */
public final class MonthAdapter extends BaseQuickAdapter<MonthBean, QuickViewHolder> {

    // Id of the selected month; 0 until the book's updater picks the current month.
    public Integer selectedId = 0;

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int position, MonthBean monthBean) {
        // A null bean leaves the cell as it was.
        if (monthBean != null) {
            holder.setText(R.id.tv_title, monthBean.getYearMonth())
                    .setSelected(R.id.tv_title, selectedId != null && selectedId == monthBean.getId());
        }
    }

    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.item_month, viewGroup);
    }
}
