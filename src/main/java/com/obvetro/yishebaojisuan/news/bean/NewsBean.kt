package com.obvetro.yishebaojisuan.news.bean

/**
 * One news entry: its title, the row picture (image) and the article picture (content), as
 * mipmap ids.
 */
data class NewsBean(val title: String, val image: Int, val content: Int)
