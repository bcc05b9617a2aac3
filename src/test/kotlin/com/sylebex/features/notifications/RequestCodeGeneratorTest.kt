/*
 * Checks that RequestCodeGenerator hands out rising request codes kept in the user preferences, so
 * that a generator built later goes on counting from the stored value rather than starting over.
 */
package com.sylebex.features.notifications

import com.sylebex.data.factory2.RxPreferenceDelegate
import com.sylebex.di.factory.PreferenceFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each posted notification's PendingIntent gets a new request code, also after the app restarts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestCodeGeneratorTest {

    private val prefs = PreferenceFactory()
    /**
     * Each call builds a new generator over the same preference store, and Robolectric gives every
     * test a fresh application, so each test starts again from the stored default.
     */
    private fun generator() = RequestCodeGenerator(prefs.getNotificationRequestCode(
        RxPreferenceDelegate.create(prefs.openUserPreferences(RuntimeEnvironment.getApplication()))
    ))

    @Test
    fun codesIncreaseFromTheStoredDefault() {
        val generator = generator()
        assertEquals(2, generator.nextRequestCode())
        assertEquals(3, generator.nextRequestCode())
    }

    @Test
    fun aNewGeneratorContinuesWhereTheLastStopped() {
        generator().nextRequestCode()
        // The first generator took 2; the second is a new instance that reads the stored value, so
        // it gives 3.
        assertEquals(3, generator().nextRequestCode())
    }
}
