/*
 * Robolectric tests of PolicyListActivity, which loads policies from TestBackend into a
 * RecyclerView and filters the loaded rows by the text in search_et. A seeded policies value that
 * is not a list makes the load fail. The screen is then expected to show the connection toast and
 * leave the adapter empty.
 */
package com.ixvotia.megadock.dashboard.policy

import androidx.recyclerview.widget.RecyclerView
import com.ixvotia.megadock.R
import com.ixvotia.megadock.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import android.widget.EditText

@RunWith(RobolectricTestRunner::class)
class PolicyListActivityTest {
    /**
     * Builds one policy with the IMEI and policy type fields that search matches on.
     */
    private fun policy(id: Int, imei: String, type: String) =
        """{"id":$id,"imei_number":"$imei","policy_type":"$type","created_at":"2024-03-05T10:00:00.000000Z","updated_at":"2024-03-05T10:00:00.000000Z"}"""

    @Test
    fun showsThePoliciesAndSearchNarrowsThem() {
        TestBackend.seed("""{"policies":[${policy(1, "356938035643809", "Screen")},${policy(2, "490154203237518", "Theft")},${policy(3, "353918057334121", "Screen")}]}""")
        val activity = Robolectric.buildActivity(PolicyListActivity::class.java).setup().get()
        val rows = activity.requireViewById<RecyclerView>(R.id.userListRecyler)
        TestBackend.idleUntil { rows.adapter?.itemCount == 3 }
        assertEquals(3, rows.adapter!!.itemCount)

        val search = activity.requireViewById<EditText>(R.id.search_et)
        // "theft" matches the Theft type despite the case difference, and "3539" matches only IMEI
        // 353918057334121. clear_search brings back all three rows.
        search.setText("theft")
        assertEquals(1, rows.adapter!!.itemCount)
        search.setText("3539")
        assertEquals(1, rows.adapter!!.itemCount)
        activity.requireViewById<android.view.View>(R.id.clear_search).performClick()
        assertEquals(3, rows.adapter!!.itemCount)
    }

    @Test
    fun aServerErrorShowsAToastAndLeavesTheListEmpty() {
        // A string where an array is expected makes the policies response unreadable as a list.
        TestBackend.seed("""{"policies":"not a list"}""")
        val activity = Robolectric.buildActivity(PolicyListActivity::class.java).setup().get()
        TestBackend.idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Oops! There is a problem connecting to the server. Please try again", ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.requireViewById<RecyclerView>(R.id.userListRecyler).adapter!!.itemCount)
    }
}
