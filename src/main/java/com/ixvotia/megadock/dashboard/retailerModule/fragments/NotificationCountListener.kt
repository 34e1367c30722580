/*
 * A callback contract that hands an updated notification count, as an Int, to an implementer.
 */
package com.ixvotia.megadock.dashboard.retailerModule.fragments

interface NotificationCountListener {
    fun onNotificationCountUpdated(count: Int)
}
