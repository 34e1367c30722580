/*
 * Holds one brand record with its list of models, which may be null.
 */
package com.ixvotia.megadock.dashboard.retailerModule.key.model

data class Brand(
    val created_at: String,
    val id: Int,
    val image: String,
    val name: String,
    val updated_at: String,
    val models: List<Model>?
)
