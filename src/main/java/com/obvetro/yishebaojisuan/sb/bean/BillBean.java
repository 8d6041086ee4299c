/*
 * Room stores each BillBean as a row of the entity's table. The books filter rows by tag, and the
 * amount is kept as decimal text to avoid rounding.
 */
package com.obvetro.yishebaojisuan.sb.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One bill of a book: when (epoch ms), how much (decimal text), its type, and the book's tag
 * ("velvato" or "ralrinia").
 */
@Entity
public class BillBean {
    /**
     * With autoGenerate, Room gives a new bill, whose id is left at 0, a fresh id when it is
     * inserted.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * A boxed Long, so the time may be null, and BillDetailActivity skips such bills.
     */
    public Long time;
    public String amount;
    public String type;
    public String tag;

    public Long getTime() {
        return time;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
