/*
 * Fetches a customer's enrollment QR data and shows it either as one inline image or as two step
 * buttons that open dialogs. onCreate starts callApi when a network is available. The callback
 * stores the Base64 strings in qrBase64 and qr2Base64 and picks the layout from which of them the
 * response carries. The step buttons read those fields, so they do nothing until a successful
 * response has arrived, and setBase64Image decodes for both the inline view and the dialogs.
 */
package com.ixvotia.megadock.dashboard.people.user

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ixvotia.megadock.R
import com.ixvotia.megadock.abd.ControllerActivity
import com.ixvotia.megadock.api.RetrofitInstance
import com.ixvotia.megadock.databinding.ActivityUserQrBinding
import com.ixvotia.megadock.utils.hide
import com.ixvotia.megadock.utils.isNetworkAvailable
import com.ixvotia.megadock.utils.show
import com.ixvotia.megadock.utils.showApiErrorToast
import com.ixvotia.megadock.utils.showNetworkToast
import com.ixvotia.megadock.utils.showToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserQrActivity : AppCompatActivity() {

    private val binding: ActivityUserQrBinding by lazy {
        ActivityUserQrBinding.inflate(layoutInflater)
    }

    /**
     * Both stay null until a response with status 200 arrives, and the step buttons skip their
     * dialog while they are null.
     */
    private var qrBase64: String? = null
    private var qr2Base64: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.text.text="Customer Qr Code"

        binding.cross.setOnClickListener {
            onBackPressed()
        }

        // Without a network no request is made, and the step buttons stay inert.
        if (isNetworkAvailable()) {
            callApi()
        } else {
            showNetworkToast()
        }

        binding.btnStep1.setOnClickListener {
            qrBase64?.let {
                showQrDialog(it, "Step 1 - QR Code")
            }   
        }

        binding.btnStep2.setOnClickListener {
            qr2Base64?.let {
                showQrDialog(it, "Step 2 - QR Code")
            }
        }

    }

    private fun callApi() {
        binding.pb.show()
        // A missing customer_id extra becomes the text "null" through toString() rather than
        // failing here.
        RetrofitInstance.apiService.getCustomerQRApi(intent.getStringExtra("customer_id").toString())
            .enqueue(object : Callback<User.QRResponse> {
            override fun onResponse(call: Call<User.QRResponse>, response: Response<User.QRResponse>) {
                binding.pb.hide()

                // Both the HTTP code and the body's status field must be 200. A 200 with an empty
                // body only hides the spinner.
                if (response.code() == 200) {
                    val result = response.body()
                    result?.let {
                        if (it.status == 200) {

                            qrBase64 = it.qr
                            qr2Base64 = it.qr2
                            binding.id.text = intent.getStringExtra("customer_id").toString()

                            // Show dual mode tabs if both QRs are available
                            if (it.qr2 != null && it.qr != null) {
                                binding.stepsLayout.visibility = View.VISIBLE
                                binding.qrCard.visibility = View.GONE
                                binding.tvInstructions.text = "Follow these steps to complete enrollment"

                                // Setup provisioning mode tabs
                                binding.tabToggleCard.visibility = View.VISIBLE

                                // Handle wireless enrollment tab click
                                val customerId = it.id
                                val accountId = it.accountID
                                // customerId and accountId are copied out first because inside
                                // this lambda it refers to the clicked View. They come from the
                                // response, not from the customer_id extra.
                                binding.tabWirelessEnroll.setOnClickListener {
                                    val intent = Intent(
                                        this@UserQrActivity,
                                        ControllerActivity::class.java
                                    )
                                    intent.putExtra("customer_id", customerId)
                                    intent.putExtra("account_id", accountId)
                                    startActivity(intent)
                                }
                            }
                            // Show single QR mode if only qr is available
                            else if (it.qr != null) {
                                binding.tabToggleCard.visibility = View.GONE
                                binding.qrCard.visibility = View.VISIBLE
                                binding.stepsLayout.visibility = View.GONE

                                // Only single mode draws a QR inline. In step mode each image is
                                // decoded only when its dialog opens.
                                setBase64Image(binding.qr, it.qr)

                            } else {
                                showToast("QR code not available")
                                finish()
                            }
                        } else {
                            // A body status other than 200 closes the screen after the message,
                            // while an HTTP error or a failed call keeps it open.
                            if (it.message != null) {
                                showToast(it.message.toString())
                            } else {
                                showToast("Something went wrong")
                            }
                            finish()
                        }
                    }
                } else {
                    showApiErrorToast()
                }
            }

            override fun onFailure(call: Call<User.QRResponse>, t: Throwable) {
                binding.pb.hide()
                showApiErrorToast()
            }
        })
    }

    private fun showQrDialog(base64String: String, title: String) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_qr_display, null)
        val qrImage = dialogView.findViewById<ImageView>(R.id.dialogQrImage)
        val tvID = dialogView.findViewById<TextView>(R.id.dialogId)

        setBase64Image(qrImage, base64String)

        tvID.text = intent.getStringExtra("customer_id").toString()

        AlertDialog.Builder(this)
            .setTitle(title)
            .setView(dialogView)
            .setPositiveButton("Close") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Only the PNG and JPEG data URI prefixes are removed. Invalid Base64 makes Base64.decode
     * throw, which the catch prints. Bytes that are not an image make decodeByteArray return null,
     * which clears the view.
     */
    private fun setBase64Image(imageView: ImageView, base64String: String) {
        try {
            // Remove data URI prefixes if present
            val cleanBase64 = base64String
                .replace("data:image/png;base64,", "")
                .replace("data:image/jpeg;base64,", "")

            val decodedBytes = Base64.decode(cleanBase64, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            imageView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
