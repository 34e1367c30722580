package com.ixvotia.megadock.abd

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ixvotia.megadock.databinding.ActivityControllerBinding
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.adbd.Adbd

@RunWith(RobolectricTestRunner::class)
class ControllerActivityTest {
    private val adbd = Adbd("123456", 0, 0)

    @After
    fun stop() = adbd.close()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun binding(activity: Activity) =
        ActivityControllerBinding.bind(activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    private fun screen() = binding(Robolectric.buildActivity(ControllerActivity::class.java).setup().get())

    private fun ActivityControllerBinding.pair(code: String) {
        etHost.setText("127.0.0.1")
        etPairingPort.setText("${adbd.pairingPort()}")
        etPairingCode.setText(code)
        btnPair.performClick()
        waitFor { layoutPairSuccess.isVisible || layoutPairError.isVisible }
    }

    private fun ActivityControllerBinding.connectAndEnroll() {
        etHost.setText("127.0.0.1")
        etConnectPort.setText("${adbd.connectPort()}")
        btnConnect.performClick()
        waitFor { layoutConnectSuccess.isVisible }
        btnEnroll.performClick()
        waitFor { cardSuccess.isVisible || layoutEnrollError.isVisible }
    }

    @Test
    fun pairConnectEnrollReachesSuccessCard() {
        val b = screen().apply { pair(adbd.pairingCode); connectAndEnroll() }
        assertTrue(b.cardSuccess.isVisible)
    }

    @Test
    fun wrongPairingCodeShowsPairingError() {
        val b = screen().apply { pair("654321") }
        assertEquals("Pairing failed — double-check the IP, port, and code shown on your device.",
            b.tvPairError.text.toString())
    }

    @Test
    fun secondEnrollmentReportsFailure() {
        screen().apply { pair(adbd.pairingCode); connectAndEnroll() }
        val b = screen().apply { connectAndEnroll() } // the key stays paired
        assertTrue(b.layoutEnrollError.isVisible && !b.cardSuccess.isVisible)
    }

    @Test
    fun pairingQrFillsTheFormThroughScanner() {
        val png = File.createTempFile("pairing", ".png").apply { deleteOnExit() }
        adbd.writeQrPng(png)
        System.setProperty("megadock.camera.image", png.path)
        try {
            val controller = Robolectric.buildActivity(ControllerActivity::class.java).setup().get()
            val b = binding(controller)
            b.btnCamera.performClick()
            val request = shadowOf(controller).nextStartedActivityForResult
            val scanner = Robolectric.buildActivity(ScannerActivity::class.java, request.intent).setup().get()
            waitFor { scanner.isFinishing }
            shadowOf(controller).receiveResult(request.intent, shadowOf(scanner).resultCode,
                shadowOf(scanner).resultIntent)
            assertEquals(listOf("127.0.0.1", "${adbd.pairingPort()}", adbd.pairingCode),
                listOf(b.etHost, b.etPairingPort, b.etPairingCode).map { it.text.toString() })
        } finally {
            System.clearProperty("megadock.camera.image")
        }
    }
}
