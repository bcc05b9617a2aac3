package com.sylebex.ui.feature.helper.factory

import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Links from profiles open with a scheme, and Facebook pages open in the Facebook app when it is there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UrlResolverImplTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The resolver is built on the application, so its installed-package check goes to the same
     * package manager that the last test changes through its shadow.
     */
    private val resolver = UrlResolverImpl(app)

    @Test
    fun missingSchemeBecomesHttp() {
        assertEquals("http://example.org/team", resolver.resolve("example.org/team").toString())
        assertEquals("https://example.org", resolver.resolve("https://example.org").toString())
    }

    @Test
    fun facebookPageStaysOnTheWebWithoutTheApp() {
        assertEquals("https://facebook.com/ada", resolver.resolve("https://facebook.com/ada").toString())
    }

    @Test
    fun facebookPageOpensInTheInstalledApp() {
        // Registering an enabled package under that name is the only difference between this test
        // and the one above it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.facebook.katana"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.facebook.katana"; enabled = true }
        })
        // The original address appears whole after href=.
        assertEquals("fb://facewebmodal/f?href=https://facebook.com/ada", resolver.resolve("https://facebook.com/ada").toString())
    }
}
