/*
 * Narrows AggrementFragment for a running key: its list has only location and password settings,
 * and each request override sends the same request as the base but enqueues this variant's
 * callback classes. showLockPassword stays wired by the base and loads through the override below.
 */
package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.view.View
import android.widget.FrameLayout

import com.ixvotia.megadock.api.RetrofitInstance
import com.ixvotia.megadock.databinding.DialogLockPasswordBinding
import com.ixvotia.megadock.databinding.DialogPasswordSettingsBinding
import com.ixvotia.megadock.databinding.LocationListpopupBinding
import com.ixvotia.megadock.utils.show

/** The "commands" tab for a running key: the controls of AggrementFragment less the SIM lock, answered by its own callbacks. */
class AggrementFragmentRunning : AggrementFragment() {
    /**
     * Overrides the open val with a getter, which the base adapter reads, so two rows show even
     * though the base initializer still builds its three-item list.
     */
    override val controls get() = listOf("Location" to ::showLocation, "Password Settings" to ::showPasswordSettings)

    /**
     * Same device-info request and views as the base; only the callback class differs.
     */
    override fun callLocationApi(popup: LocationListpopupBinding) {
        popup.mapLoadingLayout.show()
        RetrofitInstance.apiService.getDeviceInfoApi(customerId()).enqueue(
            CallLocationApiCallback(
                popup.mapLoadingLayout, popup.noData, popup.locationContent, this, popup.tvLocationCoords,
                popup.tvLatitude, popup.tvLongitude, popup.tvLocationTime, popup.tvAddress
            )
        )
    }

    override fun loadLockPassword(lock: DialogLockPasswordBinding) {
        lock.progressLoad.show()
        RetrofitInstance.apiService.getDeviceInfoApi(customerId()).enqueue(
            LoadCurrentLockPasswordCallback(
                lock.progressLoad, lock.tvCurrentPassword, lock.btnTogglePassword, lock.btnCopyPassword, this, lock.tvLastUpdated
            )
        )
    }

    /**
     * Hands over this@AggrementFragmentRunning, so a savePassword call made on it runs the
     * override below.
     */
    override fun passwordSubmitListener(settings: DialogPasswordSettingsBinding): View.OnClickListener = settings.run {
        AggrementFragmentRunningClickListener(
            etPassword, etConfirmPassword, tilPassword, tilConfirmPassword, this@AggrementFragmentRunning, progressOverlay, tvProgressText, root
        )
    }

    /**
     * Binds the open dialog's root again, as the base does, and fills it through this variant's
     * callback.
     */
    override fun loadCurrentPassword(dialogView: View) {
        val settings = DialogPasswordSettingsBinding.bind(dialogView)
        settings.progressLoad.show()
        RetrofitInstance.apiService.getDeviceInfoApi(customerId()).enqueue(
            LoadCurrentPasswordCallback(
                settings.progressLoad, settings.tvCurrentPassword, this, settings.btnToggleCurrentPassword,
                settings.btnRemovePassword, settings.tvLastUpdated
            )
        )
    }

    /**
     * Same body as the base: customer_id and password.
     */
    override fun savePassword(password: String, progressOverlay: FrameLayout, dialogView: View) {
        RetrofitInstance.apiService.savePasswordApi(mapOf("customer_id" to customerId(), "password" to password))
            .enqueue(SavePasswordCallback(progressOverlay, this, dialogView))
    }

    /**
     * Same customer_id body; only the callback class is this variant's.
     */
    override fun removePassword(progressOverlay: FrameLayout, dialogView: View) {
        RetrofitInstance.apiService.removePasswordApi(mapOf("customer_id" to customerId()))
            .enqueue(RemovePasswordCallback(progressOverlay, this, dialogView))
    }
}
