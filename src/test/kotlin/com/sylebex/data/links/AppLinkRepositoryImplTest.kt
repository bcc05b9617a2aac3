/*
 * Builds an app-link body for a calendar event and stores it through AppLinkRepositoryImpl and
 * RemoteAppLinkDataSource against the Backend server, then reads the row the server saved. The
 * saved link must carry the app name from config, the signed-in attendance and the resource id
 * that was passed to the builder.
 */
package com.sylebex.data.links

import com.sylebex.data.links.api.AppLinkApiFactory
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** "join the call" asks the web app, under the app's own name, to open the meeting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppLinkRepositoryImplTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val repository = AppLinkRepositoryImpl(
        RemoteAppLinkDataSource(AppLinkApiFactory().createAppLinkApi(backend.retrofit(true)), backend.config)
    )

    @After
    fun stop() = backend.server.stop()

    @Test
    fun meetingLinkIsPostedForTheWebApp() {
        // Signing in matters here: the attendance id expected in the saved row is the signed-in
        // one.
        backend.signIn()

        // blockingAwait waits until the POST completes, so the server table is filled before it is
        // read.
        repository.storeAppLink(AppLinkBodyBuilderFactory.provideAppLinkBodyBuilder().buildLink("event-coffee", "calendar_event")).blockingAwait()

        // single() fails if the server holds zero links or more than one, so exactly one link must
        // have been posted.
        val link = backend.server.table("app_links").single().asJsonObject
        assertEquals(listOf(backend.config.getAppName(), "att-ada", "event-coffee"),
            listOf(link["app"].asString, link["attendance_id"].asString, link["resource"].asJsonObject["id"].asString))
    }
}
