/*
 * Lists a customer's device controls in rv1 and opens each as a dialog built by showDialog:
 * location with a map link, password settings with save and remove, and SIM lock numbers, plus the
 * lock password from showLockPassword. Every dialog first shows a progress view, then enqueues a
 * request keyed by customerId and hands the dialog's views and this fragment to a callback object.
 * The open request methods are the points a subclass overrides to use other callbacks, and the
 * companion's submit helpers validate input before calling savePassword or the SIM API. Each newer
 * dialog replaces the one held in dialog.
 */
package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixvotia.megadock.api.RetrofitInstance
import com.ixvotia.megadock.dashboard.settings.controls.ControlsActivity
import com.ixvotia.megadock.databinding.ControlItemBinding
import com.ixvotia.megadock.databinding.DialogLockPasswordBinding
import com.ixvotia.megadock.databinding.DialogPasswordSettingsBinding
import com.ixvotia.megadock.databinding.DialogSimLockBinding
import com.ixvotia.megadock.databinding.FragmentAggrementBinding
import com.ixvotia.megadock.databinding.LocationListpopupBinding
import com.ixvotia.megadock.utils.show
import com.ixvotia.megadock.utils.showToast

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The "commands" tab of ControlsActivity for a new key: rv1 lists the controls (location, password settings,
 * SIM lock), a tap opens the control's dialog; showLockPassword opens the device's lock password.
 * AggrementFragmentRunning overrides the calls that hand its own callbacks on.
 */
open class AggrementFragment : Fragment() {
    /**
     * Inflated once, on first access, and held for the fragment's whole life, so onCreateView
     * returns the same root each time.
     */
    private val binding by lazy { FragmentAggrementBinding.inflate(layoutInflater) }
    /**
     * Read by the maps button when clicked, so it uses whatever value is current then; at the 0.0
     * default the map opens at 0.0,0.0.
     */
    var currentLatitude = 0.0
    var currentLongitude = 0.0
    /**
     * Read at click time by the password toggles and the copy button; empty by default.
     */
    var currentPassword = ""
    /**
     * Holds only the latest dialog; closers dismiss whatever it holds when clicked.
     */
    var dialog: Dialog? = null

    /**
     * Each row title is paired with the bound method a tap runs; list order is row order, and the
     * subclass overrides this to drop rows.
     */
    open val controls = listOf("Location" to ::showLocation, "Password Settings" to ::showPasswordSettings, "SIM Lock" to ::showSimLock)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv1.layoutManager = LinearLayoutManager(requireContext())
        binding.rv1.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ControlItemBinding.inflate(layoutInflater, parent, false).root) {}

            override fun getItemCount() = controls.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                ControlItemBinding.bind(holder.itemView).title.text = controls[position].first
                // The position is captured at bind time; the rows are fixed, so it keeps pointing
                // at the same control.
                holder.itemView.setOnClickListener { controls[position].second() }
            }
        }
        binding.showLockPassword.setOnClickListener { showLockPassword() }
    }

    /**
     * Casts the host to ControlsActivity, so a different host throws ClassCastException; the id
     * comes from its "id" extra, 0 when absent.
     */
    protected fun customerId() = (requireActivity() as ControlsActivity).id.toString()

    /** Shows [root] as the fragment's dialog; each of [closers] dismisses it. */
    private fun showDialog(root: View, vararg closers: View) {
        dialog = Dialog(requireContext()).apply {
            setContentView(root)
            // Full width and content height; set after setContentView, on the dialog's window.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            show()
        }
        // Closers are wired after show and dismiss through the field, not through this local
        // dialog.
        closers.forEach { it.setOnClickListener { dialog?.dismiss() } }
    }

    fun showLocation() {
        val popup = LocationListpopupBinding.inflate(layoutInflater)
        showDialog(popup.root, popup.cancelBtn)
        popup.refreshBtn.setOnClickListener { callLocationApi(popup) }
        popup.btnOpenInMaps.setOnClickListener {
            // For example, 12.5 and 77.25 give geo:12.5,77.25?q=12.5,77.25, centring the map and
            // marking that point.
            val geo = "$currentLatitude,$currentLongitude"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$geo?q=$geo")))
        }
        // Loads once when the popup opens; refreshBtn repeats the same request.
        callLocationApi(popup)
    }

    open fun callLocationApi(popup: LocationListpopupBinding) {
        popup.mapLoadingLayout.show()
        RetrofitInstance.apiService.getDeviceInfoApi(customerId()).enqueue(
            AggrementFragmentCallLocationApiCallback(
                popup.mapLoadingLayout, popup.noData, popup.locationContent, this, popup.tvLocationCoords,
                popup.tvLatitude, popup.tvLongitude, popup.tvLocationTime, popup.tvAddress
            )
        )
    }

    /** "5 min ago", "2 hours ago", "3 days ago" for an ISO-8601 UTC time such as "2024-03-05T14:07:00.000000Z". */
    fun getTimeAgo(time: String?): String {
        val date = runCatching {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(time!!.substringBefore('.').removeSuffix("Z"))
        }.getOrNull() ?: return "unknown"
        // Whole minutes since the time, floored by integer division; a future time gives negative
        // minutes and lands in "just now".
        val minutes = (System.currentTimeMillis() - date.time) / 60_000
        // Each unit floors too: 59 minutes gives "59 min ago", 150 gives "2 hours ago", 3000 gives
        // "2 days ago".
        return when {
            minutes < 1 -> "just now"
            minutes < 60 -> "$minutes min ago"
            minutes < 24 * 60 -> "${minutes / 60} hours ago"
            else -> "${minutes / (24 * 60)} days ago"
        }
    }

    fun getAddressFromLocation(latitude: Double, longitude: Double, tvAddress: TextView) {
        // getFromLocation blocks the calling thread; a throw, a null list or an empty one all end
        // in "Address not available".
        val address = runCatching {
            Geocoder(requireContext(), Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        }.getOrNull()
        tvAddress.text = address?.getAddressLine(0) ?: "Address not available"
    }

    fun showLockPassword() {
        val lock = DialogLockPasswordBinding.inflate(layoutInflater)
        showDialog(lock.root, lock.btnClose, lock.btnCancel)
        lock.btnTogglePassword.setOnClickListener {
            // Text equal to currentPassword means the password is shown, so it is masked; any
            // other text, the mask included, is replaced by the password.
            lock.tvCurrentPassword.text = if (lock.tvCurrentPassword.text.toString() == currentPassword) "••••" else currentPassword
        }
        lock.btnCopyPassword.setOnClickListener {
            (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("Lock password", currentPassword))
            requireContext().showToast("Password copied")
        }
        // Runs after the buttons are wired, so the load callback gets views already set up.
        loadLockPassword(lock)
    }

    open fun loadLockPassword(lock: DialogLockPasswordBinding) {
        lock.progressLoad.show()
        RetrofitInstance.apiService.getDeviceInfoApi(customerId()).enqueue(
            AggrementFragmentLoadCurrentLockPasswordCallback(
                lock.progressLoad, lock.tvCurrentPassword, lock.btnTogglePassword, lock.btnCopyPassword, this, lock.tvLastUpdated
            )
        )
    }

    fun showPasswordSettings() {
        val settings = DialogPasswordSettingsBinding.inflate(layoutInflater)
        showDialog(settings.root, settings.btnClose, settings.btnCancel)
        settings.btnToggleCurrentPassword.setOnClickListener {
            settings.tvCurrentPassword.text =
                if (settings.tvCurrentPassword.text.toString() == currentPassword) "••••••••" else currentPassword
        }
        // Obtained through the open passwordSubmitListener, so a subclass can supply another Save
        // listener.
        settings.btnSave.setOnClickListener(passwordSubmitListener(settings))
        settings.btnRemovePassword.setOnClickListener {
            settings.tvProgressText.text = "Removing password..."
            settings.progressOverlay.show()
            removePassword(settings.progressOverlay, settings.root)
        }
        // Passes the root; loadCurrentPassword binds it again to reach the same views of the open
        // dialog.
        loadCurrentPassword(settings.root)
    }

    open fun passwordSubmitListener(settings: DialogPasswordSettingsBinding): View.OnClickListener = settings.run {
        TwoInputSubmitClickListener(etPassword, etConfirmPassword, tilPassword, tilConfirmPassword, this@AggrementFragment, progressOverlay, tvProgressText, root)
    }

    /** Loads the current password into the password settings dialog [dialogView]. */
    open fun loadCurrentPassword(dialogView: View) {
        // bind wraps the existing views without inflating, so the callback fills the dialog on
        // screen.
        val settings = DialogPasswordSettingsBinding.bind(dialogView)
        settings.progressLoad.show()
        RetrofitInstance.apiService.getDeviceInfoApi(customerId()).enqueue(
            AggrementFragmentLoadCurrentPasswordCallback(
                settings.progressLoad, settings.tvCurrentPassword, this, settings.btnToggleCurrentPassword,
                settings.btnRemovePassword, settings.tvLastUpdated
            )
        )
    }

    open fun savePassword(password: String, progressOverlay: FrameLayout, dialogView: View) {
        // The body is customer_id as text plus the new password; the overlay and dialog root go to
        // the callback.
        RetrofitInstance.apiService.savePasswordApi(mapOf("customer_id" to customerId(), "password" to password))
            .enqueue(PasswordSaveCallback(progressOverlay, this, dialogView))
    }

    open fun removePassword(progressOverlay: FrameLayout, dialogView: View) {
        // The body holds only customer_id; the overlay shown by the remove button goes to the
        // callback with the dialog root.
        RetrofitInstance.apiService.removePasswordApi(mapOf("customer_id" to customerId()))
            .enqueue(AggrementFragmentRemovePasswordCallback(progressOverlay, this, dialogView))
    }

    fun showSimLock() {
        val sim = DialogSimLockBinding.inflate(layoutInflater)
        showDialog(sim.root, sim.btnClose, sim.btnCancel)
        // Save validates and sends the three fields; the load below fills those same fields from
        // the device info.
        sim.btnSave.setOnClickListener(
            ThreeInputSubmitClickListener(
                sim.etMobile1, sim.etMobile2, sim.etMobile3, sim.tilMobile1, sim.tilMobile2, sim.tilMobile3, this,
                sim.progressOverlay, sim.tvProgressText
            )
        )
        sim.tvProgressText.text = "Loading numbers..."
        // The overlay shows "Loading numbers..." and is handed to the load callback with the three
        // fields.
        sim.progressOverlay.show()
        RetrofitInstance.apiService.getDeviceInfoApi(customerId()).enqueue(
            AggrementFragmentLoadSimLockNumbersCallback(sim.progressOverlay, this, sim.etMobile1, sim.etMobile2, sim.etMobile3)
        )
    }

    companion object {
        /** Checks the new password and its confirmation (errors on their layouts), then saves it. */
        fun handleTwoInputSubmit(
            firstInput: TextInputEditText, secondInput: TextInputEditText, firstInputLayout: TextInputLayout,
            secondInputLayout: TextInputLayout, fragment: AggrementFragment, progressOverlay: FrameLayout, textView: TextView,
            containerView: View, view: View
        ) {
            val password = firstInput.text.toString()
            val confirmation = secondInput.text.toString()
            // Both errors are reassigned on every submit, and null clears a stale one; for
            // example, "abc" and "abd" leave only the confirm field with "Passwords do not match".
            firstInputLayout.error = if (password.isEmpty()) "Please enter password" else null
            secondInputLayout.error = when {
                confirmation.isEmpty() -> "Please confirm password"
                confirmation != password -> "Passwords do not match"
                else -> null
            }
            // Saving starts only when both layouts are free of errors.
            if (firstInputLayout.error != null || secondInputLayout.error != null) return
            textView.text = "Saving password..."
            progressOverlay.show()
            // A virtual call: a subclass's savePassword override runs here.
            fragment.savePassword(password, progressOverlay, containerView)
        }

        /** Checks the SIM numbers (the first required, each given one ten digits), then saves them. */
        fun handleThreeInputSubmit(
            firstInput: TextInputEditText, secondInput: TextInputEditText, thirdInput: TextInputEditText,
            firstInputLayout: TextInputLayout, secondInputLayout: TextInputLayout, thirdInputLayout: TextInputLayout,
            fragment: AggrementFragment, progressOverlay: FrameLayout, textView: TextView, view: View
        ) {
            val numbers = listOf(firstInput, secondInput, thirdInput).map { it.text.toString().trim() }
            val layouts = listOf(firstInputLayout, secondInputLayout, thirdInputLayout)
            numbers.forEachIndexed { i, number ->
                layouts[i].error = when {
                    i == 0 && number.isEmpty() -> "Please enter mobile number"
                    // The first number is required; each non-empty one must be exactly ten digits
                    // after trimming, so "12345" or "98765 43210" fails.
                    number.isNotEmpty() && !number.matches("^[0-9]{10}$".toRegex()) -> "Please enter valid 10-digit mobile number"
                    else -> null
                }
            }
            // Any error stops the save; all three fields' errors are set first, so each bad field
            // shows its message at once.
            if (layouts.any { it.error != null }) return
            textView.text = "Saving numbers..."
            progressOverlay.show()
            // Empty entries are dropped before joining, so giving the first and third sends
            // "1234567890,1112223333" with no empty slot.
            RetrofitInstance.apiService.saveSimNumbersApi(
                mapOf("customer_id" to fragment.customerId(), "register_number" to numbers.filter { it.isNotEmpty() }.joinToString(","))
            ).enqueue(SimLockSaveCallback(progressOverlay, fragment))
        }
    }
}
