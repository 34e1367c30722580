package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvotia.megadock.dashboard.settings.controls.device.DeviceBasics
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.abs

/**
 * Fills the location panel from a device-info response. Every path hides progressLayout and shows
 * only one of noDataLayout or locationContent.
 */
class CallLocationApiCallback(
    private val progressLayout: LinearLayout,
    private val noDataLayout: LinearLayout,
    private val locationContent: LinearLayout,
    private val fragment: AggrementFragmentRunning,
    private val tvLocationCoords: TextView,
    private val tvLatitude: TextView,
    private val tvLongitude: TextView,
    private val tvLocationTime: TextView,
    private val tvAddress: TextView
) : Callback<DeviceBasics.GetDeviceInfo> {

    override fun onResponse(
        call: Call<DeviceBasics.GetDeviceInfo>,
        response: Response<DeviceBasics.GetDeviceInfo>
    ) {
        progressLayout.visibility = View.GONE

        // Only HTTP 200 counts as success. Any other code, including other 2xx codes, shows the
        // no-data view.
        if (response.code() == 200) {
            val body = response.body()
            if (body?.data?.location != null) {
                fragment.apply {
                    try {
                        // location is a JSON string with "lat" and "long" keys. A missing key or
                        // malformed text throws, and the catch below treats it as no data.
                        val locationData = JSONObject(body.data.location)
                        val lat = locationData.getDouble("lat")
                        val lng = locationData.getDouble("long")

                        // The fragment's coordinates are set before the views, so they keep the
                        // new values even if a later step throws.
                        currentLatitude = lat
                        currentLongitude = lng

                        noDataLayout.visibility = View.GONE
                        locationContent.visibility = View.VISIBLE

                        // Zero counts as N or E. For example, lat -12.5 and lng 77.25 show
                        // "12.5000° S, 77.2500° E".
                        val latDirection = if (lat >= 0) "N" else "S"
                        val lngDirection = if (lng >= 0) "E" else "W"
                        tvLocationCoords.text =
                            String.format("%.4f° %s, %.4f° %s", abs(lat), latDirection, abs(lng), lngDirection)

                        // Six decimals, and the sign is kept, unlike the summary line. For
                        // example, -12.5 shows as "-12.500000".
                        tvLatitude.text = String.format("%.6f", lat)
                        tvLongitude.text = String.format("%.6f", lng)
                        tvLocationTime.text = "Updated: ${getTimeAgo(body.data.updated_at)}"

                        getAddressFromLocation(lat, lng, tvAddress)

                    } catch (e: Exception) {
                        e.printStackTrace()
                        noDataLayout.visibility = View.VISIBLE
                        locationContent.visibility = View.GONE
                    }
                }
            } else {
                noDataLayout.visibility = View.VISIBLE
                locationContent.visibility = View.GONE
            }
        } else {
            noDataLayout.visibility = View.VISIBLE
            locationContent.visibility = View.GONE
        }
    }

    override fun onFailure(call: Call<DeviceBasics.GetDeviceInfo>, t: Throwable) {
        progressLayout.visibility = View.GONE
        noDataLayout.visibility = View.VISIBLE
        locationContent.visibility = View.GONE
        t.printStackTrace()
    }
}
