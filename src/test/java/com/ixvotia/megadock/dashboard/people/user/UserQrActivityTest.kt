/*
 * Robolectric tests of UserQrActivity, which is started with the customer id as a String extra and
 * loads that customer from TestBackend. open seeds one customer with the given key_type and
 * status. Each test then waits on the view the result changes: the QR image for a running key, the
 * steps layout for a new key, or isFinishing for a refusal.
 */
package com.ixvotia.megadock.dashboard.people.user

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixvotia.megadock.R
import com.ixvotia.megadock.TestBackend
import com.ixvotia.megadock.abd.ControllerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserQrActivityTest {
    private fun open(keyType: Int, status: Int = 0): UserQrActivity {
        // Customer 12 belongs to retailer 7, and that retailer id is expected back as account_id
        // when wireless enrollment starts.
        TestBackend.seed("""{"customers":[{"id":12,"name":"Asha Rao","phone":"9876543210","imei1":"356938035643809",
            "status":$status,"key_type":$keyType,"retailer_id":7,"created_at":"2024-03-05T10:00:00.000000Z"}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), UserQrActivity::class.java).putExtra("customer_id", "12")
        return Robolectric.buildActivity(UserQrActivity::class.java, intent).setup().get()
    }

    @Test
    fun aRunningKeyShowsOneCodeInTheCard() {
        // key_type 3 draws one code into qrCard and keeps stepsLayout gone.
        val activity = open(keyType = 3)
        val qr = activity.requireViewById<ImageView>(R.id.qr)
        TestBackend.idleUntil { qr.drawable != null }
        assertNotNull(qr.drawable)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.qrCard).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.stepsLayout).visibility)
    }

    @Test
    fun aNewKeyShowsTwoStepsAndTheWirelessEnrollment() {
        val activity = open(keyType = 1)
        val steps = activity.requireViewById<View>(R.id.stepsLayout)
        TestBackend.idleUntil { steps.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.qrCard).visibility)

        // Step 2 opens a dialog holding its own QR image and the customer id as text.
        activity.requireViewById<View>(R.id.btnStep2).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog.requireViewById<ImageView>(R.id.dialogQrImage).drawable)
        assertEquals("12", dialog.requireViewById<TextView>(R.id.dialogId).text)

        // Wireless enrollment starts ControllerActivity with both ids passed as Strings.
        activity.requireViewById<View>(R.id.tabWirelessEnroll).performClick()
        val enroll = shadowOf(activity).nextStartedActivity
        assertEquals(ControllerActivity::class.java.name, enroll.component!!.className)
        assertEquals("12", enroll.getStringExtra("customer_id"))
        assertEquals("7", enroll.getStringExtra("account_id"))
    }

    @Test
    fun aRefusalShowsItsMessageAndCloses() {
        // Status 2 makes the screen show the removal toast and finish instead of showing a code.
        val activity = open(keyType = 1, status = 2)
        TestBackend.idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals("This key has been removed", ShadowToast.getTextOfLatestToast())
    }
}
