package com.sylebex.data.webapp.source

import com.sylebex.data.webapp.WebAppApiFactory
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J6: the token scanned from the web app's QR code signs the web app in, at the host the settings name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginDataSourceImplTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    // The component builds the web-app API on the authenticated REST Retrofit.
    private val source = LoginDataSourceImpl(WebAppApiFactory().createWebAppApi(backend.retrofit(true)))

    @After
    fun stop() = backend.server.stop()

    @Test
    fun scannedTokenSignsTheWebAppIn() {
        backend.signIn()

        assertNull(source.login("web-session-42").blockingGet())
    }
}
