package com.ixvotia.megadock.api

import android.os.Handler
import android.os.Looper
import com.ixvotia.megadock.BuildConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one ApiService of the app.
 * The backend is BuildConfig.API_URL unless the system property megadock.api.url points elsewhere.
 */
object RetrofitInstance {
    private val mainHandler = Handler(Looper.getMainLooper())

    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("megadock.api.url") ?: BuildConfig.API_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { mainHandler.post(it) }
            .build()
            .create(ApiService::class.java)
    }
}
