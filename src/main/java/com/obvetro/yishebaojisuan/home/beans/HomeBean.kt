/*
 * Holds one home grid tile: an image resource id, a title and a description.
 */
package com.obvetro.yishebaojisuan.home.beans

data class HomeBean(
    var resId: Int,
    var title: String,
    var descr: String
)
