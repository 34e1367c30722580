package com.ixvotia.megadock.dashboard.people.retailer

import com.ixvotia.megadock.login.Auth

object Retailer {
    /** Activation and deactivation send the same request: the retailer's id and a description. */
    data class SubscriptionActivate(
        val user_id: String,
        val description: String,
    )

    /** The plain answer of a retailer action: its status (200 on success) and a message. */
    data class StatusChangeResponse(
        val status: Int,
        val message: String?,
    )

    data class RetailerListResponse(
        val users: ArrayList<Auth.UserAccount>
    )

    data class RetailerResponse(
        val user: Auth.UserAccount
    )

    data class DeleteRequest(
        val id: String,
    )

    /** status is the new status, "0" or "1". */
    data class StatusChangeRequest(
        val id: String,
        val status: String,
    )

    /** The create and edit form: id is null when creating, password is null when editing. */
    data class RetailerRequest(
        val id: String?,
        val name: String,
        val owner_name: String,
        val phone: String,
        val email: String,
        val password: String?,
        val gst: String,
        val state: String,
        val address: String,
        val member: String,
    )

    data class DebitRequest(
        val id: String,
        val amount: String,
        val description: String,
    )
}
