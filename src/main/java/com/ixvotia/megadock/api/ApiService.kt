package com.ixvotia.megadock.api

import com.ixvotia.megadock.dashboard.policy.Policy
import com.ixvotia.megadock.dashboard.settings.controls.Control
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/** The app's REST backend. */
interface ApiService {

    @GET("api/policy-list")
    fun getPolicyListApi(): Call<Policy>

    // issue 8: customer controls and device details
    @GET("api/customer/{id}")
    fun getCustomerbyIdApi(@Path("id") id: String): Call<Control.GetCustomerResponse>
}
