/*
 * Turns parsed referring parameters into the Intent for the screen a link points to. createIntent
 * switches on the link's page type and hands the id or url to one private builder per type. Most
 * builders delegate to the target activity's own factory method, using the stored context. When
 * the type is missing, when it is unhandled, or when building throws, a warning is logged and a
 * plain home intent is returned, so a bad link ends on home instead of raising an exception.
 * Attendance links also consult the current user, so that a link to oneself opens the user's own
 * profile.
 */
package com.sylebex.ui.feature.splash.factories.routing

import android.content.Context
import android.content.Intent
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.deeplink.BranchReferringParameters
import com.sylebex.ui.deeplink.DeepLinkPage
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.feature.about.AboutActivity
import com.sylebex.ui.feature.checkin.CheckInActivity
import com.sylebex.ui.feature.connections.ConnectionsActivity
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.perks.PerksActivity
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import com.sylebex.ui.feature.settings.SettingsActivity
import com.sylebex.ui.feature.webview.WebViewActivity
import timber.log.Timber

/**
 * context builds every intent; userProviderContract is read only for attendance links.
 */
class DeepLinkIntentFactoryImpl(
    private val context: Context,
    private val userProviderContract: UserProviderContract
) : DeepLinkIntentFactory {

    override fun createIntent(branchParams: BranchReferringParameters): Intent {
        return try {
            // A missing type is logged and sent home before the switch. The explicit return leaves
            // the function from inside the try.
            if (branchParams.getType() == null) {
                Timber.w(IllegalArgumentException("DeepLinkType not implemented"))
                return getHomeIntent()
            }

            // getType is read again here. Builders take getId, or getUrl for web views.
            when (branchParams.getType()) {
                DeepLinkPage.DRAWER_HIGHLIGHT -> getDrawerHighlightIntent(branchParams.getId())
                DeepLinkPage.ABOUT -> getAboutIntent()
                DeepLinkPage.SCHEDULE -> getScheduleIntent()
                DeepLinkPage.DISCOVER -> getCompaniesIntent(branchParams.getId())
                DeepLinkPage.CONTACTS -> getPeopleIntent(branchParams.getId())
                DeepLinkPage.SEARCH -> getSearchIntent()
                DeepLinkPage.SETTINGS -> getSettingsIntent()
                DeepLinkPage.CHAT_CHANNEL -> getChatChannelIntent(branchParams.getId())
                DeepLinkPage.APPEARANCE -> getAppearanceIntent(branchParams.getId())
                DeepLinkPage.ATTENDANCE -> getAttendanceIntent(branchParams.getId())
                DeepLinkPage.REGISTRATION_QR_CODE -> getCheckInIntent()
                DeepLinkPage.MY_PROFILE -> getMyProfileIntent()
                DeepLinkPage.TIMESLOT -> getTimeslotIntent(branchParams.getId())
                DeepLinkPage.PENDING_CONNECTIONS -> getPendingConnectionsIntent()
                DeepLinkPage.PERKS -> getPerksIntent()
                DeepLinkPage.TRACK -> getTrackIntent(branchParams.getId())
                DeepLinkPage.MY_SCHEDULE -> getMyScheduleIntent()
                DeepLinkPage.LOGIN -> getLoginIntent(branchParams)
                DeepLinkPage.CALENDAR_EVENT -> getCalendarEventIntent(branchParams.getId())
                DeepLinkPage.WEB_VIEW -> getWebViewIntent(branchParams.getUrl())
                else -> {
                    Timber.w(IllegalArgumentException("DeepLinkType not implemented"))
                    return getHomeIntent()
                }
            }
        } catch (exception: Exception) {
            Timber.w(
                IllegalArgumentException("DeepLinkType with invalid arguments: $branchParams")
            )
            return getHomeIntent()
        }
    }

    private fun getMyScheduleIntent(): Intent {
        return MyScheduleActivity.createIntent(context)
    }

    private fun getAboutIntent(): Intent {
        return AboutActivity.createIntent(context)
    }

    private fun getSettingsIntent(): Intent {
        return SettingsActivity.createIntent(context)
    }

    /**
     * Home opens with the raw, unparsed id stored under "drawer_highlight".
     */
    private fun getDrawerHighlightIntent(value: String): Intent {
        val intent = HomeActivity.createIntent(context)
        intent.putExtra("drawer_highlight", value)
        return intent
    }

    private fun getSearchIntent(): Intent {
        return GlobalSearchActivity.createIntent(context)
    }

    private fun getPerksIntent(): Intent {
        return PerksActivity.newIntent(context)
    }

    private fun getAppearanceIntent(value: String): Intent {
        return DetailsActivity.createIntent(
            context,
            DetailsType.APPEARANCE,
            value
        )
    }

    private fun getAttendanceIntent(value: String): Intent {
        // Example: with current user id "42" and value "42", the user's own profile opens. With no
        // current user, the safe call yields null, which never equals the non-null value, so the
        // attendance details open.
        return if (userProviderContract.getCurrentUser()?.id == value) {
            getMyProfileIntent()
        } else {
            DetailsActivity.createIntent(context, DetailsType.ATTENDANCE, value)
        }
    }

    private fun getCalendarEventIntent(value: String): Intent {
        return CalendarEventActivity.createIntent(context, value)
    }

    private fun getPendingConnectionsIntent(): Intent {
        return ConnectionsActivity.createIntent(context)
    }

    private fun getCheckInIntent(): Intent {
        return CheckInActivity.createIntent(context)
    }

    private fun getWebViewIntent(url: String): Intent {
        return WebViewActivity.createIntent(context, "", url)
    }

    private fun getChatChannelIntent(value: String): Intent {
        return ChannelActivity.createIntent(context, value, true)
    }

    private fun getScheduleIntent(): Intent {
        return HomeActivity.createIntent(context, HomeTab.SCHEDULE)
    }

    /**
     * toIntOrNull decides the extra. "3" adds company_tab 3. "abc", or "99999999999" (beyond Int
     * range), adds nothing, and home opens on the COMPANIES tab alone.
     */
    private fun getCompaniesIntent(value: String): Intent {
        val intent = HomeActivity.createIntent(context, HomeTab.COMPANIES)
        val id = value.toIntOrNull()
        id?.let {
            intent.putExtra("company_tab", it)
        }

        return intent
    }

    /**
     * Same parsing as the companies link, using the "people_tab" key on the PEOPLE tab.
     */
    private fun getPeopleIntent(value: String): Intent {
        val intent = HomeActivity.createIntent(context, HomeTab.PEOPLE)

        val id = value.toIntOrNull()
        id?.let {
            intent.putExtra("people_tab", it)
        }

        return intent
    }

    /**
     * Uses the factory overload without a tab. This is the fallback for every failure path in
     * createIntent.
     */
    private fun getHomeIntent(): Intent {
        return HomeActivity.createIntent(context)
    }

    private fun getTimeslotIntent(value: String): Intent {
        return DetailsActivity.createIntent(
            context,
            DetailsType.TIMESLOT,
            value
        )
    }

    private fun getTrackIntent(value: String): Intent {
        // Matching is exact and case-sensitive: "all" opens the full schedule, but "All" is
        // treated as a track id for TrackScheduleActivity.
        return when (value) {
            "recommended" -> {
                RecommendedScheduleActivity.newIntent(context)
            }
            "all" -> {
                FullScheduleActivity.newIntent(context)
            }
            "myschedule" -> {
                // Same destination as a MY_SCHEDULE link.
                MyScheduleActivity.createIntent(context)
            }
            else -> {
                TrackScheduleActivity.createIntent(
                    context,
                    value
                )
            }
        }
    }

    /**
     * Shared by MY_PROFILE links and by attendance links that point at the current user.
     */
    private fun getMyProfileIntent(): Intent {
        return DetailsActivity.createIntent(context, DetailsType.ME, null)
    }

    /**
     * The whole params object goes along in DEEP_LINK mode, not just an id.
     */
    private fun getLoginIntent(params: BranchReferringParameters): Intent {
        return LoginActivity.createIntent(
            context = context,
            mode = LoginActivity.LoginType.DEEP_LINK,
            deepLinkParams = params
        )
    }
}
