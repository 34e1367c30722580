/*
 * Robolectric tests of ControlsActivity's customer view: the details and agreement text, the error
 * toast for an unknown id, dropping an answer that arrives after the screen is gone, the signature
 * toggle, and the agreement PDF download. start() opens the intent from seeded() and waits until
 * either cust_data is set or a toast appears, so the failure case also finishes.
 * MainApplication.authData is global, so signOut() clears it after every test. PdfDocumentNatives
 * supplies PdfDocument's native calls so that the download can write a file.
 */
package com.ixvotia.megadock.dashboard.settings.controls.device

import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.ixvotia.megadock.MainApplication
import com.ixvotia.megadock.R
import com.ixvotia.megadock.TestBackend
import com.ixvotia.megadock.dashboard.settings.controls.ControlsActivity
import com.ixvotia.megadock.login.Auth
import com.ixvotia.megadock.utils.SharedPref
import java.io.File
import java.io.OutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceFragmentTest {
    private fun start(id: Int = 7): ControlsActivity {
        val activity = Robolectric.buildActivity(ControlsActivity::class.java, seeded(id)).setup().get()
        // Waiting on "cust_data or any toast" lets start() return both for a loaded customer and
        // for the error path.
        TestBackend.idleUntil { activity.cust_data != null || ShadowToast.getLatestToast() != null }
        return activity
    }

    /** Loads customer 7 into the stand-in and answers the intent that opens customer [id]. */
    private fun seeded(id: Int = 7): Intent {
        // Only customer 7 is seeded, so any other [id] has no row. last_sync is null, and that is
        // what shows as "N/A" below.
        TestBackend.seed("""{"customers":[{"id":7,"name":"Asha Rao","phone":"9876543210","imei1":"356938035643809","status":1,
            "key_type":1,"bank_id":0,"created_at":"2024-03-05T10:00:00.000000Z","last_sync":null,"model":"Galaxy A15","sign":"s.png",
            "image":null,"is_link":"1","product_price":15000,"down_payment":3000,"is_zero":0}]}""")
        return Intent(RuntimeEnvironment.getApplication(), ControlsActivity::class.java).putExtra("id", id).putExtra("type", "New")
    }

    /**
     * With [inRow], the view is looked up inside that included row, because several rows share
     * R.id.value.
     */
    private fun ControlsActivity.text(id: Int, inRow: Int? = null) =
        (if (inRow == null) requireViewById<TextView>(id) else requireViewById<View>(inRow).requireViewById<TextView>(id)).text.toString()

    @After
    fun signOut() { MainApplication.authData = null }

    @Test
    fun showsTheStoredCustomerAndFillsTheAgreement() {
        SharedPref(RuntimeEnvironment.getApplication()).save("NAME", "Mobile Hub")
        // The agreement's retailer line joins the saved NAME preference and this account's address
        // with ", ".
        MainApplication.authData = Gson().fromJson("""{"address":"12 Market Rd"}""", Auth.UserAccount::class.java)
        val a = start()
        assertEquals("Asha Rao", a.text(R.id.name))
        assertEquals("9876543210", a.text(R.id.phone))
        assertEquals("Status: Active", a.text(R.id.status))
        // created_at is shown as a two-digit day, a short month name and a four-digit year, with
        // the time dropped.
        assertEquals("05 Mar 2024", a.text(R.id.createdDate))
        assertEquals("Galaxy A15", a.text(R.id.value, R.id.modelNAme))
        assertEquals("356938035643809", a.text(R.id.value, R.id.imei))
        assertEquals("N/A", a.text(R.id.value, R.id.syncDetails))
        val agreement = a.text(R.id.pdfView)
        assertTrue(agreement, agreement.contains("Retailer (Shop Name & Address): Mobile Hub, 12 Market Rd"))
        assertTrue(agreement, agreement.contains("Customer Name: Asha Rao"))
        assertTrue(agreement, agreement.contains("IMEI: 356938035643809"))
    }

    @Test
    fun anUnknownCustomerShowsTheErrorToast() {
        val a = start(id = 99)
        // Customer 99 is not in the seeded store, so the screen shows the generic error toast and
        // leaves cust_data unset.
        assertEquals("Something went wrong. Please try again later", ShadowToast.getTextOfLatestToast())
        assertEquals(null, a.cust_data)
    }

    @Test
    fun leavingBeforeTheCustomerArrivesDropsTheAnswer() {
        val controller = Robolectric.buildActivity(ControlsActivity::class.java, seeded())
        val pb = synchronized(TestBackend.server.store) { // the stand-in answers once the screen is gone
            // pb is captured before destroy so that its visibility can still be checked after the
            // screen is gone.
            controller.setup().get().requireViewById<View>(R.id.pb).also { controller.pause().stop().destroy() }
        }
        TestBackend.idleUntil { pb.visibility == View.GONE }
        // The late answer still hides the progress bar but never fills cust_data.
        assertEquals(null, controller.get().cust_data)
    }

    @Test
    fun theSignatureButtonShowsAndHidesTheSignature() {
        val a = start()
        val button = a.requireViewById<MaterialButton>(R.id.signatureHideButton)
        val sign = a.requireViewById<View>(R.id.signLayout)
        // Each click flips both the layout and the label. The first click shows the signature and
        // sets "Hide"; the second hides it and sets "View".
        button.performClick()
        assertEquals(View.VISIBLE, sign.visibility)
        assertEquals("Hide", button.text.toString())
        button.performClick()
        assertEquals(View.GONE, sign.visibility)
        assertEquals("View", button.text.toString())
    }

    @Test
    @Config(shadows = [PdfDocumentNatives::class])
    fun downloadWritesAgreementPdfAndOpensItThroughTheProvider() {
        val a = start()
        a.requireViewById<View>(R.id.downloadAgrrement).performClick()
        // The file holds exactly the bytes that the shadow writes. This shows the download writes
        // PdfDocument's output to agreement.pdf in the app's external Documents directory.
        assertEquals(PdfDocumentNatives.BYTES, File(a.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "agreement.pdf").readText())
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real VIEW intent, so its extra is unwrapped before the type and
        // URI are checked.
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        assertEquals("com.ixvotia.megadock.provider", view.data!!.authority)
        // Masking isolates the read grant, because other flags may also be set on the intent.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}

/**
 * Robolectric's legacy graphics leave PdfDocument's natives as no-ops (nativeCreateDocument gives 0, so startPage
 * throws "document is closed!"), and its native graphics runtime has no PdfDocument. These answers let the page be
 * started and written; the bytes written are this shadow's, not a rendering of the view.
 */
@Implements(PdfDocument::class)
class PdfDocumentNatives {
    @Implementation protected fun nativeCreateDocument(): Long = 1
    /**
     * Writes BYTES whatever pages were added; chunk is ignored.
     */
    @Implementation protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) = out.write(BYTES.toByteArray())

    companion object {
        const val BYTES = "%PDF-1.4 (page stand-in)"
        // Placed in the companion with @JvmStatic so that it compiles to a static method, as a
        // shadow of a static native must. The non-zero return lets a page be opened.
        @JvmStatic @Implementation fun nativeStartPage(document: Long, width: Int, height: Int, l: Int, t: Int, r: Int, b: Int): Long = 1
    }
}
