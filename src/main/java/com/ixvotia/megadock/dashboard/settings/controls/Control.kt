/*
 * Gives the shape of the backend's customer answer: GetCustomerResponse wraps a single Customer,
 * whose nullable fields may be absent and whose bank uses the key module's Bank model.
 */
package com.ixvotia.megadock.dashboard.settings.controls

import com.ixvotia.megadock.dashboard.retailerModule.key.model.Bank

object Control {
    /** A customer (a key) as the backend sends it. */
    data class Customer(
        val id: Int,
        val name: String,
        val phone: String,
        val imei1: String?,
        val status: Int,
        val key_type: Int,
        val last_sync: String?,
        val bank: Bank?,
        val bank_id: Int,
        val created_at: String,
        val image: String?,
        val sign: String?,
        val model: String?,
        val product_price: Int,
        val down_payment: Int,
        val emi_amount: Int?,
        val emi_months: Int?,
        val payment_term: Int?,
        val first_intallment_date: String?,
        val is_zero: Int,
        val device_detail: String?,
        val is_link: String,
    )

    /**
     * The single-customer answer; ControlsActivity holds one in cust_data for the agreement text.
     */
    data class GetCustomerResponse(
        val customer: Customer,
    )
}
