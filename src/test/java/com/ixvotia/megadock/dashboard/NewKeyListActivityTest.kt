/*
 * Robolectric tests of NewKeyListActivity against TestBackend. Each test seeds customers as JSON
 * and starts the screen with type "New" and key_type 1 extras. It waits for the adapter to reach a
 * count, then measures and lays out the RecyclerView so view holders exist before rows are
 * clicked. The first test covers row status and phone text, the screens a row click starts, the
 * filter dialog, search, and a confirmed delete that removes the customer from the server store.
 * The second checks that a rebound row now showing a removed key starts no screen.
 */
package com.ixvotia.megadock.dashboard

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixvotia.megadock.R
import com.ixvotia.megadock.TestBackend
import com.ixvotia.megadock.dashboard.people.user.UserQrActivity
import com.ixvotia.megadock.dashboard.settings.controls.ControlsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewKeyListActivityTest {
    /**
     * Builds one customer object with the fields the list reads, with keyType defaulting to 1. The
     * tests expect status 0 to show as PENDING and status 2 as REMOVED.
     */
    private fun customer(id: Int, name: String, phone: String, imei: String, status: Int, keyType: Int = 1) =
        """{"id":$id,"name":"$name","phone":"$phone","imei1":"$imei","status":$status,"key_type":$keyType,"bank_id":0,
           "created_at":"2024-03-05T10:00:00.000000Z","product_price":0,"down_payment":0,"is_zero":0,"is_link":"0"}"""

    @Test
    fun showsFiltersSearchesAndDeletesAPendingKey() {
        // Four key_type 1 customers have statuses 0 to 3, and one has key_type 3. Only the four
        // key_type 1 rows are expected, matching the key_type 1 extra.
        TestBackend.seed("""{"customers":[${customer(1, "Asha Rao", "9876543210", "356938035643809", 0)},
            ${customer(2, "Ravi Kumar", "9123456780", "490154203237518", 1)},${customer(3, "Meena Das", "9000011111", "", 2)},
            ${customer(4, "Kiran Shah", "9988776655", "353918057334121", 3)},${customer(5, "Old Phone", "9000000000", "", 0, 3)}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), NewKeyListActivity::class.java)
            .putExtra("type", "New").putExtra("key_type", 1)
        val activity = Robolectric.buildActivity(NewKeyListActivity::class.java, intent).setup().get()
        val rows = activity.requireViewById<RecyclerView>(R.id.userListRecyler)
        TestBackend.idleUntil { rows.adapter!!.itemCount == 4 }
        assertEquals(4, rows.adapter!!.itemCount) // the running key (key_type 3) is not asked for
        // RecyclerView creates holders only during layout. A 1080 by 10000 pass binds every row,
        // so findViewHolderForAdapterPosition stops returning null.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 10000)
        val pending = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("PENDING", pending.requireViewById<TextView>(R.id.status).text)
        assertEquals("+91 9876543210", pending.requireViewById<TextView>(R.id.mobile).text)

        // The status 0 row opens UserQrActivity. The status 1 row at position 1 opens
        // ControlsActivity with customer id 2 as an Int extra.
        pending.performClick()
        assertEquals(UserQrActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val control = shadowOf(activity).nextStartedActivity
        assertEquals(ControlsActivity::class.java.name, control.component!!.className)
        assertEquals(2, control.getIntExtra("id", 0))

        // The filter checkboxes live in the dialog the menu button shows. Ticking Pending leaves
        // only customer 1, and unticking it brings back all 4 rows.
        activity.requireViewById<View>(R.id.showMenuButton).performClick()
        val onlyPending = ShadowDialog.getLatestDialog().requireViewById<CheckBox>(R.id.checkbox_pending)
        onlyPending.performClick()
        assertEquals(1, rows.adapter!!.itemCount)
        onlyPending.performClick()
        assertEquals(4, rows.adapter!!.itemCount)
        val search = activity.requireViewById<EditText>(R.id.search_et)
        // Only Kiran Shah's IMEI 353918057334121 contains 3539, and no phone does, so one row
        // remains. Clearing the text restores the list.
        search.setText("3539")
        assertEquals(1, rows.adapter!!.itemCount)
        search.setText("")

        // Layout runs again because the search changed the bound rows. Position 0 is customer 1,
        // the pending key being deleted.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 10000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.btnDeleteKey).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The delete goes to the server and the list reloads, so the wait is on the count dropping
        // from 4 to 3.
        TestBackend.idleUntil { rows.adapter!!.itemCount == 3 }
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals("Key deleted successfully", ShadowToast.getTextOfLatestToast())
        assertNull(TestBackend.server.store.byId("customers", "1"))
    }

    @Test
    fun aRemovedKeyInAReusedRowOpensNothing() {
        // Customer 1 is active (status 1) and customer 2 is removed (status 2), so the Removed
        // filter changes which customer sits at position 0.
        TestBackend.seed("""{"customers":[${customer(1, "Ravi Kumar", "9123456780", "490154203237518", 1)},
            ${customer(2, "Meena Das", "9000011111", "", 2)}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), NewKeyListActivity::class.java)
            .putExtra("type", "New").putExtra("key_type", 1)
        val activity = Robolectric.buildActivity(NewKeyListActivity::class.java, intent).setup().get()
        val rows = activity.requireViewById<RecyclerView>(R.id.userListRecyler)
        TestBackend.idleUntil { rows.adapter!!.itemCount == 2 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 10000)
        val activeRow = rows.findViewHolderForAdapterPosition(0)!!.itemView

        activity.requireViewById<View>(R.id.showMenuButton).performClick()
        ShadowDialog.getLatestDialog().requireViewById<CheckBox>(R.id.checkbox_removed).performClick()
        rows.measure(0, 0); rows.layout(0, 0, 1080, 10000)
        val removedRow = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The same item view is expected back, which shows the holder was rebound rather than
        // recreated. The clicks below therefore test the listeners of a rebound view.
        assertSame(activeRow, removedRow)
        assertEquals("REMOVED", removedRow.requireViewById<TextView>(R.id.status).text)
        // Row, edit and details clicks on the removed key must all start nothing.
        // nextStartedActivity is null when no activity was started.
        removedRow.performClick()
        removedRow.requireViewById<View>(R.id.editButton).performClick()
        removedRow.requireViewById<View>(R.id.btnViewDetails).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
