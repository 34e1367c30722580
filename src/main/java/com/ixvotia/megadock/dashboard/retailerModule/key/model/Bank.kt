/*
 * Holds one bank record: its id, name, image and created and updated timestamps.
 */
package com.ixvotia.megadock.dashboard.retailerModule.key.model

data class Bank(
    val created_at: String,
    val id: Int,
    val image: String,
    val name: String,
    val updated_at: String
)
