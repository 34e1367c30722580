package com.ixvotia.megadock

import android.os.Looper
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** One backend stand-in per test JVM sandbox on a free loopback port; each test loads its own data with [seed]. */
object TestBackend {
    val server: BackendServer = BackendServer(0).start().also {
        System.setProperty("megadock.api.url", it.baseUrl())
        System.setProperty("megadock.storage.url", it.baseUrl())
    }

    fun seed(json: String) = server.store.load(JsonParser.parseString(json).asJsonObject)

    /** Runs the main looper until [done] holds (Retrofit answers arrive there), for at most ten seconds. */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
