/*
 * Fills an account-password row from a device-info response, like the lock-password callback but
 * reading data.password. It also shows or hides controls rather than enabling them. If the
 * fragment is still attached, a 200 response with body status 200 stores the password on the
 * fragment, with null becoming empty. An empty value shows "No password set" and hides the toggle
 * and remove buttons. Any other value shows an eight-dot mask and makes both buttons visible.
 * Other outcomes only set grey or red text, and HTTP errors and network failures also toast.
 */
package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.ixvotia.megadock.dashboard.settings.controls.device.DeviceBasics.GetDeviceInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AggrementFragmentLoadCurrentPasswordCallback(
    private val progressLoad: ProgressBar,
    private val tvCurrentPassword: TextView,
    private val fragment: AggrementFragment,
    private val btnToggleCurrentPassword: ImageButton,
    private val btnRemovePassword: MaterialButton,
    private val tvLastUpdated: TextView
) : Callback<GetDeviceInfo> {
    public override fun onResponse(call: Call<GetDeviceInfo>, response: Response<GetDeviceInfo>) {
        progressLoad.setVisibility(View.GONE)
        // A screen left before the answer came drops it.
        if (!fragment.isAdded) return

        if (response.code() == 200) {
            val deviceInfo = response.body()

            // A null body with HTTP 200 changes nothing beyond the hidden progress bar.
            if (deviceInfo != null) {
                if (deviceInfo.status == 200) {
                    fragment.currentPassword = deviceInfo.data.password ?: ""

                    if (fragment.currentPassword.length == 0) {
                        tvCurrentPassword.setText("No password set")
                        tvCurrentPassword.setTextColor(Color.parseColor("#999999"))
                        btnToggleCurrentPassword.setVisibility(View.GONE)
                        btnRemovePassword.setVisibility(View.GONE)
                    } else {
                        // Only show masked password
                        tvCurrentPassword.setText("••••••••")
                        tvCurrentPassword.setTextColor(Color.parseColor("#666666"))
                        btnToggleCurrentPassword.setVisibility(View.VISIBLE)
                        btnRemovePassword.setVisibility(View.VISIBLE)
                    }

                    // Show last updated
                    val updatedAt = deviceInfo.data.updated_at
                    if (updatedAt != null) {
                        tvLastUpdated.setText("Last updated: " + fragment.getTimeAgo(updatedAt))
                        tvLastUpdated.setVisibility(View.VISIBLE)
                    }
                } else {
                    // Unlike the empty-password case, this branch leaves the toggle and remove
                    // buttons at their current visibility.
                    tvCurrentPassword.setText("No password available")
                    tvCurrentPassword.setTextColor(Color.parseColor("#999999"))
                }
            }
        } else {
            // Button visibility is also left unchanged here and in onFailure.
            tvCurrentPassword.setText("Failed to load password")
            tvCurrentPassword.setTextColor(Color.parseColor("#F44336"))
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
        t.printStackTrace()
        Toast.makeText(
            fragment.requireContext(),
            "Network error: " + t.message,
            Toast.LENGTH_SHORT
        ).show()
    }
}
