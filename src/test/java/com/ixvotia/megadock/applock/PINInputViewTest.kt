/*
 * Robolectric tests of PINInputView, each on a view built from two color attributes, measured and
 * laid out at 400 by 100 and drawn once. Digits are typed into the view's first child EditText.
 * The tests check the entered callback and the length limit, the 4 to 10 bounds on the input
 * count, and that reset clears the text.
 */
package com.ixvotia.megadock.applock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View.MeasureSpec
import android.widget.EditText
import com.ixvotia.megadock.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PINInputViewTest {

    /** Built from attributes as a layout would give them, laid out and drawn once, as on screen. */
    private fun drawnView(): PINInputView {
        // Supplies the two color attributes to the constructor the same way inflation from a
        // layout would.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.pinTextColor, "#FFFFFF")
            .addAttribute(R.attr.pinBackgroundColor, "#FF0000")
            .build()
        val view = PINInputView(RuntimeEnvironment.getApplication(), attrs)
        // Exact specs fix the size at 400 by 100 so layout and drawing run on real bounds.
        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 100)
        view.draw(Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)))
        return view
    }

    /**
     * Appends one digit at a time, so each character goes through the view's text handling
     * separately. This assumes child 0 is the EditText.
     */
    private fun PINInputView.type(digits: String) = digits.forEach { (getChildAt(0) as EditText).append(it.toString()) }

    @Test
    fun fullPinFiresEnteredListenerAndExtraDigitsAreRefused() {
        val view = drawnView()
        val entered = mutableListOf<String>()
        view.setOnPINEnteredListener { entered += it }

        view.type("12345")

        // The listener fires once, with the first four digits, and the fifth digit is refused,
        // which shows a default length of four.
        assertEquals(listOf("1234"), entered)
        assertEquals("1234", view.text)
    }

    @Test
    fun countOutside4To10IsRefused() {
        val view = drawnView()
        assertThrows(IllegalArgumentException::class.java) { view.setInputViewsCount(3) }
        assertThrows(IllegalArgumentException::class.java) { view.setInputViewsCount(11) }
        // After both refused counts, the required length is still four.
        assertTrue(view.matchesRequiredPINLength("1234"))
    }

    @Test
    fun resetEmptiesIt() {
        val view = drawnView()
        view.type("12")

        // Clears the two typed digits, leaving empty text.
        view.reset()

        assertEquals("", view.text)
    }
}
