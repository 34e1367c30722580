package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.ixvotia.megadock.dashboard.settings.controls.device.DeviceBasics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the lock_password field of a device-info response. The toggle and copy buttons are enabled
 * only when a non-empty password arrives.
 */
class LoadCurrentLockPasswordCallback(
    private val progressLoad: ProgressBar,
    private val tvCurrentPassword: TextView,
    private val btnTogglePassword: ImageButton,
    private val btnCopyPassword: ImageButton,
    private val fragment: AggrementFragmentRunning,
    private val tvLastUpdated: TextView
) : Callback<DeviceBasics.GetDeviceInfo> {

    override fun onResponse(
        call: Call<DeviceBasics.GetDeviceInfo>,
        response: Response<DeviceBasics.GetDeviceInfo>
    ) {
        progressLoad.visibility = View.GONE
        // A screen left before the answer came drops it.
        if (!fragment.isAdded) return

        // Success needs both HTTP 200 and body.status 200. HTTP 200 with a null body only hides
        // the progress bar.
        if (response.code() == 200) {
            response.body()?.let { body ->
                fragment.apply {
                    if (body.status == 200) {
                        // A null lock_password is stored as empty, so the empty check covers both
                        // cases.
                        currentPassword = body.data.lock_password ?: ""
                        if (currentPassword.isEmpty()) {
                            tvCurrentPassword.text = "No password set"
                            tvCurrentPassword.setTextColor(Color.parseColor("#999999"))
                            btnTogglePassword.isEnabled = false
                            btnCopyPassword.isEnabled = false
                        } else {
                            // A fixed four-dot mask, whatever the real password length.
                            tvCurrentPassword.text = "••••"
                            tvCurrentPassword.setTextColor(Color.parseColor("#333333"))
                            btnTogglePassword.isEnabled = true
                            btnCopyPassword.isEnabled = true
                        }

                        // A null updated_at leaves tvLastUpdated as it was, hidden or showing an
                        // earlier time.
                        body.data.updated_at?.let { updatedAt ->
                            tvLastUpdated.text = "Last updated: ${getTimeAgo(updatedAt)}"
                            tvLastUpdated.visibility = View.VISIBLE
                        }
                    } else {
                        // currentPassword keeps its earlier value here. Only the text and buttons
                        // change.
                        tvCurrentPassword.text = "No password available"
                        tvCurrentPassword.setTextColor(Color.parseColor("#999999"))
                        btnTogglePassword.isEnabled = false
                        btnCopyPassword.isEnabled = false
                    }
                }
            }
        } else {
            tvCurrentPassword.text = "Failed to load password"
            tvCurrentPassword.setTextColor(Color.parseColor("#F44336"))
            btnTogglePassword.isEnabled = false
            btnCopyPassword.isEnabled = false
            Toast.makeText(
                fragment.requireContext(),
                "Failed to load current password",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * On a network failure the buttons are disabled, so a stale currentPassword cannot be toggled
     * or copied.
     */
    override fun onFailure(call: Call<DeviceBasics.GetDeviceInfo>, t: Throwable) {
        progressLoad.visibility = View.GONE
        if (!fragment.isAdded) return
        tvCurrentPassword.text = "Error loading password"
        tvCurrentPassword.setTextColor(Color.parseColor("#F44336"))
        btnTogglePassword.isEnabled = false
        btnCopyPassword.isEnabled = false
        t.printStackTrace()
        Toast.makeText(
            fragment.requireContext(),
            "Network error: ${t.message}",
            Toast.LENGTH_SHORT
        ).show()
    }
}
