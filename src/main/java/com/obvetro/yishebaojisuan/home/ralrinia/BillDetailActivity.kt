/*
 * Lists one book's bills for one month as plain text. The book's tag and a yyyy-MM month come in
 * through the start() extras. The activity loads every bill with that tag, keeps those whose time
 * formats to the same yyyy-MM text, and writes one line each into a padded TextView. The lines
 * appear in the order getBills returns them.
 */
package com.obvetro.yishebaojisuan.home.ralrinia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obvetro.yishebaojisuan.room.DaoHolder
import dao.BillDao
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The bills of one book in one month: date, type and amount, a line each.
 */
class BillDetailActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, tag: String, yearMonth: String) {
            context.startActivity(
                Intent(context, BillDetailActivity::class.java).putExtra("tag", tag).putExtra("yearMonth", yearMonth)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val yearMonth = intent.getStringExtra("yearMonth")
        val monthFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // Bills with no time are dropped before formatting, because Date(it.time) needs a value.
        // The month check compares formatted text, so yearMonth must use the same yyyy-MM pattern.
        val lines = (DaoHolder.daoLazy.value as BillDao).getBills(intent.getStringExtra("tag"))
            .filter { it.time != null && monthFormat.format(Date(it.time)) == yearMonth }
            .map { "${dayFormat.format(Date(it.time))}  ${it.type}  ${it.amount} 元" }
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            // With no matching bills, the single line 暂无账单 is shown under the heading.
            text = "$yearMonth 账单\n\n" + lines.ifEmpty { listOf("暂无账单") }.joinToString("\n")
        })
    }
}
