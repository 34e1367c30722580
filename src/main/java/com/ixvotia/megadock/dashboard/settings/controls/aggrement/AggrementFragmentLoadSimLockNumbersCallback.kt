/*
 * Prefills up to three mobile-number fields from the register_number string of a device-info
 * response. It first hides the progress overlay and checks that the fragment is still attached.
 * The string is split on commas and each part is trimmed, so "111, 222" fills the first two fields
 * and leaves the third untouched. An HTTP error shows a toast.
 */
package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.ixvotia.megadock.dashboard.settings.controls.device.DeviceBasics.GetDeviceInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback to parse SIM lock numbers.
 */
class AggrementFragmentLoadSimLockNumbersCallback(
    private val progressOverlay: FrameLayout,
    private val fragment: AggrementFragment,
    private val etMobile1: TextInputEditText,
    private val etMobile2: TextInputEditText,
    private val etMobile3: TextInputEditText
) :
    Callback<GetDeviceInfo> {
    public override fun onResponse(
        call: Call<GetDeviceInfo>,
        response: Response<GetDeviceInfo>
    ) {
        progressOverlay.setVisibility(View.GONE)
        // A screen left before the answer came drops it.
        if (!fragment.isAdded) return

        if (response.code() == 200) {
            val deviceInfo = response.body()

            if (deviceInfo != null && deviceInfo.data != null) {
                val registerNumber = deviceInfo.data.register_number

                if (registerNumber != null) {
                    // Split the comma-separated numbers
                    val numbers: List<String> = registerNumber.split(",")
                        .map { it.trim() }

                    // Populate the fields
                    if (!numbers.isEmpty()) {
                        etMobile1.setText(numbers.get(0))
                    }
                    if (numbers.size > 1) {
                        etMobile2.setText(numbers.get(1))
                    }
                    if (numbers.size > 2) {
                        etMobile3.setText(numbers.get(2))
                    }
                }
            }
        } else {
            Toast.makeText(
                fragment.requireContext(),
                "Failed to load saved numbers",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * A network failure is only logged, with no toast, unlike an HTTP error.
     */
    override fun onFailure(call: Call<GetDeviceInfo>, t: Throwable) {
        progressOverlay.setVisibility(View.GONE)
        if (!fragment.isAdded) return
        t.printStackTrace()
    }
}
