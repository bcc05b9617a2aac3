/*
 * Checks the conditional download of the icon font through IconFontRetrofitDataSource against the
 * Backend server. The first call sends no validators and receives the whole file. The second call
 * sends back the lastModified and eTag from the first result; the server answers with no body,
 * which the source reports as null fontBytes while keeping the same ETag.
 */
package com.sylebex.data.iconfont.datasource

import com.sylebex.data.iconfont.IconFontApiProvider
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The icon font is downloaded from the iconFontURL setting, then only revalidated with the ETag it came with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IconFontRetrofitDataSourceTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val source = IconFontRetrofitDataSource(IconFontApiProvider().createIconFontApi(backend.retrofit(false)))

    @After
    fun stop() = backend.server.stop()

    @Test
    fun fontIsDownloadedOnceThenRevalidated() {
        // The URL comes from the config's iconFontURL setting, not from a fixed string.
        val url = backend.config.getIconFontUrl()

        val first = source.downloadIconFont2(url, null, null).blockingGet()
        val again = source.downloadIconFont2(url, first.lastModified, first.eTag).blockingGet()

        // The downloaded size must equal the bundled font file, whose path is relative to the
        // module directory where the tests run.
        assertEquals(File("src/main/res/font/icons.ttf").length().toInt(), first.fontBytes!!.size)
        // Null bytes signal "unchanged", so a caller keeps the font it already has.
        assertNull(again.fontBytes)
        assertEquals(first.eTag, again.eTag)
    }
}
