/*
 * Robolectric tests for the retailer create, edit, view and debit screens. Each test seeds
 * TestBackend, then reads back the retailers or debits store to see what the screen saved. Screens
 * are started through start, which adds an optional Int "id" extra, and are driven with the type
 * and click helpers. After a save click the test waits for isFinishing, because saving is
 * asynchronous. The create, edit and debit tests each first trigger one field error and check it
 * before submitting valid input.
 */
package com.ixvotia.megadock.dashboard.people.retailer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ixvotia.megadock.R
import com.ixvotia.megadock.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A stored retailer with the Auth.UserAccount fields the screens read. */
fun retailerJson(id: Int, name: String, status: Int = 1, till: String? = null, balance: String = "0") =
    """{"id":$id,"name":"$name","owner_name":"Owner $id","phone":"900000000$id","email":"shop$id@example.com","gst":"","state":"Kerala",
       "address":"Main Road $id","member":"","status":$status,"role":2,"balance":"$balance","till_date":${till?.let { "\"$it\"" }}}"""

@RunWith(RobolectricTestRunner::class)
class RetailerScreensTest {
    /**
     * Reads the stored retailer by id from the server store, or null when nothing was saved under
     * that id.
     */
    private fun stored(id: Int) = TestBackend.server.store.byId("retailers", "$id")
    private fun <T : Activity> start(cls: Class<T>, id: Int? = null): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        // The create screen gets no id, so no extra is put.
        id?.let { intent.putExtra("id", it) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
    private fun Activity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = requireViewById<View>(id).performClick()

    @Test
    fun createChecksThePhoneThenSavesTheRetailer() {
        TestBackend.seed("{}")
        val activity = start(CreateRetailerActivity::class.java)
        mapOf(R.id.retailer_name_et to "Delta Mobiles", R.id.retailer_ownername_et to "Dev", R.id.retailer_phone_et to "98765",
            R.id.retailer_email_et to "delta@example.com", R.id.retailer_password to "secret1", R.id.retailer_state_et to "Goa",
            R.id.retailer_address_et to "Beach Road").forEach { (id, text) -> activity.type(id, text) }
        // "98765" has five digits, so the save is expected to stop at an error on the phone field.
        activity.click(R.id.save_button)
        assertNotNull(activity.requireViewById<EditText>(R.id.retailer_phone_et).error)

        activity.type(R.id.retailer_phone_et, "9876543210")
        activity.click(R.id.save_button)
        TestBackend.idleUntil { activity.isFinishing }
        // The store was seeded empty, so the new retailer is read back as id 1, saved with status
        // 1.
        assertEquals("Delta Mobiles", stored(1)!!.get("name").asString)
        assertEquals(1, stored(1)!!.get("status").asInt)
    }

    @Test
    fun editLoadsTheRetailerRefusesABadEmailAndSavesWithResultOk() {
        TestBackend.seed("""{"retailers":[${retailerJson(1, "Alpha")}]}""")
        val activity = start(EditRetailerActivity::class.java, 1)
        val name = activity.requireViewById<EditText>(R.id.retailer_name_et)
        // The wait is on the name field showing "Alpha", which proves the retailer loaded before
        // any field is typed over.
        TestBackend.idleUntil { name.text.toString() == "Alpha" }
        activity.type(R.id.retailer_email_et, "not-an-email")
        activity.click(R.id.save_button)
        assertNotNull(activity.requireViewById<EditText>(R.id.retailer_email_et).error)

        activity.type(R.id.retailer_email_et, "alpha@example.com")
        activity.type(R.id.retailer_state_et, "Punjab")
        activity.click(R.id.save_button)
        TestBackend.idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Punjab", stored(1)!!.get("state").asString)
        assertEquals("alpha@example.com", stored(1)!!.get("email").asString)
    }

    @Test
    fun viewShowsTheRetailerItsSwitchChangesTheStatusAndItOpensEditAndDebit() {
        // till is quoted into till_date. With the default status 1, the screen shows Active and
        // the date appears in the subscription text.
        TestBackend.seed("""{"retailers":[${retailerJson(1, "Alpha", till = "2031-01-15")}]}""")
        val activity = start(RetailerViewActivity::class.java, 1)
        TestBackend.idleUntil { activity.requireViewById<TextView>(R.id.name_value_tv).text.toString() == "Alpha" }
        assertTrue(activity.requireViewById<TextView>(R.id.subscription_value_tv).text.contains("2031-01-15"))
        assertEquals("Active", activity.requireViewById<TextView>(R.id.status_value_tv).text.toString())

        // The status switch flips 1 to 0 on the server. The screen reports RESULT_OK with
        // statuschanged set to true in its result intent.
        activity.click(R.id.status_btn)
        TestBackend.idleUntil { activity.requireViewById<TextView>(R.id.status_value_tv).text.toString() == "Inactive" }
        assertEquals(0, stored(1)!!.get("status").asInt)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("statuschanged", false))

        activity.click(R.id.edit_btn)
        activity.click(R.id.debit_btn)
        // nextStartedActivity hands back the most recently started activity first, so the two pops
        // are reversed into click order. That order is edit, then debit, each with id 1.
        val opened = List(2) { shadowOf(activity).nextStartedActivity }.reversed().map { it.component!!.className to it.getIntExtra("id", 0) }
        assertEquals(listOf(EditRetailerActivity::class.java.name to 1, DebitRetailerActivity::class.java.name to 1), opened)
    }

    @Test
    fun debitRefusesAnEmptyAmountThenDebitsTheBalance() {
        // Balance 500 is a string field. Debiting 120 leaves "380", and a record is added to the
        // debits store.
        TestBackend.seed("""{"retailers":[${retailerJson(1, "Alpha", balance = "500")}]}""")
        val activity = start(DebitRetailerActivity::class.java, 1)
        activity.type(R.id.description_et, "Stock adjustment")
        activity.click(R.id.btn)
        // With only a description typed, the amount error appears on the TextInputLayout rather
        // than on the EditText.
        assertNotNull(activity.requireViewById<TextInputLayout>(R.id.amount_input).error)

        activity.type(R.id.amount_et, "120")
        activity.click(R.id.btn)
        TestBackend.idleUntil { activity.isFinishing }
        assertEquals("380", stored(1)!!.get("balance").asString)
        assertFalse(TestBackend.server.store.list("debits").isEmpty)
    }
}
