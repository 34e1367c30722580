/*
 * Checks the retailer form on the device and, when it passes and the network is up, sends it to
 * the create endpoint, closing the screen on success. isRetailerFormValid is shared with the edit
 * screen. The save button builds the list of required fields, validates them, checks the network
 * and then builds a RetailerRequest from the field texts. createRetailer shows the progress
 * overlay for the call, and every callback path hides it again before showing a toast.
 */
package com.ixvotia.megadock.dashboard.people.retailer

import android.os.Bundle
import android.util.Patterns
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.ixvotia.megadock.api.RetrofitInstance
import com.ixvotia.megadock.databinding.ActivityCreateRetailerBinding
import com.ixvotia.megadock.utils.hide
import com.ixvotia.megadock.utils.isNetworkAvailable
import com.ixvotia.megadock.utils.show
import com.ixvotia.megadock.utils.showApiErrorToast
import com.ixvotia.megadock.utils.showNetworkToast
import com.ixvotia.megadock.utils.showToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Marks the first required field left empty, a phone that is not ten digits or an invalid email,
 * and returns false; returns true when the form can be sent.
 */
fun isRetailerFormValid(required: List<EditText>, phone: EditText, email: EditText): Boolean {
    // Only the first empty field in list order is marked; a field holding only blanks counts as
    // empty because of trim.
    val empty = required.firstOrNull { it.text.toString().trim().isEmpty() }
    when {
        empty != null -> empty.error = "Required"
        // matches needs the whole trimmed text to be exactly ten digits, so "12345" or a number
        // with a leading + fails.
        !phone.text.toString().trim().matches(Regex("\\d{10}")) -> phone.error = "Enter a 10-digit phone number"
        !Patterns.EMAIL_ADDRESS.matcher(email.text.toString().trim()).matches() -> email.error = "Enter a valid email"
        else -> return true
    }
    return false
}

class CreateRetailerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCreateRetailerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRetailerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.cancelButton.setOnClickListener { finish() }
        binding.saveButton.setOnClickListener {
            binding.apply {
                // GST and member are not in this list, so they may be sent empty.
                val required = listOf(retailerNameEt, retailerOwnernameEt, retailerPhoneEt, retailerEmailEt, retailerPassword, retailerStateEt, retailerAddressEt)
                if (!isRetailerFormValid(required, retailerPhoneEt, retailerEmailEt)) return@setOnClickListener
                if (!isNetworkAvailable()) {
                    showNetworkToast()
                    return@setOnClickListener
                }
                // id stays null for a new retailer; the password is sent untrimmed while the other
                // fields are trimmed.
                createRetailer(Retailer.RetailerRequest(
                    id = null,
                    name = retailerNameEt.text.toString().trim(),
                    owner_name = retailerOwnernameEt.text.toString().trim(),
                    phone = retailerPhoneEt.text.toString().trim(),
                    email = retailerEmailEt.text.toString().trim(),
                    password = retailerPassword.text.toString(),
                    gst = retailerGstEt.text.toString().trim(),
                    state = retailerStateEt.text.toString().trim(),
                    address = retailerAddressEt.text.toString().trim(),
                    member = retailerMember.text.toString().trim(),
                ))
            }
        }
    }

    private fun createRetailer(request: Retailer.RetailerRequest) {
        binding.progressOverlay.show()
        RetrofitInstance.apiService.createRetailerApi(request).enqueue(object : Callback<Retailer.StatusChangeResponse> {
            override fun onResponse(call: Call<Retailer.StatusChangeResponse>, response: Response<Retailer.StatusChangeResponse>) {
                binding.progressOverlay.hide()
                // Success needs both an HTTP success code and status 200 in the body; the body's
                // message is preferred over the fixed text.
                if (response.isSuccessful && response.body()?.status == 200) {
                    showToast(response.body()?.message ?: "Retailer created")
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
