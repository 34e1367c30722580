/*
 * Fills a lock-password row from a device-info response, hiding the progress bar first and
 * stopping if the fragment is detached. A 200 response with body status 200 stores lock_password
 * on the fragment, with null becoming an empty string. An empty value shows a grey "No password
 * set" and disables the toggle and copy buttons. Any other value shows a fixed mask and enables
 * both buttons. Another body status, an HTTP error or a network failure shows a message and
 * disables both buttons, and only the last two also toast.
 */
package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.ixvotia.megadock.dashboard.settings.controls.device.DeviceBasics.GetDeviceInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AggrementFragmentLoadCurrentLockPasswordCallback(
    private val progressLoad: ProgressBar,
    private val tvCurrentPassword: TextView,
    private val btnTogglePassword: ImageButton,
    private val btnCopyPassword: ImageButton,
    private val fragment: AggrementFragment,
    private val tvLastUpdated: TextView
) : Callback<GetDeviceInfo> {
    public override fun onResponse(call: Call<GetDeviceInfo>, response: Response<GetDeviceInfo>) {
        progressLoad.setVisibility(View.GONE)
        // A screen left before the answer came drops it.
        if (!fragment.isAdded) return

        if (response.code() == 200) {
            val deviceInfo = response.body()

            // A 200 response with a null body leaves every view as it was, apart from the hidden
            // progress bar.
            if (deviceInfo != null) {
                if (deviceInfo.status == 200) {
                    fragment.currentPassword = deviceInfo.data.lock_password ?: ""

                    if (fragment.currentPassword.length == 0) {
                        tvCurrentPassword.setText("No password set")
                        tvCurrentPassword.setTextColor(Color.parseColor("#999999"))
                        btnTogglePassword.setEnabled(false)
                        btnCopyPassword.setEnabled(false)
                    } else {
                        // The mask is always four dots whatever the real length, so it does not
                        // reveal how long the password is.
                        tvCurrentPassword.setText("••••")
                        tvCurrentPassword.setTextColor(Color.parseColor("#333333"))
                        btnTogglePassword.setEnabled(true)
                        btnCopyPassword.setEnabled(true)
                    }

                    // Show last updated
                    val updatedAt = deviceInfo.data.updated_at
                    // Without updated_at the label keeps whatever text and visibility it already
                    // had.
                    if (updatedAt != null) {
                        tvLastUpdated.setText("Last updated: " + fragment.getTimeAgo(updatedAt))
                        tvLastUpdated.setVisibility(View.VISIBLE)
                    }
                } else {
                    tvCurrentPassword.setText("No password available")
                    tvCurrentPassword.setTextColor(Color.parseColor("#999999"))
                    btnTogglePassword.setEnabled(false)
                    btnCopyPassword.setEnabled(false)
                }
            }
        } else {
            tvCurrentPassword.setText("Failed to load password")
            tvCurrentPassword.setTextColor(Color.parseColor("#F44336"))
            btnTogglePassword.setEnabled(false)
            btnCopyPassword.setEnabled(false)
            Toast.makeText(
                fragment.requireContext(),
                "Failed to load current password",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onFailure(call: Call<GetDeviceInfo>, t: Throwable) {
        progressLoad.setVisibility(View.GONE)
        if (!fragment.isAdded) return
        tvCurrentPassword.setText("Error loading password")
        tvCurrentPassword.setTextColor(Color.parseColor("#F44336"))
        btnTogglePassword.setEnabled(false)
        btnCopyPassword.setEnabled(false)
        t.printStackTrace()
        // String concatenation turns a null throwable message into the text "null" in this toast.
        Toast.makeText(
            fragment.requireContext(),
            "Network error: " + t.message,
            Toast.LENGTH_SHORT
        ).show()
    }
}
