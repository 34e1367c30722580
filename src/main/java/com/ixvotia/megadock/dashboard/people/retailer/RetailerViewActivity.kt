/*
 * Shows one retailer, reloads it from the server each time the screen resumes, and offers edit,
 * debit and an active/inactive switch. retailer holds the last loaded account and is the object
 * the switch acts on. changeStatus flips its status on the server and, when the change is
 * accepted, updates that same object and redraws it. The edit and debit screens are started
 * without expecting a result, so the reload in onResume is what brings their changes in.
 */
package com.ixvotia.megadock.dashboard.people.retailer

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvotia.megadock.api.RetrofitInstance
import com.ixvotia.megadock.databinding.ActivityRetailerViewBinding
import com.ixvotia.megadock.login.Auth
import com.ixvotia.megadock.utils.hide
import com.ixvotia.megadock.utils.isNetworkAvailable
import com.ixvotia.megadock.utils.show
import com.ixvotia.megadock.utils.showApiErrorToast
import com.ixvotia.megadock.utils.showNetworkToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the retailer of the Int extra "id". A status change through the switch makes the screen
 * return RESULT_OK with "statuschanged" = true, so the list reloads.
 */
class RetailerViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRetailerViewBinding
    private val id by lazy { intent.getIntExtra("id", 0) }
    /**
     * Null until the first load succeeds; while it is null the switch click only resets the
     * switch.
     */
    private var retailer: Auth.UserAccount? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRetailerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.editBtn.setOnClickListener {
            startActivity(Intent(this, EditRetailerActivity::class.java).putExtra("id", id))
        }
        binding.debitBtn.setOnClickListener {
            startActivity(Intent(this, DebitRetailerActivity::class.java).putExtra("id", id))
        }
        binding.statusBtn.setOnClickListener {
            val current = retailer
            // The switch keeps showing the stored status until the server accepts the change.
            binding.statusBtn.isChecked = current?.status == 1
            if (current == null) return@setOnClickListener
            if (isNetworkAvailable()) changeStatus(current) else showNetworkToast()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on return from the edit screen, so edits show at once.
        if (isNetworkAvailable()) loadRetailer() else showNetworkToast()
    }

    private fun showRetailer(user: Auth.UserAccount) {
        retailer = user
        binding.apply {
            // id here is the binding's view, not the activity's id property, because apply makes
            // the binding the nearer receiver.
            id.text = "#${user.id}"
            nameValueTv.text = user.name
            phoneValueTv.text = user.phone
            emailValueTv.text = user.email ?: "N/A"
            stateValueTv.text = user.state
            statusValueTv.text = if (user.status == 1) "Active" else "Inactive"
            statusBtn.isChecked = user.status == 1
            // Uses the same ten-character cut of till_date as the list rows, with a label in
            // front.
            subscriptionValueTv.text = "Subscription till: " + (user.till_date?.take(10) ?: "N/A")
        }
    }

    private fun loadRetailer() {
        binding.progressOverlay.show()
        RetrofitInstance.apiService.getRetailerByIdApi(id.toString()).enqueue(object : Callback<Retailer.RetailerResponse> {
            override fun onResponse(call: Call<Retailer.RetailerResponse>, response: Response<Retailer.RetailerResponse>) {
                binding.progressOverlay.hide()
                val user = response.body()?.user
                // A failed load keeps whatever was shown before, including the previous retailer
                // object.
                if (response.code() == 200 && user != null) showRetailer(user) else showApiErrorToast()
            }

            override fun onFailure(call: Call<Retailer.RetailerResponse>, t: Throwable) {
                binding.progressOverlay.hide()
                showApiErrorToast()
            }
        })
    }

    private fun changeStatus(user: Auth.UserAccount) {
        binding.progressOverlay.show()
        // Status 1 becomes 0; 0, or any other value, becomes 1.
        val newStatus = if (user.status == 1) 0 else 1
        val request = Retailer.StatusChangeRequest(user.id.toString(), newStatus.toString())
        RetrofitInstance.apiService.retailerStatusChangeApi(request).enqueue(object : Callback<Retailer.StatusChangeResponse> {
            override fun onResponse(call: Call<Retailer.StatusChangeResponse>, response: Response<Retailer.StatusChangeResponse>) {
                binding.progressOverlay.hide()
                // Acceptance is judged only by HTTP 200 and a non-null body; the body's own status
                // field is not checked here.
                if (response.code() == 200 && response.body() != null) {
                    // user is the same object as retailer, so this also updates what the next
                    // switch tap reads.
                    user.status = newStatus
                    showRetailer(user)
                    // The result is set but the screen stays open; it reaches the caller whenever
                    // the user leaves.
                    setResult(RESULT_OK, Intent().putExtra("statuschanged", true))
                } else {
                    showApiErrorToast()
                }
            }

            override fun onFailure(call: Call<Retailer.StatusChangeResponse>, t: Throwable) {
                binding.progressOverlay.hide()
                showApiErrorToast()
            }
        })
    }
}
