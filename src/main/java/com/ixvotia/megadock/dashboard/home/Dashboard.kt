package com.ixvotia.megadock.dashboard.home

object Dashboard {
    /** The answer to a created or updated key: the customer's id. */
    data class CreateUserResponse(
        val customer_id: Int,
    )
}
