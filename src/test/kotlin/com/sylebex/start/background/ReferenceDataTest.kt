package com.sylebex.start.background

import com.google.gson.JsonPrimitive
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.sylebex.core.models.category.Category
import com.sylebex.core.models.contenttheme.Conference
import com.sylebex.core.models.country.Country
import com.sylebex.core.models.industry.Industry
import com.sylebex.core.models.publicrole.Role
import com.sylebex.core.models.tag.Tag
import com.sylebex.core.models.topic.Topic
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.view.IconFontTextView
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The start's download that needs no sign-in stores the icon font (filesDir/icon_font.ttf, which icon-font views
 * then draw with) and the reference lists; the next start only revalidates the font (If-Modified-Since, 304). A font
 * URL with no font behind it leaves the font the app has.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, instrumentedPackages = ["androidx.work"])
class ReferenceDataTest {

    private val font get() = File(RuntimeEnvironment.getApplication().filesDir, "icon_font.ttf")

    @Test
    fun theFontAndReferenceListsAreStoredAndTheFontThenOnlyRevalidated() {
        AppStart.run()
        assertArrayEquals(File("src/main/res/font/icons.ttf").readBytes(), font.readBytes())
        assertEquals(listOf("Portugal", "Ireland", "Nigeria"), stored(Country::class.java).map { it.name })
        assertEquals(setOf("Software", "Health", "Energy"), stored(Industry::class.java).map { it.name }.toSet())
        assertEquals(4, stored(Topic::class.java).size)
        assertEquals(setOf("Developers & data", "Society"), stored(Conference::class.java).map { it.name }.toSet())
        assertEquals(setOf("Startup", "Partner"), stored(Tag::class.java).map { it.name }.toSet())
        assertEquals(setOf("Attendee", "Speaker"), stored(Role::class.java).map { it.name }.toSet())
        assertEquals(setOf("Accepted", "Declined", "Tentative"), stored(Category::class.java).map { it.label }.toSet())
        val written = font.lastModified()

        // The next start: the font is asked for only if changed since, and is not written again.
        AppStart.leave()
        val home = AppStart.signIn()
        assertEquals(listOf(Triple("icons.ttf", null, 200), Triple("icons.ttf", modified(File("src/main/res/font/icons.ttf")), 304)), requests())
        assertEquals(written, font.lastModified())
        val icon = find(home.window.decorView, IconFontTextView::class.java)!!
        assertEquals(font.name, shadowOf(icon.typeface).fontDescription.familyName)

        // The font's address changes to one with no font behind it: the app keeps the font it has.
        AppStart.publish(server, "iconFontURL", JsonPrimitive("http://127.0.0.1:${server.port()}/fonts/gone.ttf"))
        AppStart.pass(home, Duration.ofMinutes(16))
        AppStart.leave()
        AppStart.run()
        assertEquals("gone.ttf" to 404, requests().last().let { it.first to it.third })
        assertArrayEquals(File("src/main/res/font/icons.ttf").readBytes(), font.readBytes())
    }

    /** A file's date as HTTP writes it (Last-Modified). */
    private fun modified(file: File) =
        DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(file.lastModified()).atZone(ZoneOffset.UTC))

    /** The font requests the server got: the font, the If-Modified-Since sent and the status answered. */
    private fun requests() = server.table("icon_font_requests").map { it.asJsonObject }
        .map { Triple(it["font"].asString, it["if_modified_since"].takeUnless { v -> v.isJsonNull }?.asString, it["status"].asInt) }

    private fun <T : RealmModel> stored(model: Class<T>): List<T> =
        Realm.getInstance(RealmConfiguration.Builder().build()).use { it.copyFromRealm(it.where(model).findAll()) }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
