/*
 * Shows activity_about and attaches two listeners: BeianLinkListener to the 备案 text and
 * AboutCloseListener to the close button. Each receives this activity.
 */
package com.obvetro.yishebaojisuan.me.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.aboutfeedback.AboutCloseListener
import app.aboutfeedback.BeianLinkListener
import com.lycn.medquery.R

/**
 * The app's name and its 备案 link.
 */
class AboutOurActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        findViewById<View>(R.id.tv_beian).setOnClickListener(BeianLinkListener(this))
        findViewById<View>(R.id.btn_close).setOnClickListener(AboutCloseListener(this))
    }
}
