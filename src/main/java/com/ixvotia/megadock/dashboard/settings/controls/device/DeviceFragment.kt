/*
 * Shows one customer's device record next to an EMI agreement built from the same data, and can
 * export the agreement view as a PDF. Once the view exists and the network is available,
 * callGetUserApi fetches the customer by the host ControlsActivity's id. A 200 reply is stored on
 * the activity as cust_data; then setUserData fills the profile and detail rows, and loadAgreement
 * rebuilds the agreement text and both signatures from that shared cust_data. loadAgreement also
 * runs once in onCreateView, before any reply, so at first it shows whatever cust_data the
 * activity already holds. The download button draws aggrementLinear onto a single PDF page and
 * offers to open the file.
 */
package com.ixvotia.megadock.dashboard.settings.controls.device

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.ixvotia.megadock.MainApplication
import com.ixvotia.megadock.R
import com.ixvotia.megadock.api.RetrofitInstance
import com.ixvotia.megadock.dashboard.settings.controls.Control
import com.ixvotia.megadock.dashboard.settings.controls.ControlsActivity
import com.ixvotia.megadock.databinding.FragmentDeviceBinding
import com.ixvotia.megadock.utils.SharedPref
import com.ixvotia.megadock.utils.convertISOTimeToDate
import com.ixvotia.megadock.utils.hide
import com.ixvotia.megadock.utils.isNetworkAvailable
import com.ixvotia.megadock.utils.loadImage
import com.ixvotia.megadock.utils.show
import com.ixvotia.megadock.utils.showApiErrorToast
import com.ixvotia.megadock.utils.showNetworkToast
import com.ixvotia.megadock.utils.storageUrl
import com.ixvotia.megadock.utils.toDateTime

import java.io.File
import java.io.FileOutputStream

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Must be hosted by ControlsActivity: several methods cast requireActivity() to it with a plain
 * as, which throws ClassCastException in any other activity.
 */
class DeviceFragment : Fragment() {
    /**
     * Inflated on first access and kept for the fragment object's whole life, so every call to
     * onCreateView returns this same root view.
     */
    private val binding by lazy { FragmentDeviceBinding.inflate(layoutInflater) }
    /**
     * Flipped on each signatureHideButton click. The first click sets it to true and shows
     * signLayout.
     */
    var isSignVisible=false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        // Runs before the API reply, so the agreement first reflects the activity's existing
        // cust_data; the successful response calls it again with fresh data.
        loadAgreement()
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When offline, only a toast is shown; there is no retry, and the progress bar is never
        // shown.
        if(requireContext().isNetworkAvailable()) {
            callGetUserApi()
        } else {
            requireContext().showNetworkToast()
        }

        binding.downloadAgrrement.setOnClickListener {

             // The page size is taken from aggrementLinear's laid-out size at the moment of the
             // click, and only what it currently displays is drawn.
             binding.aggrementLinear.saveAsPdf("agreement")
        }
    }


    /**
     * Called only from a successful response. Each call replaces the click listeners it sets, so
     * repeated calls do not stack handlers.
     */
    fun setUserData(data: Control.Customer) {
        data.device_detail?.let { getModelFromJson(it) }
        // Stored under the key "UserPhoneNum" before any view is filled, so it is saved even if a
        // later step fails.
        SharedPref(requireContext()).save("UserPhoneNum",data.phone)

        binding.name.setText(data.name)
        binding.phone.setText(data.phone)
        // is_link is compared as a string, so any value other than "0", including null, falls
        // through to the status branch. For example, is_link "0" with status 1 gives "Status:
        // Pending", while is_link "1" with status 1 gives "Status: Active"; a status other than 0
        // or 1 gives empty text.
        if (data.is_link=="0"){
            binding.status.setText("Status: Pending")
        }
        else {
            binding.status.setText(when(data.status){
                0 -> "Status: Removed"
                1 -> "Status: Active"
                else -> ""

            })
        }

        binding.createdDate.setText(data.created_at.convertISOTimeToDate())




        // modelNAme, imei, sim and syncDetails are the same row layout (icon, title, value,
        // switch). Each row shows its value and hides its switch, because these rows are
        // read-only.
        binding.modelNAme.imgIcon.setImageResource(R.drawable.ic_device)
        binding.modelNAme.title.setText("Model")
        binding.modelNAme.value.visibility=View.VISIBLE
        binding.modelNAme.itemSwitch.visibility=View.GONE
        // Only null becomes "N/A"; an empty model string stays empty.
        binding.modelNAme.value.setText(data.model ?: "N/A")



        binding.imei.title.setText("IMEI")
        binding.imei.value.visibility=View.VISIBLE
        binding.imei.value.setText(data.imei1 ?: "N/A")
        binding.imei.imgIcon.setImageResource(R.drawable.barcode_scanner)
        binding.imei.itemSwitch.visibility=View.GONE




        binding.sim.title.setText("Registered Number")
        binding.sim.value.visibility=View.VISIBLE
        binding.sim.imgIcon.setImageResource(R.drawable.sim_new)
        // Shows the same phone value as the phone field above, with "N/A" for null.
        binding.sim.value.setText(data.phone ?: "N/A")
        binding.sim.itemSwitch.visibility=View.GONE


        binding.syncDetails.title.setText("Last Synced")
        binding.syncDetails.value.visibility=View.VISIBLE
        binding.syncDetails.imgIcon.setImageResource(R.drawable.calendar)
        // A null last_sync skips toDateTime and shows "N/A"; the surrounding template just yields
        // that string.
        binding.syncDetails.value.setText( "${data.last_sync?.toDateTime() ?: "N/A"}")
        binding.syncDetails.itemSwitch.visibility=View.GONE

        // Loaded without checking, unlike the user image below, which is loaded only when present.
        binding.signPad.loadImage(storageUrl("https://media.example/", data.sign))

        // When image is null or empty, nothing is loaded and no tap handler is set, so tapping
        // userImg does nothing.
        if (!data.image.isNullOrEmpty()) {
            binding.userImg.loadImage(storageUrl("https://media.example/", data.image))

            binding.userImg.setOnClickListener {
                showImagePopUp(storageUrl("https://media.example/", data.image))
            }
        }
        binding.signatureHideButton.setOnClickListener {
            // The button label names the next action: "Hide" while signLayout is shown and "View"
            // while it is hidden. The tint is white in both states.
            isSignVisible = !isSignVisible
            if (isSignVisible) {

                binding.signLayout.show()
                binding.signatureHideButton.text = "Hide"
                binding.signatureHideButton.icon = requireContext().getDrawable(R.drawable.baseline_remove_red_eye_24_close)
                binding.signatureHideButton.iconTint = requireContext().getColorStateList(R.color.white)
            } else {
                binding.signLayout.hide()

                binding.signatureHideButton.text = "View"
                binding.signatureHideButton.icon = requireContext().getDrawable(R.drawable.baseline_remove_red_eye_24)
                binding.signatureHideButton.iconTint = requireContext().getColorStateList(R.color.white)
            }
        }
    }
    /**
     * Opens a full-screen popup showing the image at imageUrl, centred over the window that holds
     * userImg. The dim is applied only after showAtLocation, and the image loads after that.
     */
    private fun showImagePopUp(imageUrl: String) {
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null root discards the layout's own root layout params; the PopupWindow
        // below sets the size instead.
        val popupView = inflater.inflate(R.layout.pop_image_view, null)

        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,  // Full screen
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        popupWindow.isOutsideTouchable = true
        // Being focusable lets the popup take key events, so the back key dismisses it. The
        // transparent background drawable lets the layout's own background show through.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.animationStyle = R.style.PopupAnimation // Custom animation

        val imageView = popupView.findViewById<ImageView>(R.id.dialog_image_view)
        val closeButton = popupView.findViewById<ImageView>(R.id.closeButton)
imageView?.visibility=View.VISIBLE
        popupWindow.showAtLocation(binding.userImg, Gravity.CENTER, 0, 0)
        // Apply dim background manually, now that the popup has its window
        setDimAmount(popupWindow, 0.7f) // 70% dim
        // Throws NullPointerException if the layout has no dialog_image_view, even though the line
        // above uses a safe call.
        imageView!!.loadImage(imageUrl)

        closeButton?.setOnClickListener { popupWindow.dismiss() }
        // A tap anywhere on the popup's root closes it. The container below is given its own click
        // handler, so taps on it are consumed and do not close the popup.
        popupView.setOnClickListener { popupWindow.dismiss() } // Click outside to close

        // Prevent closing when clicking inside
        val container = popupView.findViewById<View>(R.id.imageContainer)
        container?.setOnClickListener { /* Do nothing */ }
    }




    private fun setDimAmount(popupWindow: PopupWindow, dimAmount: Float) {
        // This only takes effect once the popup is showing. Only then is the content view's root
        // the popup's window view, with WindowManager.LayoutParams. Before that, the cast gives
        // null and nothing changes.
        val container = popupWindow.contentView.rootView
        val context = popupWindow.contentView.context
        // Uses the window manager from the popup content's context. updateViewLayout then applies
        // the changed params to the popup window that is already attached.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = (container.layoutParams as? WindowManager.LayoutParams)
        p?.let {
            // The or keeps the window's existing flags and adds dimming behind it. dimAmount
            // ranges from 0 (no dim) to 1 (fully dark).
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.dimAmount = dimAmount
            windowManager.updateViewLayout(container, it)
        }
    }



    /**
     * Returns the "Model" field of a JSON object string. For '{"Model":"X1"}' it returns "X1", and
     * optString turns a non-string value such as 5 into "5". Text that is not a JSON object is
     * caught, and the method returns null.
     */
    fun getModelFromJson(jsonString: String): String? {
        return try {
            val jsonObject = JSONObject(jsonString)
            jsonObject.optString("Model") // Returns an empty string if key is missing
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Shows the progress bar and sends the request asynchronously. Retrofit delivers the callback
     * on the Android main thread, so the views can be touched directly inside it.
     */
    private fun callGetUserApi() {
        binding.pb.show()
        val apiService = RetrofitInstance.apiService
        val call: Call<Control.GetCustomerResponse> = apiService.getCustomerbyIdApi((requireActivity() as ControlsActivity).id.toString())

        call.enqueue(object : Callback<Control.GetCustomerResponse> {
            override fun onResponse(call: Call<Control.GetCustomerResponse>, response: Response<Control.GetCustomerResponse>) {
                binding.pb.hide()
                // A screen left before the answer came drops it.
                if (!isAdded) return
                // Only an exact 200 counts as success; any other code, even another 2xx, shows the
                // error toast. A 200 reply with a null body does nothing at all, with no toast.
                if (response.code() == 200) {

                    response.body()?.let { userData ->

                        (requireActivity() as ControlsActivity).cust_data = userData
                        setUserData(userData.customer)
                        loadAgreement()
                    }
                } else {
                    // Uses context? so that no toast is attempted when the fragment has no
                    // context.
                    context?.showApiErrorToast()
                }
            }

            // Network or conversion errors land here. The spinner is hidden, and a toast is shown
            // only while a context exists.
            override fun onFailure(call: Call<Control.GetCustomerResponse>, t: Throwable) {
                binding.pb.hide()
                context?.showApiErrorToast()
            }

        })
    }





    /**
     * Renders this view at 1:1 into a one-page PDF sized to the view's pixel width and height,
     * with no scaling or splitting into pages. It then writes the file and opens a chooser to view
     * it.
     */
    fun View.saveAsPdf(fileName: String) {
        val context: Context = this.context
        // An app-specific folder, so no storage permission is needed. It can be null when external
        // storage is unavailable; File(null, name) then resolves the name as a relative path.
        val pdfDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

        if (pdfDir != null && !pdfDir.exists()) pdfDir.mkdirs()

        // Always named from fileName, so each export overwrites the previous file of the same
        // name.
        val pdfFile = File(pdfDir, "$fileName.pdf")

        val height = this.height
        val width = this.width

        val pdfDocument = PdfDocument()
        val pageInfo = PdfDocument.PageInfo.Builder(width, height, 1).create()
        val page = pdfDocument.startPage(pageInfo)

        val canvas: Canvas = page.canvas
        // Draws the view's current state, so images that have not finished loading appear as they
        // look at that moment.
        draw(canvas)
        pdfDocument.finishPage(page)

        try {
            // use closes the stream even when writeTo throws.
            FileOutputStream(pdfFile).use { fos -> pdfDocument.writeTo(fos) }
            // The URI below needs a FileProvider registered with the authority packageName +
            // ".provider" and covering this folder. If it is missing, getUriForFile throws, and
            // the catch shows "Failed" right after this success toast.
            Toast.makeText(context, "Saved to: ${pdfFile.absolutePath}", Toast.LENGTH_LONG).show()

            // Open PDF
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", pdfFile)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/pdf")
            // Grants the chosen viewer temporary read access to the content URI; without this
            // grant the viewer could not open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, "Open PDF with"))

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Failed: ${e.message}", Toast.LENGTH_SHORT).show()
        } finally {
            // Runs on both success and failure, releasing the document's resources after it has
            // been written or has failed.
            pdfDocument.close()
        }
    }

    fun makeBold(input: String): String {
        return "<b>$input</b>"
    }
    /**
     * Builds the agreement as HTML, with bold headings and breaks made by <br>, then shows it and
     * loads both signatures. Customer fields go through safe calls inside string templates, so a
     * null cust_data prints the literal text null, for example "Customer Name: null".
     */
    private fun loadAgreement() {

        val customer = (requireActivity() as ControlsActivity).cust_data
        Log.d("TAG", "loadAgreement: $customer")
        // The retailer name comes from the SharedPref key "NAME" and the address from
        // MainApplication.authData. Both are read fresh on every call.
        val authName = makeBold("Retailer (Shop Name & Address):") + " ${SharedPref(requireContext()).getValueString("NAME")}, ${MainApplication.authData?.address}"
        val custName = makeBold("Customer Name:") + " ${customer?.customer?.name}"
        val custNumber = makeBold("Customer Contact Number:") + " ${customer?.customer?.phone}"

        // Labels follow a pattern: x1–x17 are the numbered section headings, y4–y9 are
        // sub-headings inside sections 3 and 7, and z1–z4 are the device info labels.
        val b1=makeBold("These Terms & Conditions are agreed upon by 2 parties: Retailer and Customer:")

        val x1=makeBold("1. Agreement to Purchase on EMI Basis")
        val x2=makeBold("2. Ownership and Title of Device")
        val x3=makeBold("3. Monthly EMI Payment Obligations")
        val y4=makeBold("Timely Payment :")
        val y5=makeBold("Payment Channels:")
        val y6=makeBold("Consequences of Late Payment:")
        val x4=makeBold("4. Use of Locker App")
        val x5=makeBold("5. Permissions Required")

        val x6=makeBold("6. Customer Responsibility")

        val x7=makeBold("7. Default & Locking")
        val y7=makeBold("Non-payment Consequences: ")
        val y8=makeBold("Repeated Payment Failures:")
        // The leading and trailing spaces matter here. In the template ${y9} is written directly
        // before its sentence, so this label's trailing space is the only gap between them; z2
        // likewise relies on its own trailing space.
        val y9=makeBold(" Notification of Lock: ")
        val x8=makeBold("8. Acknowledgment of Device Lock")
        val x9=makeBold("9. Permission Compliance")
        val x10=makeBold("10. Termination & Repossession")

        val x11=makeBold("11. Limitation of Liability")
        val x12=makeBold("12. Modifications")

        val x13=makeBold("13. Data Privacy")
        val x14=makeBold("14. Repossession Rights")
        val x15=makeBold("15. Final Payment & Ownership")
        val x16=makeBold("16. Dispute Resolution")
        val x17=makeBold("17. Acknowledgment")

        val z1=makeBold("Device Info:")
        val z2=makeBold("Model & OS: ")
        val z3=makeBold("Activated On:")
        val z4=makeBold("IMEI:")

        val powered=makeBold("Powered By:")
        binding.titleAgreement.setText("EMI LOAN AGREEMENT")
        // trimIndent strips the common indent. Html.fromHtml also collapses whitespace and
        // newlines, so line breaks in the shown text come only from the <br> tags.
        val tandC = """
        $authName<br><br>
        $custName<br><br>
        $custNumber<br><br>
        
        $b1<br>
        
        $x1<br>
        By opting to purchase the Device on an EMI basis, you agree to pay for the Device over a fixed period through scheduled monthly payments.<br>
        The total price of the Device, including interest, if applicable, will be divided into equal monthly installments as outlined in a separate payment schedule provided to you.<br>
        This Agreement sets forth the obligations of the customer with respect to making timely payments, usage of the Device, and consequences in the event of non-payment.<br>

        $x2<br>
        Ownership of the Device remains with the retailer until the complete payment has been received, including any fees, interest, or penalties that may be applied.<br>
        Until the completion of payments, you are considered the custodian of the Device and are expected to use it responsibly, adhering to all terms stated in this Agreement.<br>
        The retailer reserves the right to repossess or lock the Device in the event of payment defaults, misuse, or breach of Agreement terms.<br>

        $x3<br>
        $y4 You are required to make your EMI payment on the specified due date each month as per the agreed-upon payment schedule.<br>
        $y5 Payments can be made through designated channels (bank transfer, online payment, etc.) as specified by the retailer. It is your responsibility to ensure that payments are completed on time.<br>
        $y6 If a payment is not received by the due date, the retailer reserves the right to initiate locking procedures on the Device. The lock will only be lifted upon the receipt of overdue payments.<br>

        $x4<br>
        The Device comes pre-installed with a security application known as the "Locker App" that enables the retailer to lock, track, and monitor the Device remotely in case of payment defaults, loss, or theft.<br>
        The Locker App acts as a safeguard for both the retailer and the customer, helping to ensure that the terms of this Agreement are upheld and that the Device is secure.<br>
        You acknowledge that you cannot disable, remove, or tamper with the Locker App without breaching this Agreement. Doing so may result in additional fees, penalties, or legal action.<br>

        $x5<br>
        To ensure security and compliance, the Locker App requires access to certain permissions on your Device. By accepting these terms, you consent to the access and usage of the following information:<br>
        Location Access: Allows the retailer to locate the Device in case of non-payment or theft. This feature will only be used when necessary to enforce payment terms or recover a lost Device. SIM Card Information: Monitors SIM card changes, ensuring the Device is used with authorized SIMs only. Unauthorized changes will trigger a notification to the retailer.<br>
        Device ID (IMEI) Access: Uses the Device’s unique identifier to track and manage the Device’s compliance with the terms of this Agreement.<br>
        The above information will only be accessed and used for the purposes of enforcing payment compliance and securing the Device in case of misuse, theft, or non-payment.<br>

        $x6<br>
        As the custodian of the Device, you are responsible for ensuring its proper usage in accordance with the manufacturer's instructions.<br>
        You are responsible for keeping the Device in good working condition and must not engage in any activity that could damage, modify, or compromise its integrity or functionality.<br>
        Any physical damage, tampering, or misuse of the Device may result in penalties, repair costs, or early termination of this Agreement, with the retailer reserving the right to repossess the Device.<br>

        $x7<br>
        $y7 If an EMI payment is missed, the retailer reserves the right to temporarily lock the Device until payment is received.<br>
        $y8 In the case of multiple missed payments or a persistent failure to adhere to the payment schedule, the retailer may permanently lock the Device and/or take legal action to recover the outstanding balance.<br>
        ${y9}You will receive notifications in advance if a lock is imminent, allowing you an opportunity to make payments before the Device is locked.<br>

        $x8<br>
        By agreeing to these terms, you acknowledge that the retailer has the right to restrict access to the Device, including calls, messaging, and other apps, if you default on your payment.<br>
        You are solely responsible for any inconveniences caused by the locking of the Device and agree to bear the consequences.<br>
        Unlocking of the Device will be initiated only upon receipt of the overdue payment(s).<br>

        $x9<br>
        You agree that permissions provided to the Locker App (such as location tracking, SIM monitoring, and IMEI verification) will be used strictly for the purposes of enforcing compliance with this Agreement.<br>
        The retailer respects your privacy, and all information accessed by the Locker App will be used responsibly and ethically.<br>

        $x10<br>
        In the event of repeated non-payment, misuse, or violation of the terms of this Agreement, the retailer reserves the right to terminate this Agreement and take possession of the Device.<br>
        Termination of this Agreement will result in the permanent locking of the Device, and further legal action may be pursued for any outstanding amounts.<br>
        You will be given reasonable notice prior to termination and have the opportunity to resolve the outstanding balance.<br>

        $x11<br>
        The retailer is not responsible for any losses or damages arising from the use or inability to use the Device due to payment default or misuse.<br>
        You agree to indemnify and hold the retailer harmless from any claims, damages, or expenses resulting from your usage of the Device, failure to comply with payment terms, or misuse.<br>

        $x12<br>
        The retailer reserves the right to update or modify these terms and conditions at any time.<br>
        Any changes to this Agreement will be communicated to the customer, and the updated terms will take effect upon notification.<br>
        You agree to abide by the modified terms for the duration of this Agreement.<br>

        $x13<br>
        The retailer values your privacy and commits to handling your data responsibly. Data accessed by the Locker App will be limited to what is necessary for enforcing payment compliance and security.<br>
        The information accessed by the Locker App will not be shared with third parties unless required by law.<br>
        The retailer will comply with all applicable data protection and privacy regulations.<br>

        $x14<br>
        In cases of non-payment, the retailer has the right to repossess the Device and pursue any legal action necessary to recover the outstanding debt.<br>
        Repossession may involve permanently locking the Device, and the customer agrees not to interfere with or obstruct repossession efforts.<br>

        $x15<br>
        Upon full payment of the EMI installments, ownership of the Device will be transferred to you, and the Device will no longer be subject to the terms of this Agreement.<br>
        Upon request, the retailer will assist in removing the Locker App from the Device after completion of all payments.<br>

        $x16<br>
        In case of any disputes arising out of this Agreement, both parties agree to attempt to resolve the matter through negotiation.<br>
        If a resolution cannot be reached, the dispute will be subject to arbitration or other alternative dispute resolution methods as per applicable laws.<br>
        This Agreement is governed by and will be interpreted in accordance with the laws of the jurisdiction in which the retailer operates.<br>

        $x17<br>
        By purchasing the Device on EMI, you acknowledge and accept these terms and conditions in their entirety.<br>
        Your compliance with these terms will ensure a mutually beneficial and secure transaction for both parties.<br>

        $z1<br>
        $z2${customer?.customer?.model}<br>
        $z3 ${customer?.customer?.created_at?.convertISOTimeToDate()}<br>
        $z4 ${customer?.customer?.imei1}<br>

        $powered ${getString(R.string.app_name)}
    """.trimIndent()

        // FROM_HTML_MODE_LEGACY renders the <b> and <br> tags used above. This overload of
        // Html.fromHtml needs API level 24 or higher.
        binding.pdfView.setText(Html.fromHtml(tandC, Html.FROM_HTML_MODE_LEGACY))

        // The retailer signature comes from the logged-in authData and the owner signature from
        // cust_data. Both are reloaded on every call, so the first call may show the previous
        // customer's signature until the reply arrives.
        binding.retailerSign.loadImage(storageUrl("https://media.example/", MainApplication.authData?.sign))
        binding.ownerSign.loadImage(storageUrl("https://media.example/", customer?.customer?.sign))
    }
}
