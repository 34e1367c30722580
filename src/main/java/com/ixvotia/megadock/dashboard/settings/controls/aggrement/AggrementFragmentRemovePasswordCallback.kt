/*
 * Handles the reply to a remove-password request made from a dialog, after hiding the overlay and
 * checking that the fragment is attached. When a 200 response carries body status 200, it toasts
 * success and asks the fragment to reload the current password into dialogView. It then clears
 * both password inputs. A different body status toasts the server's message, or a fallback when
 * that message is null. HTTP errors and network failures toast their own messages.
 */
package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.ixvotia.megadock.R
import com.ixvotia.megadock.dashboard.settings.Settings.DefaultResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AggrementFragmentRemovePasswordCallback(
    private val progressOverlay: FrameLayout,
    private val fragment: AggrementFragment,
    private val dialogView: View
) : Callback<DefaultResponse> {
    public override fun onResponse(
        call: Call<DefaultResponse>,
        response: Response<DefaultResponse>
    ) {
        progressOverlay.setVisibility(View.GONE)
        // A screen left before the answer came drops it.
        if (!fragment.isAdded) return

        if (response.code() == 200) {
            val defaultResponse = response.body()

            // A null body with HTTP 200 is ignored without any message.
            if (defaultResponse != null) {
                if (defaultResponse.status == 200) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Password removed successfully!",
                        Toast.LENGTH_SHORT
                    ).show()

                    // Reload the current password display
                    fragment.loadCurrentPassword(dialogView)

                    // Clear the input fields
                    val etPassword: TextInputEditText =
                        dialogView.findViewById<TextInputEditText>(R.id.etPassword)
                    // dialogView must hold views with both ids, because the findViewById results
                    // go into non-null types. A missing view throws before the fields are cleared.
                    val etConfirmPassword: TextInputEditText =
                        dialogView.findViewById<TextInputEditText>(R.id.etConfirmPassword)
                    etPassword.setText("")
                    etConfirmPassword.setText("")
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        defaultResponse.message ?: "Failed to remove password",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        } else {
            Toast.makeText(
                fragment.requireContext(),
                "Failed to remove password. Please try again.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
        progressOverlay.setVisibility(View.GONE)
        if (!fragment.isAdded) return
        t.printStackTrace()
        // Network failures use a long toast, while every other message in this class is short.
        Toast.makeText(
            fragment.requireContext(),
            "Network error: " + t.message,
            Toast.LENGTH_LONG
        ).show()
    }
}
