package com.sylebex.ui.feature.splash.factories.routing

import com.sylebex.di.factory.GsonModule
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.deeplink.BranchReferringParameters
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * A link's data, as Branch hands it to Splash, picks the screen: a kind the app doesn't know, or a web page without
 * its address, opens home; the track id "myschedule" opens the user's schedule; a companies link whose tab is no number
 * opens the companies tab as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkIntentFactoryImplTest {

    // None of these links asks who is signed in.
    private val nobody = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserProviderContract::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as UserProviderContract
    private val factory = DeepLinkIntentFactoryImpl(RuntimeEnvironment.getApplication(), nobody)

    private fun open(json: String) =
        factory.createIntent(GsonModule().provideGson().fromJson("{\"+clicked_branch_link\": true, $json}", BranchReferringParameters::class.java))

    @Test
    fun anUnknownKindOrAPageWithoutItsAddressOpensHome() {
        for (json in listOf("\"type\": \"leaderboard\", \"id\": \"7\"", "\"type\": \"web_view\"")) {
            val intent = open(json)
            assertEquals(json, HomeActivity::class.java.name, intent.component!!.className)
            assertFalse(json, intent.hasExtra("home_tab"))
        }
    }

    @Test
    fun myScheduleByTrackIdAndATabThatIsNoNumberIsLeftOut() {
        assertEquals(MyScheduleActivity::class.java.name, open("\"type\": \"schedule_tracks\", \"id\": \"myschedule\"").component!!.className)
        val companies = open("\"type\": \"discoverPage\", \"id\": \"partners\"")
        assertEquals(HomeTab.COMPANIES.id, companies.getIntExtra("home_tab", -1))
        assertFalse(companies.hasExtra("company_tab"))
    }
}
