/*
 * Small helpers: View extensions that switch visibility, Context extensions for the connectivity
 * check and short toasts, Glide loading into an ImageView, debug logging, PNG-to-Base64 encoding
 * of a Bitmap, and two date reformatters built on one private parser. Both date helpers hand back
 * their input untouched when parsing fails.
 */
package com.ixvotia.megadock.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun View.show() { visibility = View.VISIBLE }
/**
 * GONE also frees the view's space in the layout, unlike INVISIBLE.
 */
fun View.hide() { visibility = View.GONE }
/**
 * A view set to INVISIBLE or GONE both count as not visible here.
 */
fun View.isVisibile(): Boolean = visibility == View.VISIBLE

fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null activeNetworkInfo, meaning no network at all, compares unequal to true, so the result
    // is false.
    return manager.activeNetworkInfo?.isConnected == true
}

fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.showNetworkToast() = showToast("No internet connection. Please check your network and try again")

fun Context.showApiErrorToast() = showToast("Something went wrong. Please try again later")

fun ImageView.loadImage(url: String) {
    Glide.with(context).load(url).into(this)
}

/**
 * value is turned into text with toString, so a null value logs the text null.
 */
fun logd(value: Any?, tag: String = "megadock") {
    Log.d(tag, value.toString())
}

fun Bitmap.toBase64StringBitmap(): String {
    val out = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument of 100 has no effect on the bytes.
    compress(Bitmap.CompressFormat.PNG, 100, out)
    // NO_WRAP keeps the encoded text on one line with no inserted line breaks.
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}

/**
 * A new formatter is built on each call, so no SimpleDateFormat instance is shared between
 * threads. Without utc the text is read in the device's default time zone.
 */
private fun parse(value: String, pattern: String, utc: Boolean) =
    SimpleDateFormat(pattern, Locale.US).apply { if (utc) timeZone = TimeZone.getTimeZone("UTC") }.parse(value)

/** "2024-03-05 14:07:00" (the server's local date-time) as "05 Mar 2024, 02:07 PM"; unparsable text is returned as it is. */
fun String.toDateTime(): String {
    // runCatching turns a ParseException into null, and the elvis operator then returns the
    // original string.
    val date = runCatching { parse(this, "yyyy-MM-dd HH:mm:ss", false) }.getOrNull() ?: return this
    return SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(date)
}

/** An ISO-8601 UTC time ("2024-03-05T14:07:00.000000Z") as the local date "05 Mar 2024"; unparsable text is returned as it is. */
fun String.convertISOTimeToDate(): String {
    // The fraction and Z are stripped first so the fixed pattern matches. The date is then
    // formatted in the device zone: 2024-03-05T23:30:00Z reads as 06 Mar 2024 in a zone one hour
    // or more ahead of UTC.
    val date = runCatching { parse(substringBefore('.').removeSuffix("Z"), "yyyy-MM-dd'T'HH:mm:ss", true) }.getOrNull() ?: return this
    return SimpleDateFormat("dd MMM yyyy", Locale.US).format(date)
}

/** A stored photo or signature: [path] under storage/ of the megadock.storage.url setting, else of [defaultBase]. */
fun storageUrl(defaultBase: String, path: String?) = System.getProperty("megadock.storage.url", defaultBase) + "storage/" + path
