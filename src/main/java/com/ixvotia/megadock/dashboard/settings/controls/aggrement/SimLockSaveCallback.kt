/*
 * Handles the reply to saving mobile numbers from AggrementFragment, in the same steps as the
 * password callback. The overlay is hidden first, and the result is ignored once the fragment is
 * detached. On HTTP 200 with a body status of 200 it shows a toast and dismisses the fragment's
 * dialog. Other outcomes only show a toast.
 */
package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import com.ixvotia.megadock.dashboard.settings.Settings

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SimLockSaveCallback(
    private val progressOverlay: FrameLayout,
    private val fragment: AggrementFragment
) : Callback<Settings.DefaultResponse> {

    override fun onResponse(call: Call<Settings.DefaultResponse>, response: Response<Settings.DefaultResponse>) {
        progressOverlay.visibility = View.GONE
        // A screen left before the answer came drops it.
        if (!fragment.isAdded) return

        if (response.code() == 200) {
            // A missing body on HTTP 200 returns without any toast.
            val body = response.body() ?: return

            if (body.status == 200) {
                Toast.makeText(
                    fragment.requireContext(),
                    "Mobile numbers saved successfully!",
                    Toast.LENGTH_SHORT
                ).show()
                // The safe call skips dismissal when the fragment has no dialog.
                fragment.dialog?.dismiss()
            } else {
                // The body's message is passed as is, with no fallback text.
                Toast.makeText(fragment.requireContext(), body.message, Toast.LENGTH_SHORT).show()
            }

        } else {
            // Non-200 HTTP codes get a fixed retry message.
            Toast.makeText(
                fragment.requireContext(),
                "Failed to save numbers. Please try again.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onFailure(call: Call<Settings.DefaultResponse>, t: Throwable) {
        // This is hidden before the attach check, so a detached fragment still loses the overlay.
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
