/*
 * Robolectric tests of the dialogs that ControlsActivity's commands tab opens: location, lock
 * password, password settings and SIM lock. Each test seeds TestBackend with customer 7 and one
 * device, then opens the screen through commands(). It opens a dialog either through open(), by
 * row title, or through a button on the activity. It polls with TestBackend.idleUntil until the
 * dialog shows loaded data, then asserts. Saves are checked twice, once on screen and once in the
 * backend store through stored().
 */
package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ixvotia.megadock.R
import com.ixvotia.megadock.TestBackend
import com.ixvotia.megadock.dashboard.settings.controls.ControlsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Instant
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class AggrementFragmentTest {
    /**
     * Set by commands() and kept so that a test can pause, stop and destroy the activity while a
     * request is still pending.
     */
    private lateinit var controller: ActivityController<ControlsActivity>

    /** ControlsActivity for customer 7 of the given key type, its "commands" tab open; [device] is its stored device. */
    private fun commands(type: String, device: String): ControlsActivity {
        // Customer 7 matches both the "id" extra below and the customer_id that device() writes.
        // The [device] text is spliced in unchanged, so it must already be a complete JSON object.
        TestBackend.seed("""{"customers":[{"id":7,"name":"Asha","phone":"9876543210","status":1,"key_type":1,"is_link":"1","created_at":"2024-03-05T10:00:00.000000Z"}],"devices":[$device]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ControlsActivity::class.java).putExtra("id", 7).putExtra("type", type)
        controller = Robolectric.buildActivity(ControlsActivity::class.java, intent).setup()
        val activity = controller.get()
        // Blocks until the customer request has been answered, so the tab click below acts on a
        // screen with its customer loaded.
        TestBackend.idleUntil { activity.cust_data != null }
        activity.requireViewById<View>(R.id.commands).performClick()
        // Runs the work posted by the click so that rv1's rows are laid out before open() searches
        // them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Taps the control row titled [title] and returns the dialog it opens. */
    private fun open(activity: ControlsActivity, title: String): Dialog {
        // Only attached children are searched, so the row must be laid out. If no row has that
        // title, first() throws NoSuchElementException.
        val rows = activity.requireViewById<RecyclerView>(R.id.rv1)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.title).text == title }.performClick()
        // Takes whichever dialog was shown most recently, so the click must open its dialog
        // synchronously.
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Wraps raw JSON members into a device for customer 7. For example,
     * device(""""password":"1111"""") gives {"customer_id":7,"password":"1111"}.
     */
    private fun device(fields: String) = """{"customer_id":7,$fields}"""
    /**
     * Returns a JSON element, so callers use asString or isJsonNull on it.
     */
    private fun stored(field: String) = TestBackend.server.store.find("devices", "customer_id", "7").get(field)
    private fun Dialog.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun locationShowsTheReportedPlaceAndOpensItInMaps() {
        val twoHoursAgo = Instant.now().minus(2, ChronoUnit.HOURS).toString()
        // "location" is a JSON string nested inside the device JSON, which is why its quotes are
        // escaped. updated_at lies two hours before now, so the relative time reads "2 hours ago".
        val activity = commands("New", device(""""location":"{\"lat\":12.9716,\"long\":-77.5946}","updated_at":"$twoHoursAgo""""))
        val popup = open(activity, "Location")
        TestBackend.idleUntil { popup.text(R.id.tvLocationCoords).isNotEmpty() }
        // The sign selects the hemisphere and is dropped from the number. 12.9716 is positive and
        // shows as N; -77.5946 is negative and shows as W. The separate longitude field keeps the
        // sign and pads to six decimals: -77.594600.
        assertEquals("12.9716° N, 77.5946° W", popup.text(R.id.tvLocationCoords))
        assertEquals("-77.594600", popup.text(R.id.tvLongitude))
        assertEquals("Updated: 2 hours ago", popup.text(R.id.tvLocationTime))
        assertEquals("Address not available", popup.text(R.id.tvAddress))
        popup.requireViewById<View>(R.id.btnOpenInMaps).performClick()
        // The maps intent uses the signed coordinates in both the geo path and the query.
        assertEquals("geo:12.9716,-77.5946?q=12.9716,-77.5946", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun lockPasswordIsMaskedShownAndCopied() {
        val activity = commands("New", device(""""lock_password":"4321""""))
        activity.requireViewById<View>(R.id.showLockPassword).performClick()
        val lock = ShadowDialog.getLatestDialog()
        TestBackend.idleUntil { lock.text(R.id.tvCurrentPassword).isNotEmpty() }
        // The mask has one dot per character, so the four-digit lock password shows four dots.
        assertEquals("••••", lock.text(R.id.tvCurrentPassword))
        lock.requireViewById<View>(R.id.btnTogglePassword).performClick()
        assertEquals("4321", lock.text(R.id.tvCurrentPassword))
        lock.requireViewById<View>(R.id.btnCopyPassword).performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("4321", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun passwordSettingsRefuseADifferentConfirmationThenSaveAndRemove() {
        val activity = commands("New", device(""""password":"1111""""))
        val settings = open(activity, "Password Settings")
        TestBackend.idleUntil { settings.text(R.id.tvCurrentPassword).isNotEmpty() }
        // Unlike the lock dialog, this mask shows eight dots even though the password has four
        // characters.
        assertEquals("••••••••", settings.text(R.id.tvCurrentPassword))
        settings.requireViewById<View>(R.id.btnToggleCurrentPassword).performClick()
        assertEquals("1111", settings.text(R.id.tvCurrentPassword))

        settings.requireViewById<TextView>(R.id.etPassword).text = "2222"
        settings.requireViewById<TextView>(R.id.etConfirmPassword).text = "2223"
        settings.requireViewById<View>(R.id.btnSave).performClick()
        // A mismatched confirmation is refused on screen before anything is sent, so the stored
        // value is still "1111".
        assertEquals("Passwords do not match", settings.requireViewById<TextInputLayout>(R.id.tilConfirmPassword).error)
        assertEquals("1111", stored("password").asString)

        settings.requireViewById<TextView>(R.id.etConfirmPassword).text = "2222"
        settings.requireViewById<View>(R.id.btnSave).performClick()
        // Save is complete only when the spinner is gone and the input has been cleared, so the
        // test waits for both.
        TestBackend.idleUntil { settings.requireViewById<View>(R.id.progressLoad).visibility == View.GONE && settings.text(R.id.etPassword).isEmpty() }
        assertEquals("2222", stored("password").asString)
        settings.requireViewById<View>(R.id.btnToggleCurrentPassword).performClick()
        assertEquals("2222", settings.text(R.id.tvCurrentPassword))

        settings.requireViewById<View>(R.id.btnRemovePassword).performClick()
        // Removing the password stores JSON null rather than an empty string.
        TestBackend.idleUntil { settings.text(R.id.tvCurrentPassword) == "No password set" }
        assertTrue(stored("password").isJsonNull)
    }

    @Test
    fun leavingTheScreenWhileAPasswordIsSavedDropsTheLateAnswer() {
        val activity = commands("New", device(""""password":"1111""""))
        val settings = open(activity, "Password Settings")
        TestBackend.idleUntil { settings.text(R.id.tvCurrentPassword).isNotEmpty() }
        settings.requireViewById<TextView>(R.id.etPassword).text = "2222"
        settings.requireViewById<TextView>(R.id.etConfirmPassword).text = "2222"
        synchronized(TestBackend.server.store) { // the stand-in answers once the screen is gone
            settings.requireViewById<View>(R.id.btnSave).performClick()
            controller.pause().stop().destroy()
        }
        // This waits on progressOverlay, not progressLoad. The save still reaches the store even
        // though the screen was destroyed before the answer came back.
        TestBackend.idleUntil { settings.requireViewById<View>(R.id.progressOverlay).visibility == View.GONE }
        assertEquals("2222", stored("password").asString)
    }

    @Test
    fun simLockLoadsTheNumbersRefusesAShortOneAndSaves() {
        // register_number is a comma-joined list. Its two numbers fill etMobile1 and etMobile2,
        // and etMobile3 starts empty.
        val activity = commands("New", device(""""register_number":"9876543210,9123456780""""))
        val sim = open(activity, "SIM Lock")
        TestBackend.idleUntil { sim.text(R.id.etMobile2).isNotEmpty() }
        assertEquals("9876543210", sim.text(R.id.etMobile1))

        sim.requireViewById<TextView>(R.id.etMobile3).text = "12345"
        sim.requireViewById<View>(R.id.btnSave).performClick()
        // The five-digit entry fails the 10-digit check, so nothing is saved and the stored list
        // is unchanged.
        assertEquals("Please enter valid 10-digit mobile number", sim.requireViewById<TextInputLayout>(R.id.tilMobile3).error)
        assertEquals("9876543210,9123456780", stored("register_number").asString)

        sim.requireViewById<TextView>(R.id.etMobile3).text = "9000000001"
        sim.requireViewById<View>(R.id.btnSave).performClick()
        TestBackend.idleUntil { !sim.isShowing }
        assertEquals("Mobile numbers saved successfully!", ShadowToast.getTextOfLatestToast())
        // On success the dialog closes and the new number is appended after a comma. With two
        // stored numbers plus 9000000001, the list holds three.
        assertEquals("9876543210,9123456780,9000000001", stored("register_number").asString)
    }

    @Test
    fun aRunningKeyHasNoSimLockShowsNoLocationDataAndSetsAPassword() {
        val activity = commands("Running", device(""""lock_password":null"""))
        // With key type "Running", the list has two rows, and the SIM Lock row is not among them.
        assertEquals(2, activity.requireViewById<RecyclerView>(R.id.rv1).adapter!!.itemCount)
        val popup = open(activity, "Location")
        // When the device has no location, no_data is shown and locationContent stays hidden.
        TestBackend.idleUntil { popup.requireViewById<View>(R.id.no_data).visibility == View.VISIBLE }
        assertFalse(popup.requireViewById<View>(R.id.locationContent).visibility == View.VISIBLE)
        popup.dismiss()

        val settings = open(activity, "Password Settings")
        TestBackend.idleUntil { settings.text(R.id.tvCurrentPassword) == "No password set" }
        settings.requireViewById<TextView>(R.id.etPassword).text = "5555"
        settings.requireViewById<TextView>(R.id.etConfirmPassword).text = "5555"
        settings.requireViewById<View>(R.id.btnSave).performClick()
        // After a first-time save, the masked eight-dot text replaces "No password set".
        TestBackend.idleUntil { settings.text(R.id.tvCurrentPassword) == "••••••••" }
        assertEquals("5555", stored("password").asString)
    }
}
