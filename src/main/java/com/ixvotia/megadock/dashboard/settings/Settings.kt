package com.ixvotia.megadock.dashboard.settings

object Settings {
    /** The plain answer of an action: its status (200 on success) and a message. */
    data class DefaultResponse(
        val status: Int,
        val message: String?,
    )
}
