package com.norvavia.views

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import com.bellatec.R
import com.norvavia.activity.MainARActivity

/**
 * Tells the user the AR view holds no more taps, and offers to reset the painting (on
 * MainARActivity) or keep it.
 */
class CustomDialogClass(private val activity: Activity) : Dialog(activity), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_ar_tap_limit)
        findViewById<View>(R.id.tapLimitResetButton).setOnClickListener(this)
        findViewById<View>(R.id.tapLimitCloseButton).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Only a MainARActivity host gets the reset; both buttons close the dialog.
        if (v.id == R.id.tapLimitResetButton) (activity as? MainARActivity)?.resetAnchor()
        dismiss()
    }
}
