/*
 * Groups the banks and brands to choose from with a loan id and a customer, which may be null.
 */
package com.ixvotia.megadock.dashboard.retailerModule.key.model

import com.ixvotia.megadock.dashboard.settings.controls.Control

data class CreateCustomerData(
    val banks: List<Bank>,
    val brands: List<Brand>,
    val loan_id: String,
    val customer: Control.Customer?
)
