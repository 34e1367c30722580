package com.ixvotia.megadock.utils

import android.content.Context

/** The app's key-value settings (the signed-in retailer's id and name, the last customer's phone). */
class SharedPref(context: Context) {
    private val prefs = context.getSharedPreferences("megadock", Context.MODE_PRIVATE)

    fun save(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getValueString(key: String): String? = prefs.getString(key, null)

    fun getValueInt(key: String): Int = prefs.getInt(key, 0)
}
