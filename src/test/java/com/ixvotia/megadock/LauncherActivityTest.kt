/*
 * Robolectric test of the launcher screen: it checks that the manifest's launch intent targets
 * LauncherActivity, starts it, and presses each dashboard button by its label. It then reads the
 * intent each press started, checking the target screen and the extras that screen receives.
 */
package com.ixvotia.megadock

import android.content.Intent
import android.view.View
import com.google.android.material.button.MaterialButton
import com.ixvotia.megadock.dashboard.ListViewForDistributorActivity
import com.ixvotia.megadock.dashboard.NewKeyListActivity
import com.ixvotia.megadock.dashboard.policy.PolicyListActivity
import com.ixvotia.megadock.dashboard.retailerModule.key.SmartKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    @Test
    fun theLaunchedScreenStartsEachScreenWithItsExtras() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Confirms the manifest's launcher entry before the activity is built by class.
        assertEquals(LauncherActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        fun press(label: String): Intent {
            // findViewsWithText matches on text, not only on buttons, so the next line narrows the
            // result to a MaterialButton whose text equals the label exactly.
            val found = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }
            // single throws when zero or several views match, so each label must belong to exactly
            // one button.
            found.single { it is MaterialButton && it.text == label }.performClick()
            // Reads off the intent the click started, so each press is checked against its own
            // intent.
            return shadowOf(activity).nextStartedActivity
        }

        val retailers = press("Retailers")
        assertEquals(ListViewForDistributorActivity::class.java.name, retailers.component!!.className)
        assertEquals("Total", retailers.getStringExtra("type"))
        val keys = press("Keys")
        assertEquals(NewKeyListActivity::class.java.name, keys.component!!.className)
        assertEquals("Total", keys.getStringExtra("type"))
        // getIntExtra defaults to 0, so a missing extra fails the check against 100 instead of
        // passing.
        for (filter in listOf("key_type", "status", "deactive", "high_risk", "locked", "today")) assertEquals(100, keys.getIntExtra(filter, 0))
        assertEquals(PolicyListActivity::class.java.name, press("Policies").component!!.className)
        // Both labels must open SmartKey and pass their own label on as the title extra.
        for (title in listOf("New Key", "Running Key")) {
            val key = press(title)
            assertEquals(SmartKey::class.java.name, key.component!!.className)
            assertEquals(title, key.getStringExtra("title"))
        }
    }
}
