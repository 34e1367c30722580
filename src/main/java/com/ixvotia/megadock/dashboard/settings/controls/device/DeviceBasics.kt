package com.ixvotia.megadock.dashboard.settings.controls.device

object DeviceBasics {
    /** What the backend holds for a customer's device: its status (200 on success) and [Data]. */
    data class GetDeviceInfo(
        val status: Int,
        val data: Data,
    )

    /**
     * location is a JSON text with "lat" and "long", reported at updated_at; register_number holds the SIM numbers
     * separated by commas.
     */
    data class Data(
        val location: String?,
        val updated_at: String?,
        val lock_password: String?,
        val password: String?,
        val register_number: String?,
    )
}
