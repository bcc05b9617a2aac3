/*
 * Builds SettingsDataRepository from real preference storage and a Remote Config whose
 * readStatusDisabledForPublicRoles lists role-speaker. It also uses a read-receipts source that
 * checks the current user's public role, and a fixed network source. Tests save the server
 * settings, then read sendReadReceipts and isSettingsLocked for a listed role, another role and no
 * role.
 */
package com.sylebex.data.settings

import com.sylebex.core.models.publicrole.Tag
import com.sylebex.core.models.settings.Settings
import com.sylebex.core.models.user.Attendee
import com.sylebex.data.di2.ConferenceConfig
import com.sylebex.data.factory2.RxPreferenceDelegate
import com.sylebex.data.settings.factory.RemoteReadReceiptsSource
import com.sylebex.data.settings.factory.RoleIdsConverter
import com.sylebex.data.settings.factory.SettingsNetworkDataSource
import com.sylebex.data.settings.factory.SettingsPreferenceDataSource
import com.sylebex.di.factory.GsonModule
import com.sylebex.di.factory.PreferenceFactory
import com.sylebex.di.factory.RemoteConfigModule
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Read receipts follow the user's public role (the roles of Remote Config's readStatusDisabledForPublicRoles send
 * none) until the user chooses on the phone; with no known role the choice stays open and the chat counts it as on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsDataRepositoryTest {

    /**
     * What the fake server returns and what the tests save. Only acceptAllScans is set, so
     * sendReadReceipts is decided by the role logic.
     */
    private val server = Settings(acceptAllScans = false)

    private fun repository(role: String?): SettingsDataRepository {
        val prefs = PreferenceFactory()
        val delegate = RxPreferenceDelegate.create(prefs.openUserPreferences(RuntimeEnvironment.getApplication()))
        val gson = GsonModule().provideGson()
        val config = RemoteConfigModule().let { module ->
            module.provideConfigRepository(module.provideRemoteConfig(ConferenceConfig().getConfigValues().apply {
                put("readStatusDisabledForPublicRoles", "{\"public_role_ids\":[\"role-speaker\"]}")
            }))
        }
        // A dynamic proxy implements UserProviderContract with only getCurrentUser. Any other
        // method fails with its name, which shows what else the read-receipt source calls.
        val user = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserProviderContract::class.java)) { _, method, _ ->
            check(method.name == "getCurrentUser") { "not used here: ${method.name}" }
            // The user's public role is a Tag with the given id, or absent when role is null.
            Attendee().apply { publicRole = role?.let { Tag(_id = it) } }
        } as UserProviderContract
        // Fetch returns the fixed settings, and save succeeds without storing anything.
        val network = object : SettingsNetworkDataSource {
            override fun fetchSettings() = Single.just(server)
            override fun saveSettings(settings: Settings) = Completable.complete()
        }
        // The remaining parts are the preference-backed store, the role-based source, the
        // time-zone preference and the same config.
        return SettingsDataRepository(network, SettingsPreferenceDataSource(prefs.getSettings(delegate, gson)),
            RemoteReadReceiptsSource(config, RoleIdsConverter(gson), user), prefs.getTimeZoneSelection(delegate), config)
    }

    @Test
    fun aListedRoleSendsNoReadReceiptsUntilTheUserChooses() {
        val speaker = repository("role-speaker")
        speaker.save(server)
        // The listed role turns read receipts off, both in the one-time read and in the stream
        // below.
        assertEquals(false, speaker.getSettings()!!.sendReadReceipts)
        assertEquals(false, speaker.observeSettings().blockingFirst().sendReadReceipts)

        // Once setVotingEnabled(true) completes, getSettings reports read receipts on, so this
        // choice overrides the role.
        speaker.setVotingEnabled(true).blockingAwait()
        assertEquals(true, speaker.getSettings()!!.sendReadReceipts)
    }

    @Test
    fun otherRolesSendThemAndAnUnknownRoleLeavesThemOpen() {
        val attendee = repository("role-attendee")
        attendee.save(server)
        // An unlisted role sends read receipts.
        assertEquals(true, attendee.getSettings()!!.sendReadReceipts)
        // A known role leaves the settings unlocked.
        assertFalse(repository("role-speaker").isSettingsLocked())

        val unknown = repository(null)
        // With no role, the value stays null and the settings report locked.
        assertEquals(null, unknown.getSettings()!!.sendReadReceipts)
        assertTrue(unknown.isSettingsLocked())
    }
}
