/*
 * Robolectric tests of UpdateKeyActivity, started as it is for a customer from the key list. start
 * seeds banks, an empty brands list and one customer, then passes id "5" as a String with from
 * "key_list" and status 1. open seeds three banks and waits until selectedBank is set, which marks
 * the create data as loaded with the customer's bank preselected. The tests edit the name, the
 * bank sheet, the photo or the EMI inputs. They check either the stored customer after a submit or
 * that a bad state is refused without saving.
 */
package com.ixvotia.megadock.dashboard.retailerModule.key

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.ixvotia.megadock.R
import com.ixvotia.megadock.TestBackend
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UpdateKeyActivityTest {
    /**
     * Builds one bank with an empty image and empty dates.
     */
    private fun bank(id: Int, name: String) = """{"id":$id,"name":"$name","image":"","created_at":"","updated_at":""}"""
    /**
     * Customer 5 has bank 1, price 12000 and down payment 2000. plan is spliced in raw after
     * is_link, so any value passed must begin with a comma.
     */
    private fun customer(plan: String = "") = """{"id":5,"name":"Asha Rao","phone":"9876543210","imei1":"356938035643809",
        "status":1,"key_type":1,"bank_id":1,"created_at":"2024-03-05T10:00:00.000000Z","model":"Galaxy A15",
        "product_price":12000,"down_payment":2000,"is_zero":1,"is_link":"0"$plan}"""

    /** Starts the screen as UserAdapter does and waits for the create data (the customer's bank is preselected). */
    private fun open(customer: String): UpdateKeyActivity {
        val activity = start("""[${bank(1, "State Bank")},${bank(2, "HDFC Bank")},${bank(3, "Axis Bank")}]""", customer)
        // selectedBank is read straight off the activity and stays null until the create data
        // arrives.
        TestBackend.idleUntil { activity.selectedBank != null }
        return activity
    }

    private fun start(banks: String, customer: String): UpdateKeyActivity {
        TestBackend.seed("""{"banks":$banks,"brands":[],"customers":[$customer]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdateKeyActivity::class.java)
            .putExtra("id", "5").putExtra("from", "key_list").putExtra("status", 1)
        return Robolectric.buildActivity(UpdateKeyActivity::class.java, intent).setup().get()
    }

    private fun UpdateKeyActivity.text(id: Int, value: String) = requireViewById<EditText>(id).setText(value)
    private fun UpdateKeyActivity.shown(id: Int) = requireViewById<EditText>(id).text.toString()

    @Test
    fun editingNameAndBankThroughTheSearchedSheetIsStored() {
        val activity = open(customer())
        activity.text(R.id.custNameEditText, "Asha Verma")
        activity.requireViewById<View>(R.id.selectBank).performClick()
        shadowOf(getMainLooper()).idle()
        // The bank picker is a fragment added under the tag BankBottomSheet, and its view holds
        // the list and the search box.
        val sheet = activity.supportFragmentManager.findFragmentByTag("BankBottomSheet")!!.requireView()
        val rows = sheet.requireViewById<RecyclerView>(R.id.bankRecyclerView)
        val search = sheet.requireViewById<EditText>(R.id.search_edit_text)

        // "zzz" matches no bank, so the empty state shows and the list is hidden. "HDFC" then
        // narrows the three banks to one.
        search.setText("zzz")
        assertEquals(0, rows.adapter!!.itemCount)
        assertEquals(View.VISIBLE, sheet.requireViewById<View>(R.id.emptyStateLayout).visibility)
        assertEquals(View.GONE, rows.visibility)
        search.setText("HDFC")
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals(View.GONE, sheet.requireViewById<View>(R.id.emptyStateLayout).visibility)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a row writes that bank's name into selectBank.
        assertEquals("HDFC Bank", activity.requireViewById<EditText>(R.id.selectBank).text.toString())

        activity.requireViewById<View>(R.id.nextButton).performClick()
        TestBackend.idleUntil { activity.isFinishing }
        assertEquals("Customer Updated Successfully", ShadowToast.getTextOfLatestToast())
        // The stored customer holds the new name, bank_id 2 and a nested bank object for HDFC
        // Bank.
        val stored = TestBackend.server.store.byId("customers", "5")
        assertEquals("Asha Verma", stored["name"].asString)
        assertEquals(2, stored["bank_id"].asInt)
        assertEquals("HDFC Bank", stored.getAsJsonObject("bank")["name"].asString)
    }

    @Test
    fun aNewPhotoIsSentWithTheUpdate() {
        val picture = File.createTempFile("camera", ".png").apply { deleteOnExit() }
        // A black 40 by 20 PNG with aspect ratio 2, offered to the camera through the
        // megadock.camera.image property.
        ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", picture)
        System.setProperty("megadock.camera.image", picture.path)
        // finally clears the property even when a step fails, so the image cannot reach other
        // tests.
        try {
            val activity = open(customer())
            // Tapping photoText opens the camera, and capture_button takes the picture that then
            // appears in photoText.
            activity.requireViewById<View>(R.id.photoText).performClick()
            shadowOf(getMainLooper()).idle()
            activity.requireViewById<View>(R.id.capture_button).performClick()
            TestBackend.idleUntil { activity.requireViewById<ImageView>(R.id.photoText).drawable != null }
            activity.requireViewById<View>(R.id.nextButton).performClick()
            TestBackend.idleUntil { activity.isFinishing }
        } finally {
            System.clearProperty("megadock.camera.image")
        }
        val image = TestBackend.server.store.byId("customers", "5")["image"].asString
        // Downloads the image the server kept for customer 5. Since 40 / 20 = 2, a ratio within
        // 0.01 of 2 shows that the picture taken was the one sent.
        val kept = URL(TestBackend.server.baseUrl() + "storage/" + image).openStream().use { ImageIO.read(it) }
        assertEquals(2f, kept.width / kept.height.toFloat(), 0.01f) // the photo taken, scaled by the screen
    }

    @Test
    fun aServerErrorForTheKeyDataShowsAnErrorAndSubmitDoesNothing() {
        // banks is seeded as a JSON string rather than an array, so loading the create data fails.
        val activity = start("\"not a list\"", customer())
        TestBackend.idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Unable to fetch data", ShadowToast.getTextOfLatestToast())
        // The reset lets the next assertion show that the submit click raised the toast again,
        // rather than reading the earlier one.
        ShadowToast.reset()
        activity.requireViewById<View>(R.id.nextButton).performClick()
        assertEquals("Unable to fetch data", ShadowToast.getTextOfLatestToast())
        // The button stays enabled after the refused submit.
        assertTrue(activity.requireViewById<View>(R.id.nextButton).isEnabled)
    }

    @Test
    fun balanceAndMonthlyEmiFollowPriceDownPaymentMonthsAndInterest() {
        val activity = open(customer())
        // With radioWithEmi chosen, the balance is expected to be price minus down payment: 12000
        // - 2000 = 10000.
        activity.requireViewById<RadioButton>(R.id.radioWithEmi).performClick()
        activity.text(R.id.productPrice, "12000")
        activity.text(R.id.downpaymentPrice, "2000")
        activity.text(R.id.noOfMonth, "12")
        activity.text(R.id.interestRate, "12")
        // The results are read only after the looper clock moves 300 ms past the last edit.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("10000", activity.shown(R.id.balancePrice))
        assertEquals("933", activity.shown(R.id.monthlyEmiAmount))  // 10000 * 1.12 / 12 = 933.33
    }

    @Test
    fun aStoredEmiPlanIsShownLocked() {
        // A plan with emi_amount 1500, 8 months and payment_term 2 is expected to check
        // radioMonthly and disable productPrice.
        val activity = open(customer(""","emi_amount":1500,"emi_months":8,"payment_term":2,"first_intallment_date":"2024-4-1""""))
        assertEquals("1500", activity.shown(R.id.monthlyEmiAmount))
        assertTrue(activity.requireViewById<RadioButton>(R.id.radioMonthly).isChecked)
        assertFalse(activity.requireViewById<EditText>(R.id.productPrice).isEnabled)
        // Changing the months to 4 must not recompute the stored amount, so 1500 stays.
        activity.text(R.id.noOfMonth, "4")
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("1500", activity.shown(R.id.monthlyEmiAmount))
    }

    @Test
    fun aDownPaymentAbovePriceIsRefused() {
        val activity = open(customer())
        activity.requireViewById<RadioButton>(R.id.radioWithEmi).performClick()
        // A down payment of 6000 exceeds the price of 5000, so submit stops with a toast. The
        // screen stays open, and the stored down_payment is still the seeded 2000.
        activity.text(R.id.productPrice, "5000")
        activity.text(R.id.downpaymentPrice, "6000")
        activity.requireViewById<View>(R.id.nextButton).performClick()
        assertEquals("Downpayment cannot exceed product price", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertTrue(activity.requireViewById<View>(R.id.nextButton).isEnabled)
        assertEquals(2000, TestBackend.server.store.byId("customers", "5")["down_payment"].asInt)
    }
}
