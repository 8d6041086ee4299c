/*
 * Fixed labels, kept both as single values and as types. The order of the types list is the order
 * of the type fields in MonthBean.
 */
package com.obvetro.yishebaojisuan.sb.bean

/**
 * The four 社保 types; each value is the label shown and the type stored with a bill.
 */
object VelvaToConstants {
    val YANGLAO = "养老保险"
    val SHENGYU = "生育保险"
    val SHIYE = "失业保险"
    val GONGSHANG = "工伤保险"
    val types = listOf(YANGLAO, SHENGYU, SHIYE, GONGSHANG)
}
