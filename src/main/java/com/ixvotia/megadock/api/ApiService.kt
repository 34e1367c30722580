package com.ixvotia.megadock.api

import com.ixvotia.megadock.dashboard.home.Dashboard
import com.ixvotia.megadock.dashboard.policy.Policy
import com.ixvotia.megadock.dashboard.retailerModule.key.model.CreateCustomerData
import com.ixvotia.megadock.dashboard.retailerModule.key.model.CustomerUpdateRequest
import com.ixvotia.megadock.dashboard.retailerModule.key.model.RequestSmartKey
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's REST backend. */
interface ApiService {

    @GET("api/policy-list")
    fun getPolicyListApi(): Call<Policy>

    // issue 6: create a key (SmartKey)
    @POST("api/register-smart-key")
    fun registerSmartKey(@Body request: RequestSmartKey): Call<Dashboard.CreateUserResponse>

    @POST("api/register-home-key")
    fun registerHomeKey(@Body request: RequestSmartKey): Call<Dashboard.CreateUserResponse>

    // issue 7: edit a key
    @GET("api/customer-create-data")
    fun getCustomerCreateData(
        @Query("edit") edit: Char,
        @Query("new_key") newKey: Char,
        @Query("customer_id") customerId: String?
    ): Call<CreateCustomerData>

    @POST("api/update-smart-key")
    fun updateSmartKey(@Body request: CustomerUpdateRequest): Call<Dashboard.CreateUserResponse>
}
