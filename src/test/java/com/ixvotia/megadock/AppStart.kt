package com.ixvotia.megadock

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app here as Android would; a start, not a test (it asserts nothing, and `mvn test` leaves it out).
 * Robolectric creates MainApplication from the manifest, the backend stand-in serves stubs/servers/seed.json on a free
 * port (megadock.api.url), and the launcher activity is started; the texts of its screen are printed. See README.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        TestBackend.seed(File("stubs/servers/seed.json").readText())
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        println("${app.javaClass.simpleName} started ${activity.javaClass.simpleName}, backend stand-in at ${TestBackend.server.baseUrl()}:")
        texts(activity.window.decorView).forEach { println("  $it") }
    }
}
