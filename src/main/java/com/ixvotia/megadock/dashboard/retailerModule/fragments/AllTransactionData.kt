/*
 * Plain data classes for a transaction listing: a response holds a status, a user account and a
 * list of transactions, each nested with one source record.
 */
package com.ixvotia.megadock.dashboard.retailerModule.fragments

import com.ixvotia.megadock.login.Auth

/**
 * Acts only as a namespace for the classes below and holds no state.
 */
object AllTransactionData {

    data class TransactionResponse(
        val status: Int,
        val data: List<Transaction>,
        val user: Auth.UserAccount
    )

    /**
     * Amount and balance are whole Ints, and timestamps stay raw strings, unparsed.
     */
    data class Transaction(
        val amount: Int,
        val balance: Int,
        val created_at: String,
        val description: String,
        val id: Int,
        val reference_id: Int,
        val source: Source,
        val source_id: Int,
        val type: Int,
        val updated_at: String,
        val user_id: Int
    )

    /**
     * Only email and owner_name may be null; deleted_at and email_verified_at are typed Any, so
     * they take any non-null value.
     */
    data class Source(
        val address: String,
        val author: Int,
        val balance: Int,
        val created_at: String,
        val customer_used: Int,
        val deleted_at: Any,
        val email: String?,
        val email_verified_at: Any,
        val frp_email: String,
        val gst: String,
        val id: Int,
        val image: String,
        val member: String,
        val name: String,
        val owner_name: String?,
        val payment_qr: String,
        val phone: String,
        val qr_id: String,
        val role: Int,
        val sign: String,
        val state: String,
        val status: Int,
        val updated_at: String
    )
}
