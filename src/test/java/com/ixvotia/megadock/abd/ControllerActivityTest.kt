package com.ixvotia.megadock.abd

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ixvotia.megadock.databinding.ActivityControllerBinding
import java.io.File
import java.net.ServerSocket
import java.time.Duration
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
    /**
     * Built with pairing code 123456; pair receives adbd.pairingCode for the good case and 654321
     * for the failing one.
     */
    private val adbd = Adbd("123456", 0, 0)

    /**
     * JUnit makes a new test-class instance per test, so each test gets its own Adbd, and closing
     * it here frees it.
     */
    @After
    fun stop() = adbd.close()

    /**
     * Idles the main looper so UI updates posted from background work run, and sleeps so that work
     * can progress. check throws IllegalStateException after thirty seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * bind wraps the views the activity already shows, the first child of its content frame, so
     * clicks and assertions reach the live screen.
     */
    private fun binding(activity: Activity) =
        ActivityControllerBinding.bind(activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    /**
     * customer_id 7 and account_id 3 are passed as string extras.
     */
    private fun start(): Activity = Robolectric.buildActivity(ControllerActivity::class.java,
        Intent().putExtra("customer_id", "7").putExtra("account_id", "3")).setup().get()

    private fun screen() = binding(start())

    private fun ActivityControllerBinding.pair(code: String) {
        etHost.setText("127.0.0.1")
        etPairingPort.setText("${adbd.pairingPort()}")
        etPairingCode.setText(code)
        btnPair.performClick()
        // Waits for either outcome, so the same helper serves both the success and the wrong-code
        // tests.
        waitFor { layoutPairSuccess.isVisible || layoutPairError.isVisible }
    }

    private fun ActivityControllerBinding.connectAndEnroll() {
        etHost.setText("127.0.0.1")
        etConnectPort.setText("${adbd.connectPort()}")
        btnConnect.performClick()
        // Only success is awaited, so a failed connect ends in the thirty-second timeout.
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
        // This second screen skips pairing and goes straight to connect and enroll against the
        // same Adbd.
        val b = screen().apply { connectAndEnroll() } // the key stays paired
        assertTrue(b.layoutEnrollError.isVisible && !b.cardSuccess.isVisible)
    }

    @Test
    fun cancellingAConnectShowsTheCancelledMessage() {
        val b = screen()
        b.etHost.setText("127.0.0.1")
        // The socket is closed by use before the click, so the port is free and nothing answers on
        // it.
        b.etConnectPort.setText("${ServerSocket(0).use { it.localPort }}") // nothing listens: retries with backoff
        b.btnConnect.performClick()
        // Gives the connect attempt time to start before it is cancelled.
        Thread.sleep(300)
        b.btnCancelConnect.performClick()
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        // Advances the looper clock by two seconds so delayed posts, such as a pending retry, run
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Connection cancelled.", b.tvConnectError.text.toString())
        assertTrue(!b.cardStep3.isVisible) // no success moves on to enrollment
    }

    @Test
    fun pairingQrFillsTheFormThroughScanner() {
        val png = File.createTempFile("pairing", ".png").apply { deleteOnExit() }
        adbd.writeQrPng(png)
        // The scanner reads its image from this property; the finally block clears it so no later
        // test sees it.
        System.setProperty("megadock.camera.image", png.path)
        try {
            val controller = start()
            val b = binding(controller)
            b.btnCamera.performClick()
            // Robolectric records the request but does not launch it, so the scanner is built by
            // hand from the recorded intent.
            val request = shadowOf(controller).nextStartedActivityForResult
            val scanner = Robolectric.buildActivity(ScannerActivity::class.java, request.intent).setup().get()
            waitFor { scanner.isFinishing }
            // Hands the scanner's result code and intent back to the controller, as Android would
            // on return.
            shadowOf(controller).receiveResult(request.intent, shadowOf(scanner).resultCode,
                shadowOf(scanner).resultIntent)
            assertEquals(listOf("127.0.0.1", "${adbd.pairingPort()}", adbd.pairingCode),
                listOf(b.etHost, b.etPairingPort, b.etPairingCode).map { it.text.toString() })
        } finally {
            System.clearProperty("megadock.camera.image")
        }
    }
}
