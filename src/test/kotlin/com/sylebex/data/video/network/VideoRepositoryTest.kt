package com.sylebex.data.video.network

import android.os.Looper
import com.sylebex.core.models.playback.VideoSource
import com.sylebex.data.video.network.live.LiveVideoNetworkFactory
import com.sylebex.data.video.network.vimeo.VimeoNetworkFactory
import com.sylebex.data.video.source.VideoApiFactory
import com.sylebex.domain.video.usecase.GetVideoLiveUseCase
import com.sylebex.domain.video.usecase.GetVideoVimeoUseCase
import com.sylebex.testing.Backend
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A session's livestream is signed and let through the gate, and a recorded talk's player config is read, at the host the settings name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoRepositoryTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    // As the component joins it: both video APIs on the public Retrofit, with the app's Gson (its VideoDeserializer).
    private val apis = VideoApiFactory()
    private val retrofit = backend.retrofit(false, backend.appGson)
    private val repository = VideoNetworkFactory.provide(
        VimeoNetworkFactory.provide(apis.createVimeoApi(retrofit)), LiveVideoNetworkFactory.provide(apis.createLiveVideoApi(retrofit))
    )

    @After
    fun stop() = backend.server.stop()

    /** The seed's streams are served by the stub server. */
    private fun server() = "http://127.0.0.1:${backend.server.port()}"

    /** The use cases observe on the main thread: drives its looper until [single] ends, or 10 s pass. */
    private fun await(single: Single<out VideoSource>): VideoSource {
        val observer = single.test()
        val end = System.currentTimeMillis() + 10_000
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        observer.assertNoErrors()
        return observer.values().single()
    }

    @Test
    fun signedLivestreamIsLetThrough() {
        val stream = "${server()}/live/centre-stage/index.m3u8"
        // The secret that ScheduleDetailsPresenter passes.
        val video = await(GetVideoLiveUseCase(repository).execute(GetVideoLiveUseCase.Param(stream, "VIDEO_API_KEY_PLACEHOLDER")))

        assertEquals(listOf("Opening keynote: machines that learn", stream), listOf(video.title, video.url))
    }

    @Test
    fun recordedTalkIsReadFromItsPlayerConfig() {
        val video = await(GetVideoVimeoUseCase(repository).execute("https://video.example/700100"))

        assertEquals(
            listOf("Opening keynote: machines that learn", "${server()}/vod/700100/index.m3u8", "${server()}/vod/700100.jpg"),
            listOf(video.title, video.url, video.thumbnail)
        )
    }
}
