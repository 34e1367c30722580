package com.ixvotia.megadock.dashboard.people.retailer

/** The actions the options sheet offers for one retailer. */
interface MoreOption {
    fun edit()
    fun view()
    fun delete()
    fun credit()
    fun debit()
}
