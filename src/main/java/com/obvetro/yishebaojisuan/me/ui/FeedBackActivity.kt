/*
 * Collects feedback text and an optional contact, and posts them as a form to the feedback_url
 * string resource with OkHttp. A loading dialog shows while the call is pending. Both the failure
 * path and the response path wrap their outcome in a RequestState and pass it to
 * FeedBackSubmitHandler on the UI thread, where the result is handled.
 */
package com.obvetro.yishebaojisuan.me.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.aboutfeedback.FeedBackCloseListener
import app.aboutfeedback.FeedBackSubmitHandler
import com.google.gson.Gson
import com.lycn.medquery.R
import com.obvetro.yishebaojisuan.me.bean.FeedResponseBean
import dialogs.LoadingDialog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import states.RequestState
import java.io.IOException

/**
 * Sends the user's feedback (content and contact) to the feedback_url server.
 */
class FeedBackActivity : AppCompatActivity() {

    @JvmField
    val loadingDialog: Lazy<LoadingDialog> = lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        findViewById<View>(R.id.btn_close).setOnClickListener(FeedBackCloseListener(this))
        findViewById<View>(R.id.btn_submit).setOnClickListener { submit() }
    }

    private fun submit() {
        val content = findViewById<EditText>(R.id.et_content).text.toString().trim()
        // Blank or whitespace-only content shows a toast and sends nothing.
        if (content.isEmpty()) {
            Toast.makeText(this, "请填写反馈内容", Toast.LENGTH_SHORT).show()
            return
        }
        loadingDialog.value.show()
        val body = FormBody.Builder()
            .add("content", content)
            .add("contact", findViewById<EditText>(R.id.et_contact).text.toString().trim())
            .build()
        val handler = FeedBackSubmitHandler(this)
        OkHttpClient().newCall(Request.Builder().url(getString(R.string.feedback_url)).post(body).build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // OkHttp runs its callbacks off the main thread, so the handler is posted back
                    // to the UI thread.
                    runOnUiThread { handler.invoke(RequestState.error("网络错误：" + e.message)) }
                }

                override fun onResponse(call: Call, response: Response) {
                    // A body that is not valid JSON, or any other exception while reading or
                    // parsing, becomes an error state rather than a crash on the network thread.
                    val state = try {
                        RequestState.success(Gson().fromJson(response.body?.string(), FeedResponseBean::class.java))
                    } catch (e: Exception) {
                        RequestState.error("反馈失败：" + e.message)
                    }
                    runOnUiThread { handler.invoke(state) }
                }
            })
    }
}
