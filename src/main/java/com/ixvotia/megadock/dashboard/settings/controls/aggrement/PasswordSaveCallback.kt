/*
 * Handles the reply to a password-save request started from AggrementFragment. Both callbacks
 * first hide the progress overlay, then drop the result if the fragment is no longer added.
 * Success needs both HTTP 200 and a body status of 200. On success it shows a toast, has the
 * fragment reload the current password into dialogView, and empties both password fields. Every
 * other outcome only shows a toast.
 */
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

class PasswordSaveCallback(
    private val progressOverlay: FrameLayout,
    private val fragment: AggrementFragment,
    private val dialogView: View
) : Callback<Settings.DefaultResponse> {

    override fun onResponse(
        call: Call<Settings.DefaultResponse>,
        response: Response<Settings.DefaultResponse>
    ) {
        // This runs before the attach check, so the overlay is hidden even when the result is then
        // dropped.
        progressOverlay.visibility = View.GONE
        // A screen left before the answer came drops it.
        if (!fragment.isAdded) return

        if (response.code() == 200) {
            // An HTTP 200 reply with no body ends here silently, with no toast and the fields left
            // as they were.
            val body = response.body() ?: return

            // The body carries its own status, so HTTP 200 with a body status of, say, 400 takes
            // the else branch.
            if (body.status == 200) {
                Toast.makeText(
                    fragment.requireContext(),
                    "Password updated successfully!",
                    Toast.LENGTH_SHORT
                ).show()

                // Reload the current password shown in the dialog
                fragment.loadCurrentPassword(dialogView)

                // Clear input fields
                val etPassword = dialogView.findViewById<TextInputEditText>(R.id.etPassword)
                // Both fields are looked up in the dialogView given at construction, so that view
                // must be the one holding these inputs.
                val etConfirmPassword =
                    dialogView.findViewById<TextInputEditText>(R.id.etConfirmPassword)

                etPassword.setText("")
                etConfirmPassword.setText("")

            } else {
                // The server's message is shown when present, otherwise a generic failure text.
                Toast.makeText(
                    fragment.requireContext(),
                    body.message ?: "Failed to update password",
                    Toast.LENGTH_SHORT
                ).show()
            }

        } else {
            // Any HTTP code other than exactly 200 lands here, including other 2xx codes such as
            // 201.
            Toast.makeText(
                fragment.requireContext(),
                "Failed to update password. Please try again.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * A failure that arrives after the fragment has detached is dropped.
     */
    override fun onFailure(call: Call<Settings.DefaultResponse>, t: Throwable) {
        progressOverlay.visibility = View.GONE
        if (!fragment.isAdded) return
        t.printStackTrace()

        Toast.makeText(
            fragment.requireContext(),
            "Network error: ${t.message}",
            Toast.LENGTH_LONG
        ).show()
    }
}
