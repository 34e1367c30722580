/*
 * Robolectric check that MainApplication is created from the manifest and exposes a non-null
 * component after startup.
 */
package com.ixvotia.megadock

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    @Test
    fun startsTheAppWithItsHiltComponent() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        assertNotNull(app.component)
    }
}
