/*
 * Polls the camera preview on the main thread and decodes each frame with ZXing's QR reader. Once
 * a frame yields a complete ADB pairing payload, it returns the host:port and the code as the
 * activity result and closes. Until then it reschedules itself, and onDestroy cancels the pending
 * checks.
 */
package com.ixvotia.megadock.abd

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixvotia.megadock.databinding.ActivityScannerBinding

/**
 * Reads the pairing QR from the camera preview and returns it to ControllerActivity.
 * Payload: `WIFI:T:ADB;S:<host>:<pairing port>;P:<6-digit pairing code>;;`
 * Result: RESULT_OK with "extra_ip_port" ("host:port") and "extra_pairing_code".
 */
class ScannerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityScannerBinding
    private val handler = Handler(Looper.getMainLooper())

    // Looks at the current preview frame every 300 ms until a pairing QR is found.
    private val scan = object : Runnable {
        override fun run() {
            // Splits the payload on semicolons into key:value pairs, cutting each pair at its
            // first colon only. So S:host:37000 maps S to host:37000, and an empty piece maps ""
            // to "".
            val fields = binding.previewView.bitmap?.let { decode(it) }
                ?.removePrefix("WIFI:")?.split(';')
                ?.associate { it.substringBefore(':') to it.substringAfter(':', "") }
            val ipPort = fields?.get("S")
            val code = fields?.get("P")
            // A missing frame, an unreadable code, a non-ADB QR, or a missing S or P field all
            // schedule another check 300 ms later.
            if (fields?.get("T") != "ADB" || ipPort == null || code == null) {
                handler.postDelayed(this, 300)
                return
            }
            setResult(RESULT_OK, Intent()
                .putExtra("extra_ip_port", ipPort)
                .putExtra("extra_pairing_code", code))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The first check runs once the layout is set, through the same handler that later repeats
        // it.
        handler.post(scan)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(scan)
    }

    private fun decode(bitmap: Bitmap): String? {
        // Copies the frame as ARGB ints. RGBLuminanceSource converts them to luminance for the
        // binarizer.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // ReaderException covers the not-found, checksum and format failures, and each of them
        // becomes null, so the caller simply tries again later.
        return try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        }
    }
}
