/*
 * A click listener that stores two inputs, their layouts, the fragment, an overlay, a text view
 * and a container view. On each click it passes them, plus the clicked view, to the static
 * AggrementFragment.handleTwoInputSubmit, and it keeps no other state.
 */
package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// Forwards clicks to the fragment's handler for a form with two input fields.
public class TwoInputSubmitClickListener(private val firstInput: TextInputEditText, private val secondInput: TextInputEditText,
    private val firstInputLayout: TextInputLayout, private val secondInputLayout: TextInputLayout, private val fragment: AggrementFragment,
    private val progressOverlay: FrameLayout, private val textView: TextView, private val containerView: View) : View.OnClickListener {
    /**
     * containerView comes just before the clicked view, so the handler receives both views
     * separately.
     */
    override fun onClick(view: View) {
        AggrementFragment.handleTwoInputSubmit(
            this.firstInput, this.secondInput, this.firstInputLayout, this.secondInputLayout, this.fragment, this.progressOverlay, this.textView, this.containerView, view
        )
    }
}
