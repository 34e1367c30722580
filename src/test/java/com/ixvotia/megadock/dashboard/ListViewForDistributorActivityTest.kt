package com.ixvotia.megadock.dashboard

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixvotia.megadock.R
import com.ixvotia.megadock.TestBackend
import com.ixvotia.megadock.dashboard.people.retailer.CreateRetailerActivity
import com.ixvotia.megadock.dashboard.people.retailer.DebitRetailerActivity
import com.ixvotia.megadock.dashboard.people.retailer.EditRetailerActivity
import com.ixvotia.megadock.dashboard.people.retailer.MoreOptionFragment
import com.ixvotia.megadock.dashboard.people.retailer.RetailerViewActivity
import com.ixvotia.megadock.dashboard.people.retailer.retailerJson
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ListViewForDistributorActivityTest {
    /**
     * Three retailers; only Beta Phones is given status 0, so the Active list shows the other two.
     */
    private val seed = """{"retailers":[${retailerJson(1, "Alpha Mobiles")},${retailerJson(2, "Beta Phones", status = 0)},${retailerJson(3, "Gamma Store")}]}"""
    private lateinit var activity: ListViewForDistributorActivity
    /**
     * Looked up again on each access, so it always reads the current activity.
     */
    private val rows get() = activity.requireViewById<RecyclerView>(R.id.userListRecyler)
    /**
     * Returns the backend's stored record, or null once it is deleted; changing it changes what
     * the next load returns.
     */
    private fun stored(id: Int) = TestBackend.server.store.byId("retailers", "$id")

    /**
     * Seeding before the activity is built makes the first load see these three rows.
     */
    private fun open(type: String) {
        TestBackend.seed(seed)
        val intent = Intent(RuntimeEnvironment.getApplication(), ListViewForDistributorActivity::class.java).putExtra("type", type)
        activity = Robolectric.buildActivity(ListViewForDistributorActivity::class.java, intent).setup().get()
        TestBackend.idleUntil { rows.adapter!!.itemCount > 0 }
        // onCreate and onResume both load; let the second answer arrive too
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The laid-out row at [pos]. */
    private fun row(pos: Int): View {
        // Measures and lays out the recycler at 1080 by 4000, tall enough to bind holders for all
        // three rows; without a layout the holder lookup returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        return rows.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun text(pos: Int, id: Int) = row(pos).requireViewById<TextView>(id).text.toString()

    /**
     * Asserts after waiting, so a timeout fails the test instead of passing silently.
     */
    private fun await(done: () -> Boolean) = TestBackend.idleUntil(done).also { assertTrue(done()) }

    private fun names() = (0 until rows.adapter!!.itemCount).map { text(it, R.id.name_value_tv) }

    /**
     * Clicks the positive button of the newest dialog, the confirmation just shown.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** Opens the options sheet of row [pos] and clicks its card [card]. */
    private fun moreOption(pos: Int, card: Int) {
        row(pos).requireViewById<View>(R.id.more).performClick()
        // Idling lets the sheet's fragment transaction commit before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("MoreOptionFragment") as MoreOptionFragment).requireView().requireViewById<View>(card).performClick()
        // Runs whatever the card click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsTheRetailersOfTheTypeAndSearchFiltersThem() {
        open("Active")
        // Beta Phones, seeded with status 0, is left out under the Active type.
        assertEquals(listOf("Alpha Mobiles", "Gamma Store"), names())
        assertEquals("Active Retailers List", activity.requireViewById<TextView>(R.id.backTextView).text.toString())

        activity.requireViewById<View>(R.id.searchIcon).performClick()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.searchView).visibility)
        val search = activity.requireViewById<EditText>(R.id.search_et)
        // Matching ignores case: the query gamma finds Gamma Store.
        search.setText("gamma")
        assertEquals(listOf("Gamma Store"), names())
        // A digits-only query and an email-like fragment each pick out one seeded row.
        search.setText("9000000001")
        assertEquals(listOf("Alpha Mobiles"), names())
        search.setText("shop3@")
        assertEquals(listOf("Gamma Store"), names())
    }

    @Test
    fun actionConfirmsAndTogglesTheStatus() {
        open("Total")
        // Row 1 is Beta Phones, status 0; after confirming it shows Active and is stored with
        // status 1.
        row(1).requireViewById<View>(R.id.status_btn).performClick()
        confirm()
        await { text(1, R.id.status_value_tv) == "Active" }
        assertEquals(1, stored(2)!!.get("status").asInt)
    }

    @Test
    fun underASearchTheStatusSwitchMarksTheSearchedRowAndADeleteRemovesIt() {
        open("Total")
        activity.requireViewById<View>(R.id.searchIcon).performClick()
        val search = activity.requireViewById<EditText>(R.id.search_et)
        search.setText("gamma")
        // Under the gamma search, row 0 is Gamma Store, not Alpha Mobiles.
        row(0).requireViewById<View>(R.id.status_btn).performClick()
        confirm()
        await { text(0, R.id.status_value_tv) == "Inactive" }
        search.setText("")
        // With the search cleared, only Gamma Store has changed to Inactive, so the switch acted
        // on the searched row, not on position 0 of the full list.
        assertEquals(listOf("Active", "Inactive", "Inactive"), (0..2).map { text(it, R.id.status_value_tv) })

        search.setText("gamma")
        moreOption(0, R.id.controlCard)
        // Deleting under the search empties the filtered list and removes record 3 from the store.
        await { rows.adapter!!.itemCount == 0 }
        assertNull(stored(3))
    }

    @Test
    fun moreDeletesAndActivatesOrDeactivatesTheSubscriptionAndOpensTheScreens() {
        open("Total")
        // Deleting row 1, Beta Phones, leaves Alpha Mobiles and Gamma Store, and record 2 is gone.
        moreOption(1, R.id.controlCard)
        await { rows.adapter!!.itemCount == 2 }
        assertEquals(listOf("Alpha Mobiles", "Gamma Store"), names())
        assertNull(stored(2))

        moreOption(0, R.id.creditCard)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btnActivate).performClick()
        // Activation is expected to show a till date one year from today in ISO form, e.g.
        // 2025-03-05 for 2024-03-05.
        val yearAhead = LocalDate.now().plusYears(1).toString()
        await { text(0, R.id.subscription_value_tv) == yearAhead }

        moreOption(0, R.id.creditCard)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btnDeactivate).performClick()
        confirm()
        val yesterday = LocalDate.now().minusDays(1).toString()
        await { text(0, R.id.subscription_value_tv) == yesterday }
        // Deactivation sets the stored till_date to yesterday, the same value the row shows.
        assertEquals(yesterday, stored(1)!!.get("till_date").asString)

        for (card in listOf(R.id.editCard, R.id.viewCard, R.id.debitCard)) moreOption(0, card)
        // nextStartedActivity yields the newest intent first, so reversing the three puts them
        // back in click order.
        val opened = List(3) { shadowOf(activity).nextStartedActivity.component!!.className }.reversed()
        assertEquals(listOf(EditRetailerActivity::class.java, RetailerViewActivity::class.java, DebitRetailerActivity::class.java).map { it.name }, opened)
    }

    @Test
    fun detailAndAddOpenTheirScreensAndReturningFromEditOrViewReloads() {
        open("Total")
        // Row click and add button each start a screen; the two intents are read newest first and
        // reversed.
        row(0).performClick()
        activity.requireViewById<View>(R.id.addButtonCard).performClick()
        val opened = List(2) { shadowOf(activity).nextStartedActivity.component!!.className }.reversed()
        assertEquals(listOf(RetailerViewActivity::class.java.name, CreateRetailerActivity::class.java.name), opened)

        moreOption(0, R.id.editCard)
        // Renaming the stored record before the result is delivered makes the reload visible as
        // new text.
        stored(1)!!.addProperty("name", "Alpha Renamed")
        // RESULT_OK from the edit screen triggers a reload that shows the stored rename.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        await { text(0, R.id.name_value_tv) == "Alpha Renamed" }

        moreOption(0, R.id.viewCard)
        stored(1)!!.addProperty("status", 0)
        // The view screen's statuschanged extra set to true also triggers a reload, which shows
        // the stored status 0 as Inactive.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("statuschanged", true))
        await { text(0, R.id.status_value_tv) == "Inactive" }
    }
}
