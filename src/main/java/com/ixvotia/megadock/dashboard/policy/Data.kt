/*
 * Holds one policy record; Policy carries a list of these, and PolicyAdapter and
 * PolicyListActivity read them.
 */
package com.ixvotia.megadock.dashboard.policy

/**
 * Only imei_number, created_at and updated_at are non-null strings, so code reading other text
 * fields must handle null.
 */
data class Data(
    val city: String?,
    val created_at: String,
    val customer_address: String?,
    val customer_mobile_number: String?,
    val customer_name: String?,
    val deleted_at: Any,
    val id: Int,
    val imei_number: String,
    val pin_code: String?,
    val policy_date_time: String?,
    val policy_type: String?,
    val retailer_id: Int?,
    val state: String?,
    val updated_at: String
)
