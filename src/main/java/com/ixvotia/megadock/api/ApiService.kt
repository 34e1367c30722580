package com.ixvotia.megadock.api

import com.ixvotia.megadock.dashboard.policy.Policy
import retrofit2.Call
import retrofit2.http.GET

/** The app's REST backend. */
interface ApiService {

    @GET("api/policy-list")
    fun getPolicyListApi(): Call<Policy>
}
