package com.obvetro.yishebaojisuan.me.bean

/**
 * The feedback server's answer: retCode 1 with retMsg "ok" is success; data may say why not.
 */
data class FeedResponseBean(val retCode: Int, val retMsg: String?, val data: String?)
