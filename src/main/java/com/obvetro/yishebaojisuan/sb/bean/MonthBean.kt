/*
 * A mutable holder for one month's figures. Every BigDecimal starts at zero, so a month with no
 * bills reads as 0 amounts and 0 percents until something fills it in.
 */
package com.obvetro.yishebaojisuan.sb.bean

import java.math.BigDecimal

/**
 * One month of a book: id 1..12, its "yyyy-MM" key, the total, and the four types' amounts and
 * percents (in the order of the book's constants).
 */
class MonthBean(var id: Int, var yearMonth: String?) {
    var amount: BigDecimal = BigDecimal.ZERO
    var yanglao: BigDecimal = BigDecimal.ZERO
    var shengyu: BigDecimal = BigDecimal.ZERO
    var shiye: BigDecimal = BigDecimal.ZERO
    var gongshang: BigDecimal = BigDecimal.ZERO
    var yanglaoPer: BigDecimal = BigDecimal.ZERO
    var shengyuPer: BigDecimal = BigDecimal.ZERO
    var shiyePer: BigDecimal = BigDecimal.ZERO
    var gongshangPer: BigDecimal = BigDecimal.ZERO
}
