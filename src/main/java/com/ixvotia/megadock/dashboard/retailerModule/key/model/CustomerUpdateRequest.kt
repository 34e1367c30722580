/*
 * Holds the values for a customer update. Bank, ids, mobile, model, price, down payment and imei1
 * cannot be null. Image, sign and the payment and loan fields may be null.
 */
package com.ixvotia.megadock.dashboard.retailerModule.key.model

data class CustomerUpdateRequest(
    val bank_id: Int,
    val customerId: String,
    val down_payment: String,
    val image: String?,
    val mobile: String,
    val model_number: String,
    val name: String,
    val product_price: String,
    val sign: String?,
    val imei1: String,
    val payment_type: Int?,
    val payment_term: Int?,
    val loan_amount: String?,
    val loan_date: String?,
    val tenure: Int?
)
