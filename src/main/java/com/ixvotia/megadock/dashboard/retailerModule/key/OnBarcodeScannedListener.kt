/*
 * Declares a callback that receives each scanned barcode as a string.
 */
package com.ixvotia.megadock.dashboard.retailerModule.key

interface OnBarcodeScannedListener {
    fun onBarcodeScanned(barcode: String)
}
