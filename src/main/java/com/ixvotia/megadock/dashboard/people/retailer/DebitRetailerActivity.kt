/*
 * Validates an amount and a description, then posts a debit for the retailer whose id came in the
 * intent, and closes on success. The click handler clears both input errors first so only the
 * current problem shows, then checks amount, description and network in that order. debit() wraps
 * the call in the progress overlay.
 */
package com.ixvotia.megadock.dashboard.people.retailer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvotia.megadock.api.RetrofitInstance
import com.ixvotia.megadock.databinding.ActivityDebitRetailerBinding
import com.ixvotia.megadock.utils.hide
import com.ixvotia.megadock.utils.isNetworkAvailable
import com.ixvotia.megadock.utils.show
import com.ixvotia.megadock.utils.showApiErrorToast
import com.ixvotia.megadock.utils.showNetworkToast
import com.ixvotia.megadock.utils.showToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Debits an amount, with a description, from the balance of the retailer of the Int extra "id". */
class DebitRetailerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDebitRetailerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebitRetailerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btn.setOnClickListener {
            val amount = binding.amountEt.text.toString().trim()
            val description = binding.descriptionEt.text.toString().trim()
            binding.amountInput.error = null
            binding.descriptionInput.error = null
            // Text that is not a number counts as 0.0: "abc" and "-3" are rejected, while "0.5"
            // passes.
            if ((amount.toDoubleOrNull() ?: 0.0) <= 0.0) {
                binding.amountInput.error = "Enter an amount above zero"
            } else if (description.isEmpty()) {
                binding.descriptionInput.error = "Enter a description"
            } else if (isNetworkAvailable()) {
                // A missing extra becomes id "0"; the amount is sent as the trimmed text, so
                // "10.50" stays "10.50" rather than becoming a parsed double.
                debit(Retailer.DebitRequest(intent.getIntExtra("id", 0).toString(), amount, description))
            } else {
                showNetworkToast()
            }
        }
    }

    private fun debit(request: Retailer.DebitRequest) {
        binding.progressOverlay.show()
        RetrofitInstance.apiService.retailerDebitApi(request).enqueue(object : Callback<Retailer.StatusChangeResponse> {
            override fun onResponse(call: Call<Retailer.StatusChangeResponse>, response: Response<Retailer.StatusChangeResponse>) {
                binding.progressOverlay.hide()
                // The screen closes only when HTTP succeeds and the body reports status 200; no
                // result is set for the caller.
                if (response.isSuccessful && response.body()?.status == 200) {
                    showToast(response.body()?.message ?: "Debited")
                    finish()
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
