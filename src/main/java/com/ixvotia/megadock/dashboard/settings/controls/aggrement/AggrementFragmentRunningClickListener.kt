package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Keeps the dialog's views from when it was built and forwards each click, with the clicked view,
 * to AggrementFragment.handleTwoInputSubmit.
 */
class AggrementFragmentRunningClickListener(
    private val etPassword: TextInputEditText,
    private val etConfirmPassword: TextInputEditText,
    private val tilPassword: TextInputLayout,
    private val tilConfirmPassword: TextInputLayout,
    private val fragment: AggrementFragmentRunning,
    private val progressOverlay: FrameLayout,
    private val successMessageContainer: TextView,
    private val dialogView: View
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The clicked view is passed last, after the captured views.
        AggrementFragment.handleTwoInputSubmit(
            etPassword,
            etConfirmPassword,
            tilPassword,
            tilConfirmPassword,
            fragment,
            progressOverlay,
            successMessageContainer,
            dialogView,
            view
        )
    }
}
