/*
 * A click listener that stores three inputs, their layouts, the fragment, an overlay and a text
 * view. On each click it hands all of them, plus the clicked view, to the static
 * AggrementFragment.handleThreeInputSubmit. It keeps no state of its own.
 */
package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// Forwards clicks to the fragment's handler for a form with three input fields.
public class ThreeInputSubmitClickListener(private val firstInput: TextInputEditText, private val secondInput: TextInputEditText,
    private val thirdInput: TextInputEditText, private val firstInputLayout: TextInputLayout, private val secondInputLayout: TextInputLayout,
    private val thirdInputLayout: TextInputLayout, private val fragment: AggrementFragment, private val progressOverlay: FrameLayout, private val textView: TextView) :
    View.OnClickListener {
    /**
     * The clicked view goes last, after the stored views.
     */
    override fun onClick(view: View) {
        AggrementFragment.handleThreeInputSubmit(
            this.firstInput, this.secondInput, this.thirdInput, this.firstInputLayout, this.secondInputLayout, this.thirdInputLayout, this.fragment,
            this.progressOverlay, this.textView, view
        )
    }
}
