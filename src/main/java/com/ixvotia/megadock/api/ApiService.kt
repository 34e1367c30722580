/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each method returns a Call that
 * the caller runs, on a path relative to the Retrofit base URL. Path parameters fill the {id} or
 * {customer_id} segment, and Query parameters are appended to the URL, with a null value left out.
 * Body objects and maps are serialized by whatever converter the Retrofit instance is built with.
 * Calls are grouped by the comments into keys, customers, retailers and device controls.
 */
package com.ixvotia.megadock.api

import com.ixvotia.megadock.dashboard.home.Dashboard
import com.ixvotia.megadock.dashboard.people.retailer.Retailer
import com.ixvotia.megadock.dashboard.people.user.User
import com.ixvotia.megadock.dashboard.policy.Policy
import com.ixvotia.megadock.dashboard.retailerModule.key.model.CreateCustomerData
import com.ixvotia.megadock.dashboard.retailerModule.key.model.CustomerUpdateRequest
import com.ixvotia.megadock.dashboard.retailerModule.key.model.RequestSmartKey
import com.ixvotia.megadock.dashboard.settings.Settings
import com.ixvotia.megadock.dashboard.settings.controls.Control
import com.ixvotia.megadock.dashboard.settings.controls.device.DeviceBasics
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The app's REST backend. */
interface ApiService {

    /**
     * Takes no parameters; the whole list arrives in one Policy object.
     */
    @GET("api/policy-list")
    fun getPolicyListApi(): Call<Policy>

    // Customer key list and customer QR codes
    @POST("api/customer-list")
    fun getCustomerListApi(@Body data: User.RequestCustomers): Call<User.UserListResponse>

    /**
     * Deleting a key answers with the generic DefaultResponse that the password and SIM calls also
     * use.
     */
    @DELETE("api/key/{id}")
    fun deleteKey(@Path("id") id: String): Call<Settings.DefaultResponse>

    @GET("api/customer-qr/{id}")
    fun getCustomerQRApi(@Path("id") id: String): Call<User.QRResponse>

    // Customer controls and device details
    @GET("api/customer/{id}")
    fun getCustomerbyIdApi(@Path("id") id: String): Call<Control.GetCustomerResponse>

    // Retailer management
    @GET("api/retailer-list")
    fun getRetailerListApi(@Query("type") type: String?): Call<Retailer.RetailerListResponse>

    /**
     * Status change, delete, subscription activation and deactivation, create, update and debit
     * all answer with StatusChangeResponse.
     */
    @POST("api/retailer-status")
    fun retailerStatusChangeApi(@Body request: Retailer.StatusChangeRequest): Call<Retailer.StatusChangeResponse>

    @POST("api/retailer-delete")
    fun retailerDeleteApi(@Body request: Retailer.DeleteRequest): Call<Retailer.StatusChangeResponse>

    @POST("api/subscription-activate")
    fun activateSubscription(@Body request: Retailer.SubscriptionActivate): Call<Retailer.StatusChangeResponse>

    /**
     * Takes the same SubscriptionActivate body as activation; only the path distinguishes the two.
     */
    @POST("api/subscription-deactivate")
    fun deactivateSubscription(@Body request: Retailer.SubscriptionActivate): Call<Retailer.StatusChangeResponse>

    @POST("api/retailer-create")
    fun createRetailerApi(@Body request: Retailer.RetailerRequest): Call<Retailer.StatusChangeResponse>

    /**
     * Create and update send the same RetailerRequest type to different paths.
     */
    @POST("api/retailer-update")
    fun updateRetailerApi(@Body request: Retailer.RetailerRequest): Call<Retailer.StatusChangeResponse>

    @GET("api/retailer/{id}")
    fun getRetailerByIdApi(@Path("id") id: String): Call<Retailer.RetailerResponse>

    @POST("api/retailer-debit")
    fun retailerDebitApi(@Body request: Retailer.DebitRequest): Call<Retailer.StatusChangeResponse>

    // Create a key (SmartKey)
    @POST("api/register-smart-key")
    fun registerSmartKey(@Body request: RequestSmartKey): Call<Dashboard.CreateUserResponse>

    /**
     * Home keys are registered with the same RequestSmartKey body and response as smart keys; only
     * the path differs.
     */
    @POST("api/register-home-key")
    fun registerHomeKey(@Body request: RequestSmartKey): Call<Dashboard.CreateUserResponse>

    // Edit a key
    @GET("api/customer-create-data")
    fun getCustomerCreateData(
        @Query("edit") edit: Char,
        @Query("new_key") newKey: Char,
        @Query("customer_id") customerId: String?
    ): Call<CreateCustomerData>

    /**
     * Key edits send a CustomerUpdateRequest instead of RequestSmartKey but get the same response
     * type as registration.
     */
    @POST("api/update-smart-key")
    fun updateSmartKey(@Body request: CustomerUpdateRequest): Call<Dashboard.CreateUserResponse>

    // Agreement controls (location, lock password, password settings, SIM lock)
    @GET("api/device-info/{customer_id}")
    fun getDeviceInfoApi(@Path("customer_id") customerId: String): Call<DeviceBasics.GetDeviceInfo>

    /** Body: customer_id, password. */
    @POST("api/save-password")
    fun savePasswordApi(@Body body: Map<String, String>): Call<Settings.DefaultResponse>

    /** Body: customer_id. */
    @POST("api/remove-password")
    fun removePasswordApi(@Body body: Map<String, String>): Call<Settings.DefaultResponse>

    /** Body: customer_id, register_number (the numbers separated by commas). */
    @POST("api/save-sim-numbers")
    fun saveSimNumbersApi(@Body body: Map<String, String>): Call<Settings.DefaultResponse>
}
