/*
 * Collects a customer's photo, name, mobile number, signature and, for running keys, an IMEI with
 * a finance flag, then posts them to one of two registration endpoints and opens the QR screen for
 * the new customer. The mode starts from the launch title and the tabs can change it; the mode
 * decides which fields are checked and which endpoint is called. Photos come from CameraFragment
 * through onImageCapture, processImages and a Glide compression into the ViewModel, and IMEIs come
 * from ScannerFragment through onBarcodeScanned. The signature is drawn in a fullscreen dialog and
 * kept as a rotated bitmap. Submission runs submitForm, showLoading, validate,
 * proceedWithSubmission and then createHomeKey or createSmartKey, with isSubmitting holding off
 * repeat submits and back presses until hideLoading runs.
 */
package com.ixvotia.megadock.dashboard.retailerModule.key

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.ixvotia.megadock.R
import com.ixvotia.megadock.api.RetrofitInstance
import com.ixvotia.megadock.dashboard.home.Dashboard.CreateUserResponse
import com.ixvotia.megadock.dashboard.people.user.UserQrActivity
import com.ixvotia.megadock.dashboard.retailerModule.key.fragments.CameraFragment
import com.ixvotia.megadock.dashboard.retailerModule.key.fragments.onImageCaptureListener
import com.ixvotia.megadock.dashboard.retailerModule.key.model.RequestSmartKey
import com.ixvotia.megadock.dashboard.retailerModule.key.model.SmartKeyModel
import com.ixvotia.megadock.databinding.ActivitySmartKeyBinding
import com.ixvotia.megadock.utils.SharedPref
import com.ixvotia.megadock.utils.hide
import com.ixvotia.megadock.utils.isNetworkAvailable
import com.ixvotia.megadock.utils.isVisibile
import com.ixvotia.megadock.utils.logd
import com.ixvotia.megadock.utils.showNetworkToast
import com.ixvotia.megadock.utils.toBase64StringBitmap
import java.io.ByteArrayOutputStream
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * onBarcodeScanned and onImageCapture, from the two listener interfaces, are the only places here
 * that fill the IMEI field or the customer photo in code.
 */
class SmartKey : AppCompatActivity(), OnBarcodeScannedListener, onImageCaptureListener {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later binding
     * reference uses that same view tree.
     */
    private val binding: ActivitySmartKeyBinding by lazy {
        ActivitySmartKeyBinding.inflate(layoutInflater)
    }

    private lateinit var viewModel: SmartKeyModel
    /**
     * Holds ScannerFragment and CameraFragment in fragment_container, each pushed on the back
     * stack so onBackPressed can pop it.
     */
    val fragmentManager: FragmentManager = supportFragmentManager
    /**
     * True means the IMEI is not validated and the request goes to registerSmartKey. False
     * requires a valid IMEI and sends the request to registerHomeKey.
     */
    private var isNewKeyMode = true
    /**
     * Set by showLoading and cleared only by hideLoading; while true, further submits and back
     * presses are refused with a toast.
     */
    private var isSubmitting = false
    /**
     * The single request in flight; each create method cancels it before starting a new one, and
     * onDestroy cancels it too.
     */
    private var apiCall: Call<CreateUserResponse>? = null

    /**
     * Set only when a non-empty signature is confirmed; validate checks this flag rather than the
     * bitmap.
     */
    private var signatureImage = false
    /**
     * Stored rotated 90 degrees from how it was drawn on the pad; the preview shows this rotated
     * form and getSignature encodes it.
     */
    private var signatureBitmap: Bitmap? = null
    private var signatureDialog: Dialog? = null

    /**
     * The filtered createBitmap uses the full source, so a quarter turn swaps the dimensions, e.g.
     * a 400x200 bitmap comes back as 200x400.
     */
    private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(angle) }
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    private fun showSignatureDialog() {
        // A new fullscreen dialog is built on each call and replaces the stored reference, so
        // onDestroy dismisses only the latest one.
        signatureDialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(R.layout.pop_signature)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        val signaturePad = signatureDialog?.findViewById<SignaturePad>(R.id.signaturePad)
        val closeButton = signatureDialog?.findViewById<MaterialButton>(R.id.closeButton)
        val clearButton = signatureDialog?.findViewById<MaterialButton>(R.id.clearButton)
        val confirmButton = signatureDialog?.findViewById<MaterialButton>(R.id.confirmButton)

        signatureBitmap?.let {
            // Turns the stored bitmap back by -90 degrees, undoing the +90 applied on confirm, so
            // the pad shows the earlier signature upright for editing.
            val rotated = rotateBitmap(it, -90f)
            signaturePad?.setSignatureBitmap(rotated)
        }

        closeButton?.setOnClickListener { signatureDialog?.dismiss() }
        clearButton?.setOnClickListener { signaturePad?.clear() }
        confirmButton?.setOnClickListener {
            // An empty pad only shows a toast and keeps the dialog open; nothing stored changes.
            if (signaturePad?.isEmpty == true) {
                Toast.makeText(this, "Please add signature first", Toast.LENGTH_SHORT).show()
            } else {
                signaturePad!!.signatureBitmap.let {
                    // The +90 rotation here is the counterpart of the -90 applied when the dialog
                    // reopens; changing one without the other would tilt the signature on each
                    // edit.
                    signatureBitmap = rotateBitmap(it, 90f)
                    signatureImage = true
                    binding.signaturePreview.setImageBitmap(signatureBitmap)
                    binding.signaturePreview.visibility = View.VISIBLE
                    binding.signaturePlaceholder.visibility = View.GONE
                    binding.addSignatureButton.text = "Update Signature"
                    signatureDialog?.dismiss()
                    Toast.makeText(this, "Signature saved", Toast.LENGTH_SHORT).show()
                }
            }
        }

        signatureDialog?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The ViewModel keeps customerImage and selected_image_id, which the photo flow and
        // validate read.
        viewModel = ViewModelProvider(this)[SmartKeyModel::class.java]

        val title = intent.getStringExtra("title")
        // Any title other than "New Key", including a missing one, leaves running-key mode in
        // effect.
        isNewKeyMode = title == "New Key"

        setupInitialUI(title)
        setupClickListeners()
        setupTabLayout()
    }

    private fun setupClickListeners() {
        binding.cross.setOnClickListener { finish() }

        binding.addSignatureButton.setOnClickListener {
            showSignatureDialog()
        }

        binding.photoText.setOnClickListener {
            // processImages acts only when this id is "photoText", so it must be set before the
            // camera opens.
            viewModel.selected_image_id = "photoText"
            showChooseImageSourceDialog()
        }

        binding.capturePhotoButton.setOnClickListener {
            viewModel.selected_image_id = "photoText"
            showChooseImageSourceDialog()
        }

        binding.imeiTextInputLayout.setEndIconOnClickListener {
            // The container is shown before the transaction; onBackPressed hides it again.
            binding.fragmentContainer.visibility = View.VISIBLE
            fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ScannerFragment())
                .addToBackStack(null)
                .commit()
        }

        // Toggle the finance state and its icon when the layout is clicked
        binding.switchLayout.setOnClickListener {
            // switchChecked is what proceedWithSubmission reads: false sends finance_status 1 and
            // true sends 0.
            switchChecked = !switchChecked
            if (switchChecked) {
                binding.switchIcon.setImageResource(R.drawable.switch_on)
            } else {
                binding.switchIcon.setImageResource(R.drawable.switch_off)
            }
        }

        // Keep the finance state and icon in sync with the switch
        binding.financeSwitch.setOnCheckedChangeListener { _, isChecked ->
            switchChecked = isChecked
            if (isChecked) {
                binding.switchIcon.setImageResource(R.drawable.switch_on)
            } else {
                binding.switchIcon.setImageResource(R.drawable.switch_off)
            }
        }

        binding.nextButton.setOnClickListener {
            submitForm()
        }
    }

    private fun setupInitialUI(title: String?) {
        // Titles other than the two handled leave field visibility as the layout defines it.
        when (title) {
            "New Key" -> setNewKeyMode()
            "Running Key" -> setRunningKeyMode()
        }
    }

    private fun setupTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    // Tab 0 is new key and tab 1 is running key. The tabs switch which fields are
                    // shown and checked, and proceedWithSubmission() picks the endpoint from the
                    // mode they set.
                    0 -> setNewKeyMode()
                    1 -> setRunningKeyMode()
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setNewKeyMode() {
        isNewKeyMode = true
        binding.apply {
            photoCard.visibility = View.VISIBLE
            // The IMEI field is only hidden here, so any text already in it is still sent in the
            // request.
            imeiTextInputLayout.visibility = View.GONE
            financeCard.visibility = View.GONE
            nextButton.text = "Submit"
        }
    }

    private fun setRunningKeyMode() {
        isNewKeyMode = false
        binding.apply {
            photoCard.visibility = View.VISIBLE
            imeiTextInputLayout.visibility = View.VISIBLE
            financeCard.visibility = View.VISIBLE
            nextButton.text = "Submit"
        }
    }

    private fun submitForm() {
        // Guards against a second tap while a request or validation is still pending.
        if (isSubmitting) {
            Toast.makeText(this, "Please wait, submitting...", Toast.LENGTH_SHORT).show()
            return
        }
        // Loading is shown before validation; every validation failure goes through showError,
        // which calls hideLoading, so the button is re-enabled on each early return.
        showLoading()
        validate()
    }

    /**
     * Starts false, so a request with the switch never touched sends finance_status 1.
     */
    private var switchChecked = false

    private fun showChooseImageSourceDialog() {
        // Opens CameraFragment in the container rather than a dialog; the chosen image comes back
        // through onImageCapture.
        binding.fragmentContainer.visibility = View.VISIBLE
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, CameraFragment())
            .addToBackStack(null)
            .commit()
    }

    private fun getSignature(): String {
        // Returns a data URI labelled PNG, or an empty string when no signature exists or encoding
        // throws; validate has already required a signature before this runs.
        return try {
            signatureBitmap?.let {
                val encodedImage = it.toBase64StringBitmap()
                "data:image/png;base64,$encodedImage"
            } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun compressImageFromUriAndGetBase64(imageUri: Uri, callback: (String) -> Unit) {
        // Glide downsamples to fit 512x384, re-encodes as JPEG at quality 75 and hands Base64 text
        // to the callback. Base64.DEFAULT wraps lines, so the string contains newlines.
        Glide.with(this)
            .asBitmap()
            .load(imageUri)
            .apply(RequestOptions().override(512, 384))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val outputStream = ByteArrayOutputStream()
                    resource.compress(Bitmap.CompressFormat.JPEG, 75, outputStream)
                    val imageBytes = outputStream.toByteArray()
                    val base64String = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                    callback(base64String)
                }

                // On failure only a toast appears and the callback never runs, so customerImage
                // keeps its previous value.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Toast.makeText(this@SmartKey, "Image loading failed", Toast.LENGTH_SHORT).show()
                }

                // Nothing holds the bitmap after onResourceReady, so there is nothing to release
                // here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun processImages(selectedImageUri: Uri?) {
        // The id and URI are checked before the asynchronous load starts, so onImageCapture
        // clearing the id afterwards does not stop a pending result.
        if (viewModel.selected_image_id == "photoText" && selectedImageUri != null) {
            compressImageFromUriAndGetBase64(selectedImageUri) {
                // Stored before the preview decode, so a failure to decode the preview still
                // leaves the photo ready for submission.
                viewModel.customerImage = "data:image/jpeg;base64,$it"
                try {
                    // Decoding the same Base64 text makes the preview show the compressed image
                    // that will be uploaded.
                    val decodedBytes = Base64.decode(it, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                    binding.photoText.setImageBitmap(bitmap)
                    Log.d("TAG", "processImages: $bitmap")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showLoading() {
        isSubmitting = true
        binding.apply {
            pb.visibility = View.VISIBLE
            nextButton.isEnabled = false
            nextButton.alpha = 0.5f
        }
    }

    private fun hideLoading() {
        isSubmitting = false
        binding.apply {
            // hide() is a project extension; showLoading sets the visibility directly instead.
            pb.hide()
            nextButton.isEnabled = true
            nextButton.alpha = 1.0f
        }
    }

    /**
     * Checks run in form order and the first failure stops with one toast: photo, name, IMEI in
     * running-key mode only, mobile, then signature.
     */
    private fun validate() {
        // Validate Customer Image
        if (viewModel.customerImage == null) {
            showError("Please upload customer photo")
            return
        }

        // Validate Customer Name
        val customerName = binding.custNameEditText.text.toString().trim()
        if (customerName.isEmpty()) {
            showError("Please enter customer name")
            return
        }
        // The length is measured after trimming, so "ab " becomes "ab" and fails with 2
        // characters.
        if (customerName.length < 3) {
            showError("Customer name must be at least 3 characters")
            return
        }

        // Validate IMEI if not new key mode
        val imei = binding.imeiEditText.text.toString().trim()
        if (!isNewKeyMode) {
            if (imei.isEmpty()) {
                showError("Please enter IMEI number")
                return
            }
            if (!isValidIMEI(imei)) {
                showError("Invalid IMEI Number")
                return
            }
        }

        // Validate Mobile Number
        val mobileNumber = binding.mobileEditText.text.toString().trim()
        if (mobileNumber.isEmpty()) {
            showError("Please enter mobile number")
            return
        }
        if (!isValidMobileNumber(mobileNumber)) {
            showError("Please enter valid 10-digit mobile number")
            return
        }

        // Validate Signature
        if (!signatureImage) {
            showError("Signature is required")
            return
        }

        // All validations passed, proceed with API call
        proceedWithSubmission()
    }

    private fun proceedWithSubmission() {
        val imei = binding.imeiEditText.text.toString().trim()
        val customerImage = viewModel.customerImage
        val mobileNumber = binding.mobileEditText.text.toString().trim()
        val name = binding.custNameEditText.text.toString().trim()
        // Inverted mapping: switch on gives 0 and switch off gives 1.
        val financeStatus = if (!switchChecked) 1 else 0
        val signature = getSignature()

        val request = RequestSmartKey(
            image = customerImage,
            imei_number = imei,
            mobile = mobileNumber,
            name = name,
            finance_status = financeStatus,
            signature = signature
        )

        // The endpoint follows the mode, which the launch title sets and the tabs change. Without a
        // title nothing is sent and loading is cleared.
        when (intent.getStringExtra("title")?.let { if (isNewKeyMode) "New Key" else "Running Key" }) {
            "Running Key" -> {
                // Running keys use registerHomeKey and later open the QR screen with type 3 and
                // local_image; new keys use registerSmartKey with type 1.
                if (isNetworkAvailable()) createHomeKey(request) else {
                    showNetworkToast()
                    hideLoading()
                }
            }
            "New Key" -> {
                if (isNetworkAvailable()) createSmartKey(request) else {
                    showNetworkToast()
                    hideLoading()
                }
            }
            else -> hideLoading()
        }
    }

    /**
     * Every error path here ends in hideLoading, which is what re-enables the submit button after
     * a failed attempt.
     */
    private fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        hideLoading()
    }

    // Checks a 15-digit IMEI against its Luhn check digit
    fun isValidIMEI(imei: String): Boolean {
        // For 490154203237518 the first 14 digits, with odd indexes doubled and reduced by 9 when
        // over 9, sum to 52, so the check is (10 - 2) % 10 = 8, which matches the last digit. The
        // outer % 10 turns a sum ending in 0 into check 0 rather than 10.
        if (!imei.matches(Regex("\\d{15}"))) return false

        // Luhn Algorithm
        var sum = 0
        for (i in 0 until 14) {
            var digit = Character.getNumericValue(imei[i])
            if (i % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        val checkDigit = (10 - (sum % 10)) % 10
        return checkDigit == Character.getNumericValue(imei[14])
    }

    fun isValidMobileNumber(number: String): Boolean {
        // Exactly ten ASCII digits; a leading +, spaces or a country code fail, while a leading
        // zero passes.
        val pattern = "^[0-9]{10}$".toRegex()
        return number.matches(pattern)
    }

    private fun navigateToQrActivity(customerId: String, type: Int, localImage: Boolean = false) {
        Intent(this, UserQrActivity::class.java).apply {
            putExtra("customer_id", customerId)
            // The retailer id is read from SharedPref at navigation time and passed as a string.
            putExtra("retailer_id", SharedPref(this@SmartKey).getValueInt("USERID").toString())
            putExtra("type", type)
            if (localImage) putExtra("local_image", true)
        }.also {
            startActivity(it)
            // Finishing here means back from the QR screen does not return to the filled form.
            finish()
        }
    }

    override fun onBackPressed() {
        // Back is refused while a request is pending, so the form cannot close mid-submission
        // through this path.
        if (isSubmitting) {
            Toast.makeText(this, "Please wait for submission to complete", Toast.LENGTH_SHORT).show()
            return
        }
        // When a scanner or camera fragment is showing, it is hidden and popped before the default
        // back handling also runs.
        if (binding.fragmentContainer.isVisibile()) {
            binding.fragmentContainer.visibility = View.GONE
            fragmentManager.popBackStack()
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A cancelled call reaches onFailure, which clears loading and then returns because
        // isCanceled is true.
        apiCall?.cancel()
        signatureDialog?.dismiss()
    }

    // ========== API CALLS ==========
    private fun createHomeKey(request: RequestSmartKey) {
        // Cancelling first keeps only one registration call alive, so a late reply from an earlier
        // call cannot also navigate.
        apiCall?.cancel()
        logd(request)

        apiCall = RetrofitInstance.apiService.registerHomeKey(request)
        apiCall?.enqueue(object : Callback<CreateUserResponse> {
            override fun onResponse(call: Call<CreateUserResponse>, response: Response<CreateUserResponse>) {
                hideLoading()

                // Only 200 counts as success; any other 2xx, such as 201, falls to the generic
                // message. A 200 with a null body is reported as an invalid response.
                when (response.code()) {
                    200 -> {
                        response.body()?.let { responseBody ->
                            navigateToQrActivity(
                                customerId = responseBody.customer_id.toString(),
                                type = 3,
                                localImage = true
                            )
                        } ?: showError("Invalid response from server")
                    }
                    409 -> showError("IMEI already registered")
                    401 -> showError("Unauthorized. Please login again")
                    400 -> showError("Invalid data submitted")
                    500 -> showError("Server error. Please try again")
                    else -> showError("Something went wrong. Please try again")
                }
            }

            override fun onFailure(call: Call<CreateUserResponse>, t: Throwable) {
                hideLoading()

                // Loading is already cleared above, so a cancelled call ends silently with the
                // button re-enabled.
                if (call.isCanceled) return
                // Order matters: SocketTimeoutException and UnknownHostException are both
                // IOExceptions, so they must be tested before the general IOException case.
                val errorMessage = when {
                    t is java.net.SocketTimeoutException -> "Request timeout. Please check your internet connection"
                    t is java.net.UnknownHostException -> "No internet connection"
                    t is java.io.IOException -> "Network error. Please try again"
                    else -> "Something went wrong: ${t.localizedMessage}"
                }
                showError(errorMessage)
            }
        })
    }

    /**
     * Same flow as createHomeKey; only the endpoint and the QR arguments (type 1, no local_image)
     * differ.
     */
    private fun createSmartKey(request: RequestSmartKey) {
        apiCall?.cancel()
        logd(request)

        apiCall = RetrofitInstance.apiService.registerSmartKey(request)
        apiCall?.enqueue(object : Callback<CreateUserResponse> {
            override fun onResponse(call: Call<CreateUserResponse>, response: Response<CreateUserResponse>) {
                hideLoading()

                when (response.code()) {
                    200 -> {
                        response.body()?.let { responseBody ->
                            navigateToQrActivity(
                                customerId = responseBody.customer_id.toString(),
                                type = 1
                            )
                        } ?: showError("Invalid response from server")
                    }
                    409 -> showError("IMEI already registered")
                    401 -> showError("Unauthorized. Please login again")
                    400 -> showError("Invalid data submitted")
                    500 -> showError("Server error. Please try again")
                    else -> showError("Something went wrong. Please try again")
                }
            }

            override fun onFailure(call: Call<CreateUserResponse>, t: Throwable) {
                hideLoading()

                if (call.isCanceled) return
                val errorMessage = when {
                    t is java.net.SocketTimeoutException -> "Request timeout. Please check your internet connection"
                    t is java.net.UnknownHostException -> "No internet connection"
                    t is java.io.IOException -> "Network error. Please try again"
                    else -> "Something went wrong: ${t.localizedMessage}"
                }
                showError(errorMessage)
            }
        })
    }

    override fun onBarcodeScanned(barcode: String) {
        // Overwrites any typed IMEI; validation happens only on submit, so a scanned value that
        // fails the Luhn check is caught there.
        binding.imeiEditText.setText(barcode)
    }

    override fun onImageCapture(uri: Uri) {
        Log.d("TAG", "onImageCapture: $uri")
        processImages(uri)
        // Cleared right after processImages has checked it, so a later capture without a button
        // tap is ignored.
        viewModel.selected_image_id = null
    }

    /**
     * Form text, the signature and the mode live only in this activity and its views; the photo
     * persists only through the ViewModel.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Instance state is not saved
    }
}
