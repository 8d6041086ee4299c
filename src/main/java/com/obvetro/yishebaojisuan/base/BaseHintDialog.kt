/*
 * Shows a one-button hint dialog whose title and message are set when the view is built and
 * survive recreation through the saved-state bundle. onCreateView inflates the layout, restores
 * any saved text, fills the two text views and wires the button to run the optional callback and
 * then close. onViewCreated then sizes the root view to four fifths of the screen width. The
 * binding is usable only after onCreateView has run.
 */
package com.obvetro.yishebaojisuan.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.obvetro.yishebaojisuan.databinding.DialogBaseHintBinding
import com.lycn.medquery.R
import kotlin.math.roundToInt

/**
 * title and content come from the constructor and are kept when the dialog is recreated; callback
 * may be null and is not kept.
 */
class BaseHintDialog(var title: String = "", var content: String = "", var callback: ClickListener? = null): DialogFragment() {

    private lateinit var dataBinding: DialogBaseHintBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface ClickListener{
        fun onClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dataBinding = DialogBaseHintBinding.bind(layoutInflater.inflate(R.layout.dialog_base_hint, null, false))
        // Saved values take priority over the constructor values, because a recreated fragment is
        // rebuilt with the default empty strings; with no bundle, the constructor values stay.
        savedInstanceState?.let { title = it.getString("title", title); content = it.getString("content", content) }
        dataBinding.tvTitle.text = title
        dataBinding.tvContent.text = content
        dataBinding.btnSubmit.setOnClickListener {
            // The callback runs before dismiss, and a null callback simply closes the dialog.
            callback?.onClick()
            dismiss()
        }
        return dataBinding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("content", content)
    }

    fun getDataBinding(): DialogBaseHintBinding {
        return dataBinding
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //让对话框的宽度是设备宽度的4/5
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = windowManager.defaultDisplay.width
        val height = windowManager.defaultDisplay.height

        val layoutParams = view.layoutParams

        // Integer division happens first, so a 1080-pixel-wide display gives 864.
        layoutParams.width = (width * 4 / 5).toFloat().roundToInt()

        view.layoutParams = layoutParams
    }

}
