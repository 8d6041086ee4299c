/*
 * Records one bill for a book. start() passes the bill's time and the book's tag. onCreate fills a
 * RadioGroup with that book's type labels and checks the first one, then shows the date. The
 * submit handler validates the amount, builds a BillBean from the time, the amount text, the
 * checked label and the tag, inserts it through the BillDao, and finishes. The book's onResume
 * then reloads its bills on return.
 */
package com.obvetro.yishebaojisuan.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lycn.medquery.R
import com.obvetro.yishebaojisuan.home.beans.RalriNiaConstants
import com.obvetro.yishebaojisuan.room.DaoHolder
import com.obvetro.yishebaojisuan.sb.bean.BillBean
import com.obvetro.yishebaojisuan.sb.bean.VelvaToConstants
import dao.BillDao
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adds one bill to a book: a type of that book, an amount, dated at the time it was opened with.
 */
class AddBillActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, time: Long, tag: String) {
            context.startActivity(
                Intent(context, AddBillActivity::class.java).putExtra("time", time).putExtra("tag", tag)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_bill)
        // With no time extra, the bill is dated when the screen opens.
        val time = intent.getLongExtra("time", System.currentTimeMillis())
        val tag = intent.getStringExtra("tag")
        // Only the tag "velvato" picks the 社保 types; any other tag, including none, gets the 医保
        // types.
        val types = if (tag == "velvato") VelvaToConstants.types else RalriNiaConstants.types
        val typeGroup = findViewById<RadioGroup>(R.id.rg_type)
        // Each button gets a generated id so that checkedRadioButtonId can find it again on
        // submit.
        types.forEach { type -> typeGroup.addView(RadioButton(this).apply { text = type; id = View.generateViewId() }) }
        // Checking the first child means a type is always selected, so the lookup at submit never
        // needs a no-selection case.
        typeGroup.check(typeGroup.getChildAt(0).id)
        findViewById<TextView>(R.id.tv_date).text =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time))
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            val amount = findViewById<EditText>(R.id.et_amount).text.toString().trim().toBigDecimalOrNull()
            // Rejects empty or non-numeric text, and also zero and negative values. For example,
            // "abc" and "0" show the toast, while "12.50" passes.
            if (amount == null || amount.signum() <= 0) {
                Toast.makeText(this, "请输入大于 0 的金额", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val bill = BillBean()
            bill.time = time
            // toPlainString keeps the entered scale and never uses exponent form. For example,
            // "1e3" is stored as "1000", and "12.50" stays "12.50".
            bill.amount = amount.toPlainString()
            bill.type = findViewById<RadioButton>(typeGroup.checkedRadioButtonId).text.toString()
            // The tag marks which book will load this bill through getBills.
            bill.tag = tag
            (DaoHolder.daoLazy.value as BillDao).insert(bill)
            finish()
        }
    }
}
