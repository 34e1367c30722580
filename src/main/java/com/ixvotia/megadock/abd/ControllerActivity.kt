/*
 * Runs a three-step wizard. Step one pairs with a device over ADB using a host, a pairing port and
 * a six-character code, which a QR scan can fill in. Step two connects on a separate port, and
 * step three runs a device-owner command and then shows a success card. Each step's button checks
 * its input, puts that step's UI into loading, starts a timeout coroutine and calls the view
 * model. One collector on the view model's ui flow reacts when the matching action stops being
 * busy: it cancels that step's timeout and shows either an error or a short success message before
 * moving to the next card.
 */
package com.ixvotia.megadock.abd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ixvotia.megadock.databinding.ActivityControllerBinding
import com.ixvotia.megadock.utils.hide
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ControllerActivity : AppCompatActivity() {

    /**
     * Shared by every step; the view model reports results through its ui flow, which onCreate
     * collects, rather than through return values.
     */
    private val vm: AdbViewModel by viewModels()
    private lateinit var binding: ActivityControllerBinding
    /**
     * Filled from the launching intent's extras in onCreate; stays null when an extra is absent.
     */
    var customerId: String? = null
    var accountId: String? = null

    // ── Timeouts ──────────────────────────────────────────────────────────────
    private val PAIR_TIMEOUT_MS     = 15_000L
    /**
     * Each timeout is also shown to the user in seconds by dividing by 1000, so 10_000 appears as
     * "10s".
     */
    private val CONNECT_TIMEOUT_MS  = 10_000L
    private val ENROLL_TIMEOUT_MS   = 20_000L

     /**
      * Null until that step first starts a timeout; each start cancels the previous job, so at
      * most one timer per step is pending.
      */
     var pairTimeoutJob: Job? = null
     var connectTimeoutJob: Job? = null
     var enrollTimeoutJob: Job? = null

    /**
     * Registered as a field because an activity-result launcher must be registered before the
     * activity reaches the started state. A result that is not OK, or that lacks either extra, is
     * ignored without any message.
     */
    private val scannerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            val data  = result.data ?: return@registerForActivityResult
            val value = data.getStringExtra("extra_ip_port")
                ?: return@registerForActivityResult
            val code  = data.getStringExtra("extra_pairing_code")
                ?: return@registerForActivityResult

            // Scanned value is "host:port"; fall back to host only when no port is present
            val colonIndex = value.lastIndexOf(':')
            if (colonIndex != -1) {
                binding.etHost.setText(value.substring(0, colonIndex))
                binding.etPairingPort.setText(value.substring(colonIndex + 1))
            } else {
                binding.etHost.setText(value)
            }
            // Only the fields are filled; pairing does not start until the user taps Pair.
            binding.etPairingCode.setText(code)

            toast("QR scanned — review the details and tap Pair device.")
        }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before any listener is attached, because every listener and helper reads views
        // through binding.
        binding = ActivityControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cross.setOnClickListener { finish() }

        customerId = intent.getStringExtra("customer_id")
        accountId = intent.getStringExtra("account_id")

        // ── Camera / QR ──────────────────────────────────────────────────────
        binding.btnCamera.setOnClickListener {
            scannerLauncher.launch(Intent(this, ScannerActivity::class.java))
        }

        // ── Pair button ───────────────────────────────────────────────────────
        binding.btnPair.setOnClickListener {
            val host    = binding.etHost.text.toString().trim()
            // A blank or non-numeric port becomes null through toIntOrNull and is rejected below;
            // the number's range is not checked here.
            val port    = binding.etPairingPort.text.toString().toIntOrNull()
            val code    = binding.etPairingCode.text.toString().trim()

            // The checks run in order and the first failure shows its toast and stops, so an empty
            // code gets the "enter" message rather than the length message.
            if (host.isEmpty())        { toast("Please enter the device IP address.");      return@setOnClickListener }
            if (port == null)          { toast("Please enter the pairing port shown on your device."); return@setOnClickListener }
            if (code.isEmpty())        { toast("Please enter the 6-digit pairing code.");   return@setOnClickListener }
            if (code.length != 6)      { toast("The pairing code must be exactly 6 digits."); return@setOnClickListener }

            // The timeout is started before the call, so a pair request that never reports back
            // still ends with the timeout message after 15 seconds.
            setPairUiState(true)
            startPairTimeout()
            vm.pair(host, port, code)
        }

        // ── Cancel pairing ────────────────────────────────────────────────────
        binding.btnCancelPair.setOnClickListener { cancelPairing(userCancelled = true) }

        // ── Back to step 1 ────────────────────────────────────────────────────
        binding.btnBackToStep1.setOnClickListener {
            hideAll(
                binding.layoutConnectLoading,
                binding.layoutConnectSuccess,
                binding.layoutConnectError
            )
            binding.cardStep1.visible()
            binding.cardStep2.gone()
            binding.cardStep3.gone()
        }

        // ── Connect button ────────────────────────────────────────────────────
        binding.btnConnect.setOnClickListener {
            val host = binding.etHost.text.toString().trim()
            // The host comes from the step-one field, but the port comes from its own field
            // because the connection port differs from the pairing port.
            val port = binding.etConnectPort.text.toString().toIntOrNull()

            if (host.isEmpty() || port == null) {
                toast("Please enter the connection port shown on the Wireless debugging screen.")
                return@setOnClickListener
            }

            setConnectUiState(loading = true)
            startConnectTimeout()
            vm.connect(host, port)
        }

        // ── Cancel connect ────────────────────────────────────────────────────
        binding.btnCancelConnect.setOnClickListener { cancelConnecting(userCancelled = true) }

        // ── Back to step 2 ────────────────────────────────────────────────────
        binding.btnBackToStep2.setOnClickListener {
            hideAll(
                binding.layoutEnrollLoading,
                binding.layoutEnrollError
            )
            binding.cardStep2.visible()
            binding.cardStep3.gone()
        }

        // ── Device enrollment button ──────────────────────────────────────────
        binding.btnEnroll.setOnClickListener {
            setEnrollUiState(loading = true)
            startEnrollTimeout()
            // Success for this command is decided in the collector by searching the output log for
            // "Success", not only by the absence of an error.
            vm.runCommand("dpm set-device-owner com.emitiger.emitiger_user/com.megadock.user.MyDeviceAdminReceiver")
        }

        // ── Cancel enrollment ─────────────────────────────────────────────────
        binding.btnCancelEnroll.setOnClickListener { cancelEnrolling(userCancelled = true) }

        // ── Enroll another ────────────────────────────────────────────────────
        binding.btnEnrollAnother.setOnClickListener { resetToStep1() }

        // ── Observe ViewModel state ───────────────────────────────────────────
        lifecycleScope.launch {
            // Every branch requires busy to be false, so emissions that are still in progress
            // match nothing and change no UI. A state whose action matches none of the three
            // leaves the screen untouched.
            vm.ui.collectLatest { state ->
                when {
                    // PAIR completed
                    state.action == AdbAction.PAIR && !state.busy -> {
                        pairTimeoutJob?.cancel()
                        setPairUiState(false)
                        if (state.error == null) {
                            binding.layoutPairSuccess.visible()
                            // The success layout stays up for 1400 ms before the cards are
                            // swapped, giving the user a moment to see it.
                            binding.layoutPairSuccess.postDelayed({
                                binding.layoutPairSuccess.gone()
                                binding.cardStep1.hide()
                                binding.cardStep2.visible()
                            }, 1400)
                        } else {
                            binding.tvPairError.text =
                                "Pairing failed — double-check the IP, port, and code shown on your device."
                            binding.layoutPairError.visible()
                        }
                    }
                    // CONNECT completed
                    state.action == AdbAction.CONNECT && !state.busy -> {
                        connectTimeoutJob?.cancel()
                        setConnectUiState(false)
                        if (state.error == null) {
                            binding.layoutConnectSuccess.visible()
                            binding.layoutConnectSuccess.postDelayed({
                                binding.layoutConnectSuccess.gone()
                                binding.cardStep2.hide()
                                binding.cardStep3.visible()
                            }, 1400)
                        } else {
                            binding.tvConnectError.text =
                                "Connection failed — make sure the port matches what's shown in Wireless debugging."
                            binding.layoutConnectError.visible()
                        }
                    }
                    // RUN_COMMAND (enroll) completed
                    state.action == AdbAction.RUN_COMMAND && !state.busy -> {
                        enrollTimeoutJob?.cancel()
                        setEnrollUiState(false)
                        // Both conditions must hold. For example, a null error with the log
                        // "Success: Device owner set" passes, while a null error with an empty log
                        // falls through to the failure message.
                        if (state.error == null && state.log.contains("Success", ignoreCase = true)) {
                            binding.cardStep3.gone()
                            binding.cardStep2.gone()
                            binding.cardSuccess.visible()
                        } else {
                            binding.tvEnrollError.text =
                                "Enrollment failed — the device may already have an owner, or the ADB connection was lost."
                            binding.layoutEnrollError.visible()
                        }
                    }
                }
            }
        }
    }

    // ─── Timeout helpers ──────────────────────────────────────────────────────

    private fun startPairTimeout() {
        // Cancelling first means repeated taps restart the 15-second window instead of leaving an
        // older timer to fire.
        pairTimeoutJob?.cancel()
        pairTimeoutJob = lifecycleScope.launch {
            delay(PAIR_TIMEOUT_MS)
            // Runs only if the collector has not already cancelled this job on receiving the pair
            // result, so a reported result always wins over the timeout.
            cancelPairing(userCancelled = false)
        }
    }

    private fun startConnectTimeout() {
        connectTimeoutJob?.cancel()
        connectTimeoutJob = lifecycleScope.launch {
            delay(CONNECT_TIMEOUT_MS)
            cancelConnecting(userCancelled = false)
        }
    }

    private fun startEnrollTimeout() {
        enrollTimeoutJob?.cancel()
        enrollTimeoutJob = lifecycleScope.launch {
            delay(ENROLL_TIMEOUT_MS)
            cancelEnrolling(userCancelled = false)
        }
    }

    // ─── Cancel helpers ───────────────────────────────────────────────────────

    /** Cancels the in-flight pair operation and resets the Step 1 UI to idle/error. */
    private fun cancelPairing(userCancelled: Boolean) {
        // When called from the timeout coroutine itself, cancelling its own job does not stop the
        // lines below, because none of them suspend.
        pairTimeoutJob?.cancel()
        vm.cancelCurrentOperation()
        setPairUiState(false)
        // The flag only chooses the message. For a timeout, PAIR_TIMEOUT_MS / 1000 gives 15, shown
        // as "(15s)". Both paths end with the error layout visible.
        val msg = if (userCancelled)
            "Pairing cancelled. Check your details and try again."
        else
            "Pairing timed out (${PAIR_TIMEOUT_MS / 1000}s) — check the device IP and pairing port are correct."
        binding.tvPairError.text = msg
        binding.layoutPairError.visible()
    }

    /** Cancels the in-flight connect operation and resets the Step 2 UI to idle/error. */
    private fun cancelConnecting(userCancelled: Boolean) {
        // Same order as pairing: timer, view-model operation, UI reset, then message, so a user
        // cancel can never be followed by a late timeout message.
        connectTimeoutJob?.cancel()
        vm.cancelCurrentOperation()
        setConnectUiState(false)
        val msg = if (userCancelled)
            "Connection cancelled."
        else
            "Connection timed out (${CONNECT_TIMEOUT_MS / 1000}s) — make sure the connection port is correct."
        binding.tvConnectError.text = msg
        binding.layoutConnectError.visible()
    }

    /** Cancels the in-flight enroll operation and resets the Step 3 UI to idle/error. */
    private fun cancelEnrolling(userCancelled: Boolean) {
        // Called both by the cancel button and by the 20-second timer. It leaves step three
        // visible with the error layout, so the user can retry or go back.
        enrollTimeoutJob?.cancel()
        vm.cancelCurrentOperation()
        setEnrollUiState(false)
        val msg = if (userCancelled)
            "Enrollment cancelled."
        else
            "Enrollment timed out (${ENROLL_TIMEOUT_MS / 1000}s) — the ADB connection may have dropped."
        binding.tvEnrollError.text = msg
        binding.layoutEnrollError.visible()
    }

    // ─── Reset ────────────────────────────────────────────────────────────────

    private fun resetToStep1() {
        // Cancel any pending timeouts
        pairTimeoutJob?.cancel()
        // All three timers are cancelled because the user may reach this point from the success
        // card with any of them still referenced.
        connectTimeoutJob?.cancel()
        enrollTimeoutJob?.cancel()

        // Reset card visibility
        binding.cardSuccess.gone()
        binding.cardStep1.visible()
        binding.cardStep2.gone()
        binding.cardStep3.gone()

        // Reset all inline states
        hideAll(
            binding.layoutPairLoading, binding.layoutPairSuccess, binding.layoutPairError,
            binding.layoutConnectLoading, binding.layoutConnectSuccess, binding.layoutConnectError,
            binding.layoutEnrollLoading, binding.layoutEnrollError
        )

        // Clear all inputs
        binding.etHost.text?.clear()
        binding.etPairingPort.text?.clear()
        binding.etPairingCode.text?.clear()
        binding.etConnectPort.text?.clear()

        binding.btnPair.isEnabled = true
        binding.btnCamera.isEnabled = true

        // The activity closes after resetting, so "Enroll another" returns to the previous screen
        // rather than showing step one again here.
        finish()
    }

    // ─── UI state helpers ─────────────────────────────────────────────────────

     fun setPairUiState(loading: Boolean) {
        // Hiding all three layouts first keeps at most one visible. Loading shows only the spinner
        // and the cancel button, and idle hides both; the caller then decides whether success or
        // error appears.
        hideAll(binding.layoutPairLoading, binding.layoutPairSuccess, binding.layoutPairError)
        if (loading) binding.layoutPairLoading.visible()
        binding.btnPair.isEnabled = !loading
        // The camera is disabled with Pair so a scan cannot overwrite the fields while a pair
        // request is running.
        binding.btnCamera.isEnabled = !loading
        binding.btnCancelPair.visibility = if (loading) View.VISIBLE else View.GONE
    }

     fun setConnectUiState(loading: Boolean) {
        hideAll(binding.layoutConnectLoading, binding.layoutConnectSuccess, binding.layoutConnectError)
        if (loading) binding.layoutConnectLoading.visible()
        binding.btnConnect.isEnabled = !loading
        // Going back is blocked while connecting, so step one cannot be reopened mid-request.
        binding.btnBackToStep1.isEnabled = !loading
        binding.btnCancelConnect.visibility = if (loading) View.VISIBLE else View.GONE
    }

     fun setEnrollUiState(loading: Boolean) {
        // Step three has no inline success layout; on success the collector shows the separate
        // success card instead.
        hideAll(binding.layoutEnrollLoading, binding.layoutEnrollError)
        if (loading) binding.layoutEnrollLoading.visible()
        binding.btnEnroll.isEnabled = !loading
        binding.btnBackToStep2.isEnabled = !loading
        binding.btnCancelEnroll.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Used to clear groups of step layouts in one call before a new state is shown.
     */
    private fun hideAll(vararg views: View) = views.forEach { it.gone() }

    /**
     * Declared as member extensions, so these are callable only inside this activity.
     */
    fun View.visible() {
        this.visibility = View.VISIBLE
    }

    fun View.gone() {
        this.visibility = View.GONE
    }
    private fun toast(msg: String) =
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    override fun onDestroy() {
        super.onDestroy()
        // The jobs are cancelled explicitly on destroy, but the fields keep their references
        // afterward.
        pairTimeoutJob?.cancel()
        connectTimeoutJob?.cancel()
        enrollTimeoutJob?.cancel()
    }
}
