package com.sylebex.domain.video.usecase

import android.os.Looper
import com.sylebex.core.j.Receiver
import com.sylebex.core.models.playback.VideoSource
import com.sylebex.domain.video.VideoProviderContract
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Which video a session plays. A static URL wins; else the livestream gate, when both a stream and a secret are
 * known; else the video host's config; else none. What is found is published to the player, an empty source if none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetVideoUseCaseTest {

    /** The two hosts, answering with the URL they were asked about. */
    private val hosts = object : VideoProviderContract {
        val asked = mutableListOf<String>()
        override fun getVideoByUrl(videoUrl: String): Single<VideoSource> =
            Single.fromCallable { asked += "config $videoUrl"; VideoSource.HlsSource(url = "hls-$videoUrl") }
        override fun getLiveVideo(videoUrl: String, signature: String, timestamp: Long): Single<VideoSource> =
            Single.fromCallable { asked += "gate $videoUrl"; VideoSource.HlsSource(url = "live") }
    }
    private val published = mutableListOf<VideoSource>()
    private val useCase = GetVideoUseCase(GetVideoVimeoUseCase(hosts), GetVideoLiveUseCase(hosts),
        object : Receiver<VideoSource> { override fun accept(value: VideoSource) { published += value } })

    private fun play(param: GetVideoUseCase.Param): VideoSource? {
        val observer = useCase.execute(param).test()
        shadowOf(Looper.getMainLooper()).idle()
        return observer.values().singleOrNull()
    }

    @Test
    fun aStaticUrlWinsThenTheGateWithASecretThenTheVideoHost() {
        assertEquals("https://cdn/talk.mp4", play(GetVideoUseCase.Param("https://cdn/talk.mp4", "https://live/x", "https://video/7", "k"))?.url)
        assertEquals(emptyList<String>(), hosts.asked)

        assertEquals("live", play(GetVideoUseCase.Param(null, "https://live/x", "https://video/7", "k"))?.url)
        // Without a secret the stream is not asked for: the video host's config is, by the id after the last slash.
        assertEquals("hls-7", play(GetVideoUseCase.Param(null, "https://live/x", "https://video/7", null))?.url)
        assertEquals(listOf("gate aHR0cHM6Ly9saXZlL3g=\n", "config 7"), hosts.asked)
        assertEquals(listOf("https://cdn/talk.mp4", "live", "hls-7"), published.map { it.url })
    }

    @Test
    fun noVideoPublishesAnEmptySource() {
        val observer = useCase.execute(GetVideoUseCase.Param()).test()
        observer.assertError { it.message == "Video is not available" }
        assertTrue(published.single() is VideoSource.EmptySource)
    }
}
