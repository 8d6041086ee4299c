/*
 * Shows each HomeBean in an item_home row with its picture, title and description. A tap forwards
 * the whole bean to listener, which may be null. The adapter keeps no other state, so the caller
 * sets listener before taps should do anything.
 */
package com.obvetro.yishebaojisuan.home

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lycn.medquery.R
import com.obvetro.yishebaojisuan.home.beans.HomeBean
import listener.AdapterListener

/**
 * The home grid: each HomeBean's icon, title and description; a tap goes to listener.
 */
class HomeAdapter : BaseQuickAdapter<HomeBean, QuickViewHolder>() {

    var listener: AdapterListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_home, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HomeBean?) {
        // The quick adapter can pass a null item; such a row is left unbound.
        item ?: return
        holder.setImageResource(R.id.iv_image, item.resId)
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.descr)
        // The listener is read when the tap happens, not when the row is bound, so setting
        // listener later still reaches rows that are already on screen.
        holder.itemView.setOnClickListener { listener?.onItemClick(item) }
    }
}
