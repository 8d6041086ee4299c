/*
 * The list keeps the order 门诊, 住院, 医药, 其他, and MonthBookFragment pairs it by index with its four
 * type cards.
 */
package com.obvetro.yishebaojisuan.home.beans

/**
 * The four 医保 types; each value is the label shown and the type stored with a bill.
 */
object RalriNiaConstants {
    val MENZHENG = "门诊"
    val ZHUYAUN = "住院"
    val YIYAO = "医药"
    val OTHER = "其他"
    val types = listOf(MENZHENG, ZHUYAUN, YIYAO, OTHER)
}
