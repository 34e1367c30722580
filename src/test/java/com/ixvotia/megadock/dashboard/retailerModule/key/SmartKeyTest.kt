/*
 * Robolectric tests of the SmartKey form for new and running keys. cameraShows writes a Code 128
 * PNG of some text and points the megadock.camera.image system property at it, and both photo
 * capture and barcode scanning then use that picture. clearCamera removes the property after every
 * test. The helpers drive the form: click idles the main looper after each click, and takePhoto,
 * sign and submitRunningKey fill in the fields. Tests then read the TestBackend customers store
 * and the next started activity to see what a submit did.
 */
package com.ixvotia.megadock.dashboard.retailerModule.key

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import com.ixvotia.megadock.R
import com.ixvotia.megadock.TestBackend
import com.ixvotia.megadock.dashboard.people.user.UserQrActivity
import com.ixvotia.megadock.dashboard.settings.controls.ControlsActivity
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SmartKeyTest {
    /**
     * The IMEI every test scans or types. The Luhn refusal test uses it with the last digit
     * changed from 8 to 7.
     */
    private val imei = "490154203237518"

    @After
    fun clearCamera() {
        // Without this, the property would outlive the test, and later tests in the same JVM would
        // see a leftover image path.
        System.clearProperty("megadock.camera.image")
    }

    /** Points the camera stand-in at a PNG of a Code 128 barcode of [text], drawn with ZXing. */
    private fun cameraShows(text: String) {
        // A 400 by 120 matrix in which bits[x, y] is true where a bar is.
        val bits = Code128Writer().encode(text, BarcodeFormat.CODE_128, 400, 120)
        val image = BufferedImage(bits.width, bits.height, BufferedImage.TYPE_INT_RGB)
        // Bars become black pixels (0) and gaps become white (0xFFFFFF), giving a plain two-colour
        // image.
        for (x in 0 until bits.width) for (y in 0 until bits.height) image.setRGB(x, y, if (bits[x, y]) 0 else 0xFFFFFF)
        // A temp file that is removed when the JVM exits.
        val file = File.createTempFile("camera", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty("megadock.camera.image", file.path)
    }

    /**
     * The title extra picks which key form the screen starts in, "New Key" or "Running Key".
     */
    private fun open(title: String): SmartKey =
        Robolectric.buildActivity(SmartKey::class.java, Intent().putExtra("title", title)).setup().get()

    private fun SmartKey.click(id: Int) {
        requireViewById<View>(id).performClick()
        // Idling the main looper after every click lets posted work, such as fragment transactions
        // and dialogs, finish before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun SmartKey.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    /** Opens the camera from the form and captures; the photo arrives in photoText. */
    private fun SmartKey.takePhoto(): ImageView {
        // capturePhotoButton opens the camera in the form and capture_button takes the picture.
        // The photo arrives asynchronously, which is why the helper waits for it.
        click(R.id.capturePhotoButton)
        click(R.id.capture_button)
        val photo = requireViewById<ImageView>(R.id.photoText)
        TestBackend.idleUntil { photo.drawable != null }
        return photo
    }

    /** Draws a stroke on the signature pad and confirms it. */
    private fun SmartKey.sign() {
        click(R.id.addSignatureButton)
        val dialog = ShadowDialog.getLatestDialog()
        val pad = dialog.requireViewById<SignaturePad>(R.id.signaturePad)
        // All events share one down time t, and each gets event time t + x with y = x / 2. The
        // stroke therefore runs from (10, 5) at t+10 to (120, 60) at t+120.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + x.toLong(), action, x, x / 2, 0))
        }
        dialog.requireViewById<View>(R.id.confirmButton).performClick()
    }

    /** Fills the running-key form with a photo, a valid IMEI and a signature, and submits it. */
    private fun SmartKey.submitRunningKey() {
        takePhoto()
        type(R.id.custNameEditText, "Ravi Kumar")
        type(R.id.imeiEditText, imei)
        type(R.id.mobileEditText, "9876543210")
        sign()
        click(R.id.nextButton)
    }

    @Test
    fun aPhotoFromTheCameraReachesPhotoText() {
        cameraShows(imei)
        val activity = open("New Key")
        val photo = activity.takePhoto()
        assertTrue((photo.drawable as BitmapDrawable).bitmap.width > 0)
        // After capture, no fragment is left in fragment_container, so the camera has closed.
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.fragment_container))
    }

    @Test
    fun aNewKeyOpensTheQrScreenAndItsDetailsShowTheKeptPhotoAndSignature() {
        TestBackend.seed("""{"customers":[]}""")
        cameraShows(imei)
        val activity = open("New Key")
        activity.takePhoto()
        // The new-key form is submitted without any IMEI typed.
        activity.type(R.id.custNameEditText, "Ravi Kumar")
        activity.type(R.id.mobileEditText, "9876543210")
        activity.sign()
        activity.click(R.id.nextButton)

        // peek waits without consuming, so nextStartedActivity can still take the started intent.
        TestBackend.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        // single() fails unless exactly one customer was created from the empty seed.
        val customer = TestBackend.server.store.list("customers").single().asJsonObject
        assertEquals(UserQrActivity::class.java.name, started.component?.className)
        // The new customer's id goes to UserQrActivity as a String, with type 1 for a new key.
        assertEquals(customer["id"].asString, started.getStringExtra("customer_id"))
        assertEquals(1, started.getIntExtra("type", 0))
        assertEquals(1, customer["key_type"].asInt)
        assertEquals("9876543210", customer["phone"].asString)

        // ControlsActivity is opened with the stored id and type "New" to read back the kept photo
        // and signature.
        val details = Robolectric.buildActivity(ControlsActivity::class.java, Intent().putExtra("id", customer["id"].asInt).putExtra("type", "New")).setup().get()
        val photo = details.requireViewById<ImageView>(R.id.userImg)
        val sign = details.requireViewById<ImageView>(R.id.signPad)
        details.requireViewById<View>(R.id.signatureHideButton).performClick()
        TestBackend.idleUntil { photo.drawable != null && sign.drawable != null }
        // the stand-in serves the kept files; centerCrop fills the 64dp photo, the signature keeps its shape
        val signed = URL(TestBackend.server.baseUrl() + "storage/" + customer["sign"].asString).openStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(listOf(photo.width, photo.height), listOf(photo.drawable.intrinsicWidth, photo.drawable.intrinsicHeight))
        // The aspect ratios are compared with a tolerance of 0.02. A 300 by 100 signature gives
        // 3.0, so the shown drawable must lie between 2.98 and 3.02.
        assertEquals(signed.width / signed.height.toFloat(), sign.drawable.intrinsicWidth / sign.drawable.intrinsicHeight.toFloat(), 0.02f)
    }

    @Test
    fun theRunningKeyTabOfTheNewKeyScreenRegistersARunningKey() {
        TestBackend.seed("""{"customers":[]}""")
        cameraShows(imei)
        val activity = open("New Key")
        // Tab index 1 is the running-key form inside the New Key screen. Submitting it is expected
        // to store key_type 3 and pass type 3.
        activity.requireViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        activity.submitRunningKey()

        TestBackend.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(3, shadowOf(activity).nextStartedActivity.getIntExtra("type", 0))
        assertEquals(3, TestBackend.server.store.list("customers").single().asJsonObject["key_type"].asInt)
    }

    @Test
    fun aRunningKeyWithAnImeiFailingLuhnIsRefused() {
        TestBackend.seed("""{"customers":[]}""")
        cameraShows(imei)
        val activity = open("Running Key")
        activity.takePhoto()
        activity.type(R.id.custNameEditText, "Ravi Kumar")
        // Only the last digit differs from imei, and no signature is drawn. The expected toast
        // names the IMEI, the button stays enabled and nothing reaches the store.
        activity.type(R.id.imeiEditText, "490154203237517")
        activity.type(R.id.mobileEditText, "9876543210")
        activity.click(R.id.nextButton)

        assertEquals("Invalid IMEI Number", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.requireViewById<View>(R.id.nextButton).isEnabled)
        assertEquals(0, TestBackend.server.store.list("customers").size())
    }

    @Test
    fun aRunningKeyWithARegisteredImeiIsRefusedByTheServer() {
        // A key_type 3 customer already holds this IMEI, so the server, not the form, refuses the
        // new one.
        TestBackend.seed("""{"customers":[{"id":7,"imei1":"$imei","key_type":3}]}""")
        cameraShows(imei)
        val activity = open("Running Key")
        activity.submitRunningKey()

        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "IMEI already registered" }
        assertEquals("IMEI already registered", ShadowToast.getTextOfLatestToast())
        // No screen is started, and the store still holds only the seeded customer.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, TestBackend.server.store.list("customers").size())
    }

    @Test
    fun aBarcodeImageFillsTheImeiThroughScannerFragment() {
        cameraShows(imei)
        val activity = open("Running Key")
        // The scanner opens from the end icon of the IMEI TextInputLayout, found by Material's
        // text_input_end_icon id.
        activity.requireViewById<View>(R.id.imeiTextInputLayout)
            .requireViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        val field = activity.requireViewById<EditText>(R.id.imeiEditText)
        // The scanned Code 128 picture fills the field with the IMEI and shows resultCard.
        // btnResultOk then removes the scanner fragment.
        TestBackend.idleUntil { field.text.toString() == imei }
        assertEquals(imei, field.text.toString())
        assertTrue(activity.requireViewById<View>(R.id.resultCard).isShown)
        activity.click(R.id.btnResultOk)
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.fragment_container))
    }
}
