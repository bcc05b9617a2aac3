/*
 * Runs StubFileFetcher against a stub file host, a freshly named Realm and the app's FileStorage,
 * and records the upload states on its result stream. Each test stores a chat message whose
 * attachment points at the host, then fetches it by chat id and message index. A served file must
 * land under Downloads with identical bytes and the states Started, progress 100 and Completed. A
 * missing file must give Started then Failed and leave no file.
 */
package com.sylebex.features.cache

import android.os.Environment
import com.collision.R
import com.google.gson.JsonObject
import com.sylebex.core.models.LibraryModule
import com.sylebex.core.models.channel.Attachment
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.UploadState
import com.sylebex.data.chat.impl.ChatRealmRepository
import com.sylebex.data.network.OkHttpModule
import com.sylebex.data.realm.rx.RealmRxFactory
import com.sylebex.ui.common.file.FileStorage
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File
import java.util.Base64

/**
 * A received chat file is fetched from its URL into the public Downloads folder, in the app's own folder, under
 * its unique name, with its progress; a file the host no longer has fails and leaves nothing behind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StubFileFetcherTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    /**
     * The file name includes nanoTime, so each test instance gets its own Realm; Realm.init runs
     * before the builder, and the library module is added beside the default one.
     */
    private val realm = Realm.init(app).let { RealmConfiguration.Builder() }
        .name("files-${System.nanoTime()}").rxFactory(RealmRxFactory()).modules(Realm.getDefaultModule(), LibraryModule()).build()
    private val fetcher = StubFileFetcher(realm, OkHttpModule().provideOkHttpClient(emptySet(), emptySet()), FileStorage(app), DownloadProgress())
    private val agenda = "Day one: keynote, workshops, drinks on the terrace.".toByteArray()

    @After
    fun stop() = server.stop()

    /** Bruno's message 7 in the chat with Ada, carrying the file of that name on the file host. */
    private fun receive(name: String) = ChatRealmRepository(realm).saveThreadMembers("chat-ada-bruno", listOf(RealmMessage(
        _id = "msg-7", index = 7, attachment = Attachment(id = "file-7", url = "http://127.0.0.1:${server.port()}/pictures/$name",
            mediaType = "application/pdf", fileName = name)
    )))

    private fun downloads() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.app_name))

    @Test
    fun aReceivedFileIsSavedInDownloadsUnderItsUniqueName() {
        // The host's pictures table gets a row with the name and the Base64 content; the
        // attachment URL ends in the same name.
        server.table("pictures").add(JsonObject().apply {
            addProperty("name", "agenda.pdf")
            addProperty("bytes", Base64.getEncoder().encodeToString(agenda))
        })
        receive("agenda.pdf")
        // States are recorded from before the fetch starts, so the whole sequence can be compared.
        val states = fetcher.result.test()

        // FileItem takes the chat id and the message index 7, not the message id "msg-7".
        val file = fetcher.fetch(AttachmentQueue.Item.FileItem("chat-ada-bruno", 7)).blockingGet().value

        // The expected name is "agenda" plus "_" plus the attachment id "file-7" plus ".pdf".
        assertEquals(File(downloads(), "agenda_file-7.pdf"), file)
        assertArrayEquals(agenda, file!!.readBytes())
        assertEquals(listOf(UploadState.Started(7), UploadState.CurrentProgress(7, 100),
            UploadState.Completed(7, "http://127.0.0.1:${server.port()}/pictures/agenda.pdf")), states.values())
    }

    @Test
    fun aFileTheHostNoLongerHasFailsAndSavesNothing() {
        receive("gone.pdf")
        val states = fetcher.result.test()

        // Only termination is awaited here; the outcome is checked through the recorded states.
        fetcher.fetch(AttachmentQueue.Item.FileItem("chat-ada-bruno", 7)).test().awaitTerminalEvent()

        assertEquals(listOf(UploadState.Started(7), UploadState.Failed(7)), states.values())
        assertFalse(File(downloads(), "gone_file-7.pdf").exists())
    }
}
