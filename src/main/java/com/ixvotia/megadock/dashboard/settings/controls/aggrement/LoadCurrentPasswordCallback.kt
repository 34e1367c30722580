package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.ixvotia.megadock.dashboard.settings.controls.device.DeviceBasics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads data.password rather than lock_password. When none is set, it hides the toggle and remove
 * buttons instead of disabling them.
 */
class LoadCurrentPasswordCallback(
    private val progressLoad: ProgressBar,
    private val tvCurrentPassword: TextView,
    private val fragment: AggrementFragmentRunning,
    private val btnToggleCurrentPassword: ImageButton,
    private val btnRemovePassword: MaterialButton,
    private val tvLastUpdated: TextView
) : Callback<DeviceBasics.GetDeviceInfo> {

    override fun onResponse(
        call: Call<DeviceBasics.GetDeviceInfo>,
        response: Response<DeviceBasics.GetDeviceInfo>
    ) {
        progressLoad.visibility = View.GONE
        // A screen left before the answer came drops it.
        if (!fragment.isAdded) return

        // Success needs both HTTP 200 and body.status 200. A null body only hides the progress
        // bar.
        if (response.code() == 200) {
            response.body()?.let { body ->
                fragment.apply {
                    if (body.status == 200) {
                        // A null password is stored as empty, so one check covers both cases.
                        currentPassword = body.data.password ?: ""
                        if (currentPassword.isEmpty()) {
                            tvCurrentPassword.text = "No password set"
                            tvCurrentPassword.setTextColor(Color.parseColor("#999999"))
                            btnToggleCurrentPassword.visibility = View.GONE
                            btnRemovePassword.visibility = View.GONE
                        } else {
                            // A fixed eight-dot mask, whatever the real password length.
                            tvCurrentPassword.text = "••••••••"
                            tvCurrentPassword.setTextColor(Color.parseColor("#666666"))
                            btnToggleCurrentPassword.visibility = View.VISIBLE
                            btnRemovePassword.visibility = View.VISIBLE
                        }

                        body.data.updated_at?.let { updatedAt ->
                            tvLastUpdated.text = "Last updated: ${getTimeAgo(updatedAt)}"
                            tvLastUpdated.visibility = View.VISIBLE
                        }
                    } else {
                        // Button visibility and currentPassword stay unchanged here, as they do on
                        // the error and failure paths below.
                        tvCurrentPassword.text = "No password available"
                        tvCurrentPassword.setTextColor(Color.parseColor("#999999"))
                    }
                }
            }
        } else {
            tvCurrentPassword.text = "Failed to load password"
            tvCurrentPassword.setTextColor(Color.parseColor("#F44336"))
            Toast.makeText(fragment.requireContext(), "Failed to load current password", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A failure that arrives after the fragment has detached is dropped.
     */
    override fun onFailure(call: Call<DeviceBasics.GetDeviceInfo>, t: Throwable) {
        progressLoad.visibility = View.GONE
        if (!fragment.isAdded) return
        tvCurrentPassword.text = "Error loading password"
        tvCurrentPassword.setTextColor(Color.parseColor("#F44336"))
        t.printStackTrace()
        Toast.makeText(fragment.requireContext(), "Network error: ${t.message}", Toast.LENGTH_SHORT).show()
    }
}
