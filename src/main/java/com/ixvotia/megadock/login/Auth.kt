/*
 * Defines a single account record type, nested inside a singleton object, that carries identity,
 * contact, billing, signature and app-update fields.
 */
package com.ixvotia.megadock.login

/**
 * Holds no state or methods, so it only serves to group the nested account type under one name.
 */
object Auth {
    /**
     * Equality and copy cover every constructor field. Only the fields typed with a question mark
     * may be null. Status, wallpaper, payment_qr and loan_prefix are the only fields that can be
     * reassigned after construction.
     */
    data class UserAccount(
        val address: String,
        val author: Int,
        val balance: String,
        val created_at: String,
        val email: String?,
        val email_verified_at: Any,
        val gst: String,
        val id: Int,
        val member: String,
        val image: String?,
        val name: String,
        val owner_name: String?,
        val phone: String,
        val role: Int,
        val state: String,
        var status: Int,
        val updated_at: String,
        val deleted_at: String,
        val qr_id: String,
        val message: String,
        var wallpaper: String,
        var payment_qr: String,
        val frp_email: String?,
        var loan_prefix: String,
        val sign: String?,
        val sign_date: String?,
        val audio: String,
        val customer_used: String,
        val agreement_pdf: String?,
        val total_credit: Int,
        val last_bill:String,
        val app_version:String,
        val force_update:Boolean,
        val app_url:String,
        val till_date:String?,
    )
}
