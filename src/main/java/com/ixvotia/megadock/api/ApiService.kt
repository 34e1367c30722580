package com.ixvotia.megadock.api

import com.ixvotia.megadock.dashboard.home.Dashboard
import com.ixvotia.megadock.dashboard.policy.Policy
import com.ixvotia.megadock.dashboard.retailerModule.key.model.RequestSmartKey
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The app's REST backend. */
interface ApiService {

    @GET("api/policy-list")
    fun getPolicyListApi(): Call<Policy>

    // issue 6: create a key (SmartKey)
    @POST("api/register-smart-key")
    fun registerSmartKey(@Body request: RequestSmartKey): Call<Dashboard.CreateUserResponse>

    @POST("api/register-home-key")
    fun registerHomeKey(@Body request: RequestSmartKey): Call<Dashboard.CreateUserResponse>
}
