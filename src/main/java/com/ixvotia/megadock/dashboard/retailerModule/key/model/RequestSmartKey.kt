package com.ixvotia.megadock.dashboard.retailerModule.key.model

/**
 * The body of a new-key or running-key registration. image and signature are data URIs.
 */
data class RequestSmartKey(
    val image: String?,
    val imei_number: String,
    val mobile: String,
    val name: String,
    val finance_status: Int,
    val signature: String
)
