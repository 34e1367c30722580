/*
 * Handles the answer to a device-info request by showing either a location panel or a no-data
 * panel, and it always hides the progress view first. A 200 response whose data carries a location
 * string is parsed as JSON for "lat" and "long". Those values are stored on the fragment and
 * formatted into three text views. They are also passed to the fragment for a time-ago label and
 * an address lookup into tvAddress. Any other status, a missing location, a parse error or a
 * network failure shows the no-data panel.
 */
package com.ixvotia.megadock.dashboard.settings.controls.aggrement

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvotia.megadock.dashboard.settings.controls.device.DeviceBasics.GetDeviceInfo
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.abs

class AggrementFragmentCallLocationApiCallback(
    private val progressLayout: LinearLayout,
    private val noDataLayout: LinearLayout,
    private val locationContent: LinearLayout,
    private val fragment: AggrementFragment,
    private val tvLocationCoords: TextView,
    private val tvLatitude: TextView,
    private val tvLongitude: TextView,
    private val tvLocationTime: TextView,
    private val tvAddress: TextView
) :
    Callback<GetDeviceInfo> {
    public override fun onResponse(
        call: Call<GetDeviceInfo>,
        response: Response<GetDeviceInfo>
    ) {
        progressLayout.setVisibility(View.GONE)

        // Only HTTP 200 counts as success here; any other code, other 2xx codes included, shows
        // the no-data panel.
        if (response.code() == 200) {
            val deviceInfo = response.body()

            if (deviceInfo?.data?.location == null) {
                noDataLayout.setVisibility(View.VISIBLE)
                locationContent.setVisibility(View.GONE)
            } else {
                try {
                    // getDouble throws if a key is missing or not numeric, and the catch then
                    // shows no data. The fragment's coordinates are only set once both have
                    // parsed.
                    val locationJson: JSONObject = JSONObject(deviceInfo.data.location)

                    val latitude = locationJson.getDouble("lat")
                    val longitude = locationJson.getDouble("long")

                    fragment.currentLatitude = latitude
                    fragment.currentLongitude = longitude

                    noDataLayout.setVisibility(View.GONE)
                    locationContent.setVisibility(View.VISIBLE)

                    // The letter comes from the sign and abs() removes the sign, so lat -33.8688
                    // and long 151.2093 show as "33.8688° S, 151.2093° E". Zero counts as N or E.
                    val latDirection = if (latitude >= 0) "N" else "S"
                    val lonDirection = if (longitude >= 0) "E" else "W"
                    val coordsText = String.format(
                        "%.4f° %s, %.4f° %s",
                        abs(latitude),
                        latDirection,
                        abs(longitude),
                        lonDirection
                    )

                    tvLocationCoords.setText(coordsText)

                    // The signed value is shown here with six decimals, unlike the four-decimal
                    // summary above.
                    tvLatitude.setText(String.format("%.6f", latitude))

                    tvLongitude.setText(String.format("%.6f", longitude))

                    tvLocationTime.setText("Updated: " + fragment.getTimeAgo(deviceInfo.data.updated_at))

                    fragment.getAddressFromLocation(latitude, longitude, tvAddress)
                } catch (e: Exception) {
                    e.printStackTrace()
                    noDataLayout.setVisibility(View.VISIBLE)
                    locationContent.setVisibility(View.GONE)
                }
            }
        } else {
            noDataLayout.setVisibility(View.VISIBLE)
            locationContent.setVisibility(View.GONE)
        }
    }

    override fun onFailure(call: Call<GetDeviceInfo>, t: Throwable) {
        progressLayout.setVisibility(View.GONE)
        noDataLayout.setVisibility(View.VISIBLE)
        locationContent.setVisibility(View.GONE)

        t.printStackTrace()
    }
}
