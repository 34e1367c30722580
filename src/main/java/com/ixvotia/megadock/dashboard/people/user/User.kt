/*
 * Groups data classes under one object: responses holding one or a list of Control.Customer
 * records, a QR response, and a customer request.
 */
package com.ixvotia.megadock.dashboard.people.user

import com.ixvotia.megadock.dashboard.settings.controls.Control

object User {
    data class ViewUserDetailsResponse(
        val customer: Control.Customer,
    )

    data class QRResponse(
        val qr: String?,
        val qr2: String?,
        val status: Int,
        val app: String?,
        val message: String?,
        val id: String?,
        val accountID: String?,
    )

    data class UserListResponse(
        val customer: ArrayList<Control.Customer>
    )

    /**
     * Each field is a nullable var defaulting to null, so callers can set only the filters they
     * need after construction.
     */
    data class RequestCustomers(
        var key_type: Int? = null,
        var status: Int? = null,
        var deactive: Int? = null,
        var high_risk: Int? = null,
        var locked: Int? = null,
        var today: Int? = null
    )
}
