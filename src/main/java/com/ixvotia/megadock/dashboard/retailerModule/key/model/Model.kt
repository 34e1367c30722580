/*
 * Holds one model record. Its image is typed Any, so it accepts a value of any type, and brand_id
 * is a String.
 */
package com.ixvotia.megadock.dashboard.retailerModule.key.model

data class Model(
    val brand_id: String,
    val created_at: String,
    val id: Int,
    val image: Any,
    val name: String,
    val type: String,
    val updated_at: String
)
