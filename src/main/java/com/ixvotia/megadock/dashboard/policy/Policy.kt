/*
 * Wraps the policy list response as a status flag plus the Data items.
 */
package com.ixvotia.megadock.dashboard.policy

data class Policy(
    val data: ArrayList<Data>,
    val status: Boolean
)
