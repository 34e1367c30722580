/*
 * Loads one retailer into the edit form, lets the user change it and sends the result to the
 * update endpoint. onCreate wires the buttons and starts loadRetailer once; loadRetailer fills the
 * fields. Save validates with isRetailerFormValid before updateRetailer sends the form. Both calls
 * share the progress overlay, and a saved update sets RESULT_OK before finishing so the opener can
 * reload.
 */
package com.ixvotia.megadock.dashboard.people.retailer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvotia.megadock.api.RetrofitInstance
import com.ixvotia.megadock.databinding.ActivityEditRetailerBinding
import com.ixvotia.megadock.utils.hide
import com.ixvotia.megadock.utils.isNetworkAvailable
import com.ixvotia.megadock.utils.show
import com.ixvotia.megadock.utils.showApiErrorToast
import com.ixvotia.megadock.utils.showNetworkToast
import com.ixvotia.megadock.utils.showToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Edits the retailer of the Int extra "id" and returns RESULT_OK once it is saved. */
class EditRetailerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEditRetailerBinding
    /**
     * Read on first use; a missing extra gives 0, which is then used as the id for both loading
     * and saving.
     */
    private val id by lazy { intent.getIntExtra("id", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditRetailerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cancelButton.setOnClickListener { finish() }
        binding.saveButton.setOnClickListener {
            binding.apply {
                // No password field is required or sent, since editing leaves the password null;
                // GST and member may be empty.
                val required = listOf(retailerNameEt, retailerOwnernameEt, retailerPhoneEt, retailerEmailEt, retailerStateEt, retailerAddressEt)
                if (!isRetailerFormValid(required, retailerPhoneEt, retailerEmailEt)) return@setOnClickListener
                if (!isNetworkAvailable()) {
                    showNetworkToast()
                    return@setOnClickListener
                }
                updateRetailer(Retailer.RetailerRequest(
                    id = id.toString(),
                    name = retailerNameEt.text.toString().trim(),
                    owner_name = retailerOwnernameEt.text.toString().trim(),
                    phone = retailerPhoneEt.text.toString().trim(),
                    email = retailerEmailEt.text.toString().trim(),
                    password = null,
                    gst = retailerGstEt.text.toString().trim(),
                    state = retailerStateEt.text.toString().trim(),
                    address = retailerAddressEt.text.toString().trim(),
                    member = retailerMember.text.toString().trim(),
                ))
            }
        }
        // Runs only once per creation, not in onResume, so typed changes are not overwritten by a
        // reload when the screen comes back to the front.
        if (isNetworkAvailable()) loadRetailer() else showNetworkToast()
    }

    private fun loadRetailer() {
        binding.progressOverlay.show()
        // The id goes to the API as a string, e.g. 42 becomes "42".
        RetrofitInstance.apiService.getRetailerByIdApi(id.toString()).enqueue(object : Callback<Retailer.RetailerResponse> {
            override fun onResponse(call: Call<Retailer.RetailerResponse>, response: Response<Retailer.RetailerResponse>) {
                binding.progressOverlay.hide()
                val user = response.body()?.user
                // The load counts as good only for HTTP 200 with a user in the body; any other
                // code, or a missing user, gives the error toast and leaves the form as it was.
                if (response.code() == 200 && user != null) {
                    binding.apply {
                        retailerNameEt.setText(user.name)
                        retailerOwnernameEt.setText(user.owner_name)
                        retailerPhoneEt.setText(user.phone)
                        retailerEmailEt.setText(user.email)
                        retailerGstEt.setText(user.gst)
                        retailerStateEt.setText(user.state)
                        retailerAddressEt.setText(user.address)
                        retailerMember.setText(user.member)
                    }
                } else {
                    showApiErrorToast()
                }
            }

            override fun onFailure(call: Call<Retailer.RetailerResponse>, t: Throwable) {
                binding.progressOverlay.hide()
                showApiErrorToast()
            }
        })
    }

    private fun updateRetailer(request: Retailer.RetailerRequest) {
        binding.progressOverlay.show()
        RetrofitInstance.apiService.updateRetailerApi(request).enqueue(object : Callback<Retailer.StatusChangeResponse> {
            override fun onResponse(call: Call<Retailer.StatusChangeResponse>, response: Response<Retailer.StatusChangeResponse>) {
                binding.progressOverlay.hide()
                // Unlike the load, the update checks the status field in the body as well as HTTP
                // success.
                if (response.isSuccessful && response.body()?.status == 200) {
                    showToast(response.body()?.message ?: "Retailer updated")
                    // Set before finish so the result reaches the caller.
                    setResult(RESULT_OK)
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
