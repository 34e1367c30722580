package com.ixvotia.megadock.dashboard.retailerModule.key.model

import androidx.lifecycle.ViewModel

/**
 * The key form's photo state: which image slot a capture is for, and the captured photo as a data URI.
 */
class SmartKeyModel : ViewModel() {
    var selected_image_id: String? = null
    var customerImage: String? = null
}
