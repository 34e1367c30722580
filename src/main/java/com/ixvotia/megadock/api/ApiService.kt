package com.ixvotia.megadock.api

import com.ixvotia.megadock.dashboard.people.user.User
import com.ixvotia.megadock.dashboard.policy.Policy
import com.ixvotia.megadock.dashboard.settings.Settings
import com.ixvotia.megadock.dashboard.settings.controls.Control
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The app's REST backend. */
interface ApiService {

    @GET("api/policy-list")
    fun getPolicyListApi(): Call<Policy>

    // issue 4: customer key list and customer QR codes
    @POST("api/customer-list")
    fun getCustomerListApi(@Body data: User.RequestCustomers): Call<User.UserListResponse>

    @DELETE("api/key/{id}")
    fun deleteKey(@Path("id") id: String): Call<Settings.DefaultResponse>

    @GET("api/customer-qr/{id}")
    fun getCustomerQRApi(@Path("id") id: String): Call<User.QRResponse>

    // issue 8: customer controls and device details
    @GET("api/customer/{id}")
    fun getCustomerbyIdApi(@Path("id") id: String): Call<Control.GetCustomerResponse>
}
