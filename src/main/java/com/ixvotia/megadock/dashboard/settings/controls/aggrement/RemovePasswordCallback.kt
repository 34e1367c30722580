package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.ixvotia.megadock.R
import com.ixvotia.megadock.dashboard.settings.Settings
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * After a successful removal, reloads the current password into dialogView and clears both entry
 * fields.
 */
class RemovePasswordCallback(
    private val progressOverlay: FrameLayout,
    private val fragment: AggrementFragmentRunning,
    private val dialogView: View
) : Callback<Settings.DefaultResponse> {

    override fun onResponse(
        call: Call<Settings.DefaultResponse>,
        response: Response<Settings.DefaultResponse>
    ) {
        progressOverlay.visibility = View.GONE
        // A screen left before the answer came drops it.
        if (!fragment.isAdded) return

        // HTTP 200 with a null body shows no toast at all.
        if (response.code() == 200) {
            response.body()?.let { body ->
                fragment.apply {
                    if (body.status == 200) {
                        Toast.makeText(requireContext(), "Password removed successfully!", Toast.LENGTH_SHORT).show()
                        loadCurrentPassword(dialogView )

                        // Both ids must exist in dialogView's layout, or setText fails on a null
                        // view.
                        val etPassword = dialogView.findViewById<TextInputEditText>(R.id.etPassword)
                        val etConfirmPassword = dialogView.findViewById<TextInputEditText>(R.id.etConfirmPassword)
                        etPassword.setText("")
                        etConfirmPassword.setText("")
                    } else {
                        // The server's message is shown if present. The fixed text is used only
                        // when it is null.
                        val message = body.message ?: "Failed to remove password"
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            Toast.makeText(fragment.requireContext(), "Failed to remove password. Please try again.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The overlay is hidden on every path, so the dialog is never left blocked.
     */
    override fun onFailure(call: Call<Settings.DefaultResponse>, t: Throwable) {
        progressOverlay.visibility = View.GONE
        if (!fragment.isAdded) return
        t.printStackTrace()
        Toast.makeText(fragment.requireContext(), "Network error: ${t.message}", Toast.LENGTH_LONG).show()
    }
}
