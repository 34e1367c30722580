/*
 * Lets the user edit an existing customer's key record, identified by the "id" extra, and sends
 * the edited values to the server. onCreate fetches the customer's data with getCreateData, which
 * fills the form through populateCustomerData and preselects the customer's bank. The next button
 * then runs submitForm, validate, validateEmiFields (in EMI mode), proceedWithUpdate and
 * updateSmartKey, in that order. The photo comes from CameraFragment or the content picker through
 * processImages, and the IMEI can come from ScannerFragment; both fragments are shown in
 * fragment_container. Shared state includes createCustomerData, selectedBank, selectedDate,
 * payment_type, viewModel.customerImage and the isSubmitting flag, which showLoading sets and
 * hideLoading clears.
 */
package com.ixvotia.megadock.dashboard.retailerModule.key

import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixvotia.megadock.R
import com.ixvotia.megadock.api.RetrofitInstance
import com.ixvotia.megadock.dashboard.home.Dashboard
import com.ixvotia.megadock.dashboard.retailerModule.key.fragments.CameraFragment
import com.ixvotia.megadock.dashboard.retailerModule.key.fragments.onImageCaptureListener
import com.ixvotia.megadock.dashboard.retailerModule.key.model.Bank
import com.ixvotia.megadock.dashboard.retailerModule.key.model.Brand
import com.ixvotia.megadock.dashboard.retailerModule.key.model.CreateCustomerData
import com.ixvotia.megadock.dashboard.retailerModule.key.model.CustomerUpdateRequest
import com.ixvotia.megadock.dashboard.retailerModule.key.model.SmartKeyModel
import com.ixvotia.megadock.dashboard.settings.controls.Control
import com.ixvotia.megadock.databinding.ActivityUpdateKeyBinding
import com.ixvotia.megadock.utils.hide
import com.ixvotia.megadock.utils.isNetworkAvailable
import com.ixvotia.megadock.utils.isVisibile
import com.ixvotia.megadock.utils.logd
import com.ixvotia.megadock.utils.showNetworkToast
import com.ixvotia.megadock.utils.showToast
import com.ixvotia.megadock.utils.storageUrl
import com.ixvotia.megadock.utils.toBase64StringBitmap
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.roundToInt
import kotlin.text.toFloatOrNull
import kotlin.text.toIntOrNull
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the callback target for both hosted fragments: CameraFragment delivers a captured image
 * to onImageCapture, and the scanner delivers a barcode to onBarcodeScanned.
 */
class UpdateKeyActivity : AppCompatActivity(), onImageCaptureListener, OnBarcodeScannedListener {

    private val binding by lazy { ActivityUpdateKeyBinding.inflate(layoutInflater) }
    /**
     * Read lazily from the "id" extra. onCreate closes the activity when it is null, and the later
     * non-null assertion in proceedWithUpdate depends on that check.
     */
    private val customer_id by lazy { intent.getStringExtra("id") }
    /**
     * Holds either the picker's unpadded year-month-day string or the stored
     * first_intallment_date. validateEmiFields requires it only in EMI mode.
     */
    var selectedDate: String? = null
    /**
     * Keeps selected_image_id and customerImage while the camera or picker is open, so
     * processImages knows which view the incoming image is for.
     */
    private lateinit var viewModel: SmartKeyModel
    /**
     * Empty until getCreateData succeeds, so the bank bottom sheet has nothing to list before
     * then.
     */
    private var bankList: ArrayList<Bank> = ArrayList()
    var selectedItem: Brand? = null
    /**
     * 1 means with EMI and 0 means without. It decides whether EMI fields are validated and
     * whether proceedWithUpdate reads amounts from the form or from the stored customer.
     */
    var payment_type = 1

    // Debouncing optimizations
    private val calculationHandler = Handler(Looper.getMainLooper())
    /**
     * Keeps the last scheduled calculation so that the next keystroke can cancel it before it
     * runs.
     */
    private var calculationRunnable: Runnable? = null

    /**
     * Preset from the customer's bank_id or chosen in BankBottomSheet. validate treats both null
     * and id 0 as no bank chosen.
     */
    var selectedBank: Bank? = null
    private var dialog: AlertDialog? = null

    // API call reference for cancellation
    private var apiCall: Call<Dashboard.CreateUserResponse>? = null

    // Submission state
    private var isSubmitting = false

    /**
     * Stays null until the fetch returns a body. submitForm refuses to validate while it is null.
     */
    private var createCustomerData: CreateCustomerData? = null

    private var fromIntent=""
    private var status=""

    val fragmentManager: FragmentManager = supportFragmentManager
    private var switchChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // finish() does not stop the rest of onCreate, so the return is needed to skip the fetch
        // and the UI setup.
        if (customer_id == null) {
            showToast("Invalid Customer ID")
            finish()
            return
        }

        fromIntent=intent.getStringExtra("from")?:""
        // Accepts an extra of any type through toString, and falls back to "" when the extra is
        // absent.
        status=intent.extras?.get("status")?.toString()?:""

        // Must be created before getCreateData, because the image loads started from
        // populateCustomerData write into viewModel.customerImage.
        viewModel = ViewModelProvider(this)[SmartKeyModel::class.java]
        // When offline, nothing is fetched, createCustomerData stays null and any later submit
        // shows "Unable to fetch data".
        if (isNetworkAvailable()) {
            getCreateData()
        }
        else{
            showNetworkToast()
        }

        // These run while the fetch is still in flight. The response is handled later, so the
        // radio listeners registered here already exist when populateCustomerData checks a radio
        // button.
        setupUI()
        setupListeners()
    }

    private fun setupUI() {
        binding.text.setText("Edit Key")
    }

    // State is intentionally not saved
    override fun onSaveInstanceState(outState: Bundle) {
    }


    private fun setupListeners() {

        binding.clearSign.setOnClickListener {
        }

        // The signature is shown only as loaded from the server and cannot be drawn over; the
        // update request sends sign as null.
        binding.signaturePad.isEnabled=false

        // Setup bank selection with searchable dialog
        binding.selectBank.setOnClickListener {
            showSearchableBankDialog()
        }

        // Setup close button
        binding.cross.setOnClickListener { finish() }

        binding.photoText.setOnClickListener {
            // The "photoText" tag must be set before the camera opens, because processImages
            // ignores an image arriving under any other tag.
            viewModel.selected_image_id = "photoText"
            showChooseImageSourceDialog()
        }

        // Setup date picker
        binding.datepicker?.setOnClickListener {
            openDatePicker()
        }

        // Setup EMI radio button listener
        binding.radioWithEmi?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.emiOption?.visibility = View.VISIBLE
                payment_type = 1
            }
        }

        binding.radioWithoutEmi?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.emiOption?.visibility = View.GONE
                payment_type = 0
            }
        }

        binding.nextButton.setOnClickListener {
            submitForm()
        }
    }

    private fun submitForm() {
        if (isSubmitting) {
            Toast.makeText(this, "Please wait, submitting...", Toast.LENGTH_SHORT).show()
            return
        }

        // Loading is shown before validation, so every validation failure has to go through
        // showError to re-enable the button.
        showLoading()
        // createCustomerData is set only in the getCreateData response; until that fetch has
        // succeeded, submitting shows the fetch error.
        validate(createCustomerData ?: return showError("Unable to fetch data"))
    }

    /**
     * Called only from populateCustomerData, for customers without an existing EMI. One watcher is
     * shared by all four price and EMI fields.
     */
    private fun setupDebouncedCalculation() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Remove previous calculation
                calculationRunnable?.let { calculationHandler.removeCallbacks(it) }

                // Schedule new calculation with delay
                calculationRunnable = Runnable { calculateBalanceAndEmi() }
                // With a 300 ms delay, typing "1", "2" and "0" quickly cancels the first two runs,
                // so only one calculation happens, with 120.
                calculationHandler.postDelayed(calculationRunnable!!, 300)
            }
        }

        binding.productPrice.addTextChangedListener(textWatcher)
        binding.downpaymentPrice.addTextChangedListener(textWatcher)
        binding.noOfMonth.addTextChangedListener(textWatcher)
        binding.interestRate.addTextChangedListener(textWatcher)
    }

    private fun calculateBalanceAndInterest() {

    }

    /**
     * Uses flat interest on the balance. For example, price 10000 and down payment 2000 give a
     * balance of 8000. With 10 months at 12%, 8000 × 1.12 = 8960 in total and 8960 / 10 = 896 per
     * month, shown as "896". Unparseable prices count as 0, a down payment above the price gives a
     * balance of 0, and missing months or rate clears the EMI field.
     */
    private fun calculateBalanceAndEmi() {
        val totalPrice = binding.productPrice.text.toString().toIntOrNull() ?: 0
        val downPayment = binding.downpaymentPrice.text.toString().toIntOrNull() ?: 0
        val balancePrice = (totalPrice - downPayment).coerceAtLeast(0)

        // Set Balance Price (EditText)
        binding.balancePrice?.setText(balancePrice.toString())

        // --- EMI calculation ---
        val months = binding.noOfMonth.text.toString().toIntOrNull()
        val interestRate = binding.interestRate.text.toString().toFloatOrNull()

        if (months != null && months > 0 && interestRate != null) {
            val totalWithInterest = balancePrice * (1 + interestRate / 100)
            val monthlyEmi = totalWithInterest / months
            logd(monthlyEmi,"emiCalculation")
            binding.monthlyEmiAmount?.setText(monthlyEmi.roundToInt().toString())
        } else {
            binding.monthlyEmiAmount?.setText("")
        }
    }


    private fun openDatePicker() {
        val calendar = Calendar.getInstance()
        // Advancing by one day sets both the initially shown date and the earliest allowed date to
        // tomorrow.
        calendar.add(Calendar.DAY_OF_MONTH, 1)

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                selectedDate = "$selectedYear-${selectedMonth + 1}-$selectedDay"
                // The picker's month is zero-based, hence the +1. Nothing is zero-padded, so
                // picked month 0, day 5 of year Y gives "Y-1-5".
                binding.datepicker?.text = selectedDate
            },
            year, month, day
        )

        datePickerDialog.datePicker.minDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    private fun showChooseImageSourceDialog() {
        // The container must be made visible first. The back stack entry lets onBackPressed pop
        // the fragment and hide the container again.
        binding.fragmentContainer.visibility = View.VISIBLE
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, CameraFragment()).addToBackStack(null).commit()
    }

    fun compressImageFromUriAndGetBase64(imageUri: Uri, callback: (String) -> Unit) {

        // Requests the bitmap at 512×384, compresses it to JPEG at quality 75 and Base64-encodes
        // it with DEFAULT flags, which add line breaks. On a load failure only a toast appears and
        // the callback is never invoked.
        Glide.with(this)
            .asBitmap()
            .load(imageUri)
            .apply(RequestOptions().override(512, 384))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val outputStream = ByteArrayOutputStream()
                    resource.compress(Bitmap.CompressFormat.JPEG, 75, outputStream)
                    val base64String = Base64.encodeToString(
                        outputStream.toByteArray(),
                        Base64.DEFAULT
                    )
                    callback.invoke(base64String)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Toast.makeText(this@UpdateKeyActivity, "Image loading failed", Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

    }



    /**
     * Registered as a field, because activity-result launchers must be registered before the
     * activity reaches STARTED. It removes whatever fragment occupies the container, then
     * processes the chosen image.
     */
    private val pickImage = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            try {
                val fragment =
                    supportFragmentManager.findFragmentById(R.id.fragment_container)
                if (fragment != null) {
                    supportFragmentManager.beginTransaction().remove(fragment).commit()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            processImages(it)
            // Cleared only after processImages has checked the tag synchronously. The asynchronous
            // compression no longer needs the tag, so this order is correct.
            viewModel.selected_image_id = null
        }
    }

    override fun onImageCapture(uri: Uri) {
        // Same tag-then-clear sequence as the picker result, but for a camera capture.
        processImages(uri)
        viewModel.selected_image_id = null
    }

    override fun onBarcodeScanned(barcode: String) {
        // A scanned value replaces the IMEI text completely.
        binding.imeiEditText.setText(barcode)
    }

    private fun processImages(selectedImageUri: Uri?) {


        // Stores the image as a JPEG data URI for the request, then decodes the same Base64 back
        // into a bitmap for the preview. A decode failure only leaves the preview unchanged.
        if (viewModel.selected_image_id == "photoText" && selectedImageUri != null) {
            // Compress and convert to Base64
            compressImageFromUriAndGetBase64(selectedImageUri) { base64String ->
                viewModel.customerImage = "data:image/jpeg;base64,$base64String"
                try {
                    val imageBytes = Base64.decode(base64String, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    binding.photoText.setImageBitmap(bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    private fun showSearchableBankDialog() {
        // Show bottom sheet with bank list
        BankBottomSheet(bankList) { selectedBank ->
            // Handle bank selection
            binding.selectBank.setText(selectedBank.name)
            this@UpdateKeyActivity.selectedBank = selectedBank
            binding.bankInputLayout.error = null
        }.show(supportFragmentManager, "BankBottomSheet")
    }

    private fun getCreateData() {
        // Results arrive asynchronously. A failure only shows a toast and leaves the form empty.
        RetrofitInstance.apiService.getCustomerCreateData('Y','N',customer_id)
            .enqueue(object : Callback<CreateCustomerData> {
                override fun onResponse(call: Call<CreateCustomerData>, response: Response<CreateCustomerData>) {
                    // An error status has no body and is shown as a failed fetch.
                    createCustomerData = response.body() ?: return onFailure(call, IOException("HTTP ${response.code()}"))
                    // A response without a customer is treated like a bad id and closes the
                    // screen, before any bank handling.
                    if(createCustomerData!!.customer != null) {
                        val customer = createCustomerData!!.customer!!
                        populateCustomerData(customer)
                        if (createCustomerData!!.banks != null) {
                            bankList = createCustomerData!!.banks as ArrayList<Bank>
                            // Preselects the bank whose id equals the customer's bank_id. When no
                            // bank matches, selectedBank stays null and validate asks the user to
                            // choose one.
                            val selectedBankIndex = createCustomerData!!.banks!!.indexOfFirst { it.id == customer.bank_id }
                            if (selectedBankIndex >= 0) {
                                selectedBank = createCustomerData!!.banks!![selectedBankIndex]
                                binding.selectBank.setText(selectedBank!!.name)
                            }
                        }
                    }
                    else{
                        showToast("Invalid Customer ID")
                        finish()
                    }

                }
                override fun onFailure(call: Call<CreateCustomerData>, t: Throwable) {
                    Toast.makeText(this@UpdateKeyActivity, "Unable to fetch data", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * The branch depends on whether the customer already has an EMI plan. If so, the EMI fields
     * are filled and locked. If not, the form switches to no-EMI mode and live balance calculation
     * is enabled. The common fields and both images are filled afterwards in either case.
     */
    private fun populateCustomerData(customer: Control.Customer) {
        // Both values must be present and positive. For example, emi_amount 500 with emi_months 0
        // takes the no-EMI branch.
        if (customer.emi_amount!=null&&customer.emi_months!=null&&customer.emi_amount!! > 0&&customer.emi_months!! > 0) {
            payment_type = 1
            // Checking this button also fires its listener from setupListeners, which likewise
            // sets payment_type to 1 and shows the EMI section.
            binding.radioWithEmi.isChecked =true
            binding.balancePrice?.visibility = View.GONE
            binding.emiOption?.visibility = View.VISIBLE
            binding.interestRate.visibility = View.GONE
            binding.emiOption.isEnabled=false
            binding.productPrice?.isEnabled=false
            binding.downpaymentPrice?.isEnabled=false
            binding.noOfMonth?.isEnabled=false
            binding.monthlyEmiAmount?.isEnabled=false
            binding.datepicker?.isEnabled=false
            binding.radioDaily.isEnabled=false
            binding.radioWeekly.isEnabled=false
            binding.radioMonthly.isEnabled=false
            binding.radioWithEmi.isEnabled=false
            binding.radioWithoutEmi.isEnabled=false
            binding.noOfMonth?.setText(customer.emi_months.toString())
            binding.monthlyEmiAmount?.setText(customer.emi_amount.toString())
            // Uses the same mapping as proceedWithUpdate: 0 is daily, 1 weekly and 2 monthly. Any
            // other value leaves no frequency checked.
            when(customer.payment_term) {
                0 -> binding.radioDaily?.isChecked = true
                1 -> binding.radioWeekly?.isChecked = true
                2 -> binding.radioMonthly?.isChecked = true
            }
            if(!customer.first_intallment_date.isNullOrEmpty()){
                selectedDate=customer.first_intallment_date
                binding.datepicker?.text=selectedDate
            }

        } else {
            // The watcher is attached before the price fields are filled below, so filling them
            // schedules a first balance calculation.
            setupDebouncedCalculation()
            payment_type = 0
            binding.radioWithoutEmi.isChecked = true
            binding.emiOption?.visibility = View.GONE
        }

        // The IMEI is editable, and its end icon opens the scanner, only when status is 0 and
        // key_type is not 1.
        if(customer.status==0&& customer.key_type!=1){
            binding.imeiEditText.isEnabled=true
            binding.imeiTextInputLayout.setEndIconOnClickListener {
                binding.fragmentContainer.visibility = View.VISIBLE
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, ScannerFragment()).addToBackStack(null).commit()
            }

        }
        else{
            binding.imeiEditText.isEnabled=false
        }

        binding.custNameEditText.setText(customer.name)
        binding.imeiEditText.setText(customer.imei1)
        binding.mobileEditText.setText(customer.phone)
        binding.selectBrand.setText(customer.model)
        binding.productPrice.setText(customer.product_price.toString())
        binding.downpaymentPrice.setText(customer.down_payment.toString())
        switchChecked=customer.is_zero == 0
        // Loads the stored signature into the read-only pad and sets signatureImage once it
        // arrives.
        Glide.with(this@UpdateKeyActivity)
            .asBitmap()
            .load(storageUrl("https://login.example/", customer.sign))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.signaturePad.setSignatureBitmap(resource)
                    signatureImage=true
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Toast.makeText(this@UpdateKeyActivity, "Image loading failed", Toast.LENGTH_SHORT).show()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })


        // Re-encodes the loaded photo as a PNG data URI, so an unchanged photo is still sent in
        // the update request.
        Glide.with(this@UpdateKeyActivity)
            .asBitmap()
            .load(storageUrl("https://login.example/", customer.image))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.photoText.setImageBitmap(resource)
                    viewModel.customerImage="data:image/png;base64,"+resource.toBase64StringBitmap()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Toast.makeText(this@UpdateKeyActivity, "Image loading failed", Toast.LENGTH_SHORT).show()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }


    private var signatureImage = false

    /**
     * Returns the pad's bitmap as a PNG data URI, or "" if reading or encoding it throws.
     */
    private fun getSignature(): String {
        return try {
            val bitmap = binding.signaturePad.signatureBitmap
            return "data:image/png;base64,${bitmap.toBase64StringBitmap()}"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Sets isSubmitting, which submitForm and onBackPressed check to block double submission and
     * leaving mid-request.
     */
    private fun showLoading() {
        isSubmitting = true
        binding.pb.visibility = View.VISIBLE
        binding.nextButton.isEnabled = false
        binding.nextButton.alpha = 0.5f
    }

    /**
     * The counterpart of showLoading. It is reached through showError on every failure path and
     * directly from both network callbacks.
     */
    private fun hideLoading() {
        isSubmitting = false
        binding.pb.hide()
        binding.nextButton.isEnabled = true
        binding.nextButton.alpha = 1f
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows its message and
     * re-enables the button. The name must be at least 3 characters after trimming, so "Al" is
     * rejected.
     */
    private fun validate(createCustomerData: CreateCustomerData) {
        // Validate customer name
        val customerName = binding.custNameEditText.text.toString().trim()
        if (customerName.isEmpty()) {
            showError("Please enter customer name")
            return
        }
        if (customerName.length < 3) {
            showError("Customer name must be at least 3 characters")
            return
        }

        // Validate mobile number
        val mobile = binding.mobileEditText.text.toString().trim()
        if (mobile.isEmpty()) {
            showError("Please enter mobile number")
            return
        }
        if (!isValidMobileNumber(mobile)) {
            showError("Please enter valid 10-digit mobile number")
            return
        }

        // Validate bank selection
        if (selectedBank == null || selectedBank!!.id == 0) {
            showError("Please select a bank")
            return
        }

        // Validate brand and model
        val brandModel = binding.selectBrand.text.toString().trim()
        if (brandModel.isEmpty()) {
            showError("Please enter brand and model")
            return
        }

        // EMI validation if EMI is selected
        if (payment_type == 1) {
            if (!validateEmiFields()) {
                return
            }
        }

        // All validations passed, proceed to API call
        proceedWithUpdate(createCustomerData)
    }

    /**
     * Empty number fields parse as 0. A down payment equal to the price passes (8000 of 8000),
     * months must be between 1 and 60, and an empty interest rate counts as 0, which passes. The
     * EMI amount must parse as a whole number, so "896.5" is read as 0 and rejected.
     */
    private fun validateEmiFields(): Boolean {
        // Validate product price
        val productPrice = binding.productPrice.text.toString().toIntOrNull() ?: 0
        if (productPrice <= 0) {
            showError("Product price must be greater than 0")
            return false
        }

        // Validate downpayment
        val downpayment = binding.downpaymentPrice.text.toString().toIntOrNull() ?: 0
        if (downpayment > productPrice) {
            showError("Downpayment cannot exceed product price")
            return false
        }

        // Validate payment frequency
        val checkedId = binding.radioGroup?.checkedRadioButtonId
        // Requires one of the three frequency buttons. A value of -1, meaning nothing is checked,
        // fails this test.
        if (checkedId != R.id.radioDaily && checkedId != R.id.radioWeekly && checkedId != R.id.radioMonthly) {
            showError("Please select EMI payment frequency")
            return false
        }

        // Validate number of months
        val noOfMonths = binding.noOfMonth.text.toString().toIntOrNull() ?: 0
        if (noOfMonths <= 0) {
            showError("Number of months must be greater than 0")
            return false
        }
        if (noOfMonths > 60) {
            showError("Number of months cannot exceed 60")
            return false
        }

        // Validate interest rate
        val interestRate = binding.interestRate.text.toString().toFloatOrNull() ?: 0f
        if (interestRate > 100) {
            showError("Interest rate cannot exceed 100%")
            return false
        }

        // Validate EMI amount
        val emiAmount = binding.monthlyEmiAmount.text.toString().toIntOrNull() ?: 0
        if (emiAmount <= 0) {
            showError("EMI amount must be greater than 0")
            return false
        }

        // Validate loan start date
        if (selectedDate.isNullOrEmpty()) {
            showError("Please select loan start date")
            return false
        }

        return true
    }

    /**
     * Assumes createCustomerData holds a customer, as set by the fetch. In EMI mode each amount
     * comes from the form, falling back to the stored customer value when a field does not parse.
     * Without EMI, all amounts are the stored ones.
     */
    private fun proceedWithUpdate(createCustomerData: CreateCustomerData) {

        val customer = createCustomerData.customer!!
        val totalPrice = if (payment_type == 1) {
            binding.productPrice.text.toString().toIntOrNull() ?: customer.product_price
        } else {
            customer.product_price
        }
        val downPayment = if (payment_type == 1) {
            binding.downpaymentPrice.text.toString().toIntOrNull() ?: customer.down_payment
        } else {
            customer.down_payment
        }
        val paymentTerm = if (payment_type == 1) {
            when (binding.radioGroup?.checkedRadioButtonId) {
                R.id.radioDaily -> 0
                R.id.radioWeekly -> 1
                R.id.radioMonthly -> 2
                else -> customer.payment_term ?: 0 // fallback default
            }
        } else {
            customer.payment_term ?: 0

        }
        val emiAmount = if (payment_type == 1) {
            binding.monthlyEmiAmount.text.toString().toIntOrNull() ?: customer.emi_amount
        } else {
            customer.emi_amount
        }

        val emiMonths = if (payment_type == 1) {
            binding.noOfMonth.text?.toString()?.toIntOrNull() ?: customer.emi_months
        } else {
            customer.emi_months
        }


        // The image is whichever data URI was last set: the reloaded photo or a new capture. The
        // loan date prefers the picked date and otherwise uses the stored first installment date.
        val updateRequest = CustomerUpdateRequest(
            bank_id = selectedBank!!.id,
            customerId = customer_id!!,
            down_payment = downPayment.toString(),
            image = viewModel.customerImage,
            mobile = binding.mobileEditText.text.toString(),
            model_number = binding.selectBrand.text.toString(),
            name = binding.custNameEditText.text.toString(),
            product_price = totalPrice.toString(),
            sign = null,
            imei1 = binding.imeiEditText.text.toString(),
            payment_type = payment_type,
            payment_term = paymentTerm,
            loan_amount = emiAmount.toString(),
            loan_date = selectedDate ?: customer.first_intallment_date,
            tenure = emiMonths

        )

        // The request is sent only when the device reports a network.
        if (isNetworkAvailable()) {
            updateSmartKey(updateRequest)
        } else {
            showNetworkToast()
        }
    }

    /**
     * Every error toast also clears the loading state, so the user can correct the input and
     * submit again.
     */
    private fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        hideLoading()
    }

    fun isValidMobileNumber(number: String): Boolean {
        // Accepts exactly ten ASCII digits. Spaces, dashes and a leading "+" all fail.
        val regex = "^[0-9]{10}$".toRegex()
        return number.matches(regex)
    }

    /**
     * Any earlier request is cancelled before a new one is sent. The cancelled call's onFailure
     * sees isCanceled and returns without showing an error.
     */
    private fun updateSmartKey(request: CustomerUpdateRequest) {
        // Cancel previous call if exists
        apiCall?.cancel()

        logd(request)
        apiCall = RetrofitInstance.apiService.updateSmartKey(request)
        apiCall?.enqueue(object : Callback<Dashboard.CreateUserResponse> {
            override fun onResponse(call: Call<Dashboard.CreateUserResponse>, response: Response<Dashboard.CreateUserResponse>) {
                hideLoading()

                // Only the status code decides the outcome; the body is not read. A 200 closes the
                // screen, and any other code, including other 2xx codes, maps to one of the error
                // toasts.
                when (response.code()) {
                    200 -> {
                        showToast("Customer Updated Successfully")
                        finish()
                    }
                    401 -> showError("Unauthorized. Please login again")
                    400 -> showError("Invalid data submitted")
                    500 -> showError("Server error. Please try again")
                    else -> showError("Something went wrong. Please try again")
                }
            }

            override fun onFailure(call: Call<Dashboard.CreateUserResponse>, t: Throwable) {
                // Loading is cleared even for a cancelled call, before the early return.
                hideLoading()

                if (call.isCanceled) {
                    // Call was cancelled, do nothing
                    return
                }

                // The two specific exceptions must come before IOException, because both are
                // subclasses of it and would otherwise get the generic network message.
                val errorMsg = when (t) {
                    is SocketTimeoutException -> "Request timeout. Please check your internet connection"
                    is UnknownHostException -> "No internet connection"
                    is IOException -> "Network error. Please try again"
                    else -> "Something went wrong: ${t.localizedMessage}"
                }
                showError(errorMsg)
            }
        })
    }

    override fun onBackPressed() {
        // Back is blocked while a request is pending, so the screen is not left while its callback
        // is still due.
        if (isSubmitting) {
            Toast.makeText(this, "Please wait for submission to complete", Toast.LENGTH_SHORT).show()
            return
        }
        // When a camera or scanner fragment is showing, its container is hidden and the back stack
        // is popped, and the default back handling still runs afterwards.
        if (binding.fragmentContainer.isVisibile()) {
            binding.fragmentContainer.visibility = View.GONE
            fragmentManager.popBackStack()
        }
        super.onBackPressed()
    }

    /**
     * Cancels any request still in flight and drops any pending debounced calculation, so no
     * queued work touches the views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancel any pending API call
        apiCall?.cancel()
        // Remove all handler callbacks
        calculationHandler.removeCallbacksAndMessages(null)
    }
}
