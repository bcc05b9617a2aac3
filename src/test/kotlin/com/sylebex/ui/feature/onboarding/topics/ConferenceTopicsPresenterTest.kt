/*
 * Gives SeekingTopicsPresenter a config repository with topic limits of 2 and 4, plus the app's
 * resources. It then checks isSelectionValid over a range of counts, and the text getSelectionText
 * builds for counts below, inside and above the limits. Both limits and the resources must be set
 * before the first call, because the expected strings are computed from them.
 */
package com.sylebex.ui.feature.onboarding.topics

import com.collision.R
import com.sylebex.data.di2.ConferenceConfig
import com.sylebex.di.factory.RemoteConfigModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** How many topics may be chosen comes from remote config; the button's label names what is missing or too much. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConferenceTopicsPresenterTest {

    private val app = RuntimeEnvironment.getApplication()
    private val presenter = SeekingTopicsPresenter().apply {
        remoteConfigController = RemoteConfigModule().let { module ->
            module.provideConfigRepository(module.provideRemoteConfig(ConferenceConfig().getConfigValues().apply {
                // Both limits are stored as Long values.
                put("minUserTopicSelection", 2L)
                put("maxUserTopicSelection", 4L)
            }))
        }
        resources = app.resources
    }

    @Test
    fun bothLimitsAreInclusive() {
        // For counts 1 to 5: 1 is under the minimum, 2, 3 and 4 are allowed, and 5 is over the
        // maximum.
        assertEquals(listOf(false, true, true, true, false), (1..5).map { presenter.isSelectionValid(it) })
    }

    @Test
    fun theLabelNamesTheShortfallOrTheExcess() {
        // Zero chosen against a minimum of 2: the too-low text is formatted with 2, the number
        // still needed.
        assertEquals(app.getString(R.string.conference_topics_button_selection_too_low, 2), presenter.getSelectionText(0))
        assertEquals(app.getString(R.string.common_continue_label), presenter.getSelectionText(3))
        // Seven chosen against a maximum of 4: the too-high text is formatted with 3, the number
        // over the limit.
        assertEquals(app.getString(R.string.conference_topics_button_selection_too_high, 3), presenter.getSelectionText(7))
    }
}
