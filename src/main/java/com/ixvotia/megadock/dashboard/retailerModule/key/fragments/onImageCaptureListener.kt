package com.ixvotia.megadock.dashboard.retailerModule.key.fragments

import android.net.Uri

/**
 * Receives the photo CameraFragment took or picked, as a Uri.
 */
interface onImageCaptureListener {
    fun onImageCapture(uri: Uri)
}
