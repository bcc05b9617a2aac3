package com.sylebex.ui.common.file

import android.os.Environment
import com.collision.R
import com.sylebex.core.models.channel.Attachment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.io.IOException

/**
 * A chat file is saved in the public Downloads folder, in the app's own folder, under its name with the
 * attachment's id before the extension, and is then known as saved; a copy onto itself is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileStorageTest {

    private val app = RuntimeEnvironment.getApplication()
    private val storage = FileStorage(app)

    @Test
    fun aChatFileIsSavedInTheAppsDownloadsFolderUnderItsNameAndId() {
        val attachment = Attachment(id = "msg-7", url = "http://127.0.0.1/files/agenda.pdf", fileName = "docs/agenda.v2.pdf")
        assertFalse(storage.isCached(attachment))
        val file = storage.getCacheFile("agenda.v2_msg-7.pdf")
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            app.getString(R.string.app_name) + "/agenda.v2_msg-7.pdf"), file)

        storage.saveBytesAsync("%PDF".toByteArray(), file).blockingGet()
        assertTrue(storage.isCached(attachment))
        assertThrows(IOException::class.java) { storage.copyFile(file, File(file.parentFile, "./" + file.name)) }
    }
}
