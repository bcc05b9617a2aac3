package com.sylebex.application.analytics2

import com.sylebex.application.analytics.events.appearance.AppearanceAnalyticEventFactory
import com.sylebex.application.analytics.events.attendance.AttendanceAnalyticEventFactory
import com.sylebex.application.analytics.events.browser.BrowserAnalyticEventFactory
import com.sylebex.application.analytics.events.calendar.CalendarAnalyticEventFactory
import com.sylebex.application.analytics.events.chat.ChatAnalyticEventFactory
import com.sylebex.application.analytics.events.discover.DiscoverAnalyticEventFactory
import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.application.analytics.events.favourite.FavouriteAnalyticEventFactory
import com.sylebex.application.analytics.events.filter.FilterAnalyticEventFactory
import com.sylebex.application.analytics.events.links.LinksAnalyticsEventFactory
import com.sylebex.application.analytics.events.login.LoginEventFactory
import com.sylebex.application.analytics.events.notification.NotificationAnalyticEventFactory
import com.sylebex.application.analytics.events.profile.ProfileAnalyticEventFactory
import com.sylebex.application.analytics.events.qrcode.QrCodeAnalyticEventFactory
import com.sylebex.application.analytics.events.schedule.ScheduleAnalyticEventFactory
import com.sylebex.application.analytics.screen.ScreenTitle
import com.sylebex.application.analytics.events.screenview.ScreenViewAnalyticEventFactory
import com.sylebex.application.analytics.events.search.SearchAnalyticEventFactory
import com.sylebex.application.analytics.events.settings.SettingsAnalyticsEventFactory
import com.sylebex.application.analytics.events.socialnetwork.SocialNetworkAnalyticEventFactory
import com.sylebex.application.analytics.events.statistic.StatisticAnalyticEventFactory
import com.sylebex.application.analytics.events.webview.WebViewAnalyticEventFactory
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.search.SearchScope
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.topic.TopicType
import com.sylebex.ui.feature.search.filter.maps.SearchFilterType
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

/**
 * Implements TextAnalyticsView by turning each callback into exactly one event from the matching
 * factory. No callback logs more than one event or keeps state between calls.
 */
class FirebaseAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val loginEventFactory: LoginEventFactory,
    private val browserEventFactory: BrowserAnalyticEventFactory,
    private val chatEventFactory: ChatAnalyticEventFactory,
    private val discoverEventFactory: DiscoverAnalyticEventFactory,
    private val favouriteEventFactory: FavouriteAnalyticEventFactory,
    private val calendarEventFactory: CalendarAnalyticEventFactory,
    private val notificationEventFactory: NotificationAnalyticEventFactory,
    private val profileEventFactory: ProfileAnalyticEventFactory,
    private val qrCodeEventFactory: QrCodeAnalyticEventFactory,
    private val screenViewEventFactory: ScreenViewAnalyticEventFactory,
    private val searchEventFactory: SearchAnalyticEventFactory,
    private val socialNetworkEventFactory: SocialNetworkAnalyticEventFactory,
    private val statisticEventFactory: StatisticAnalyticEventFactory,
    private val linksEventFactory: LinksAnalyticsEventFactory,
    private val settingsEventFactory: SettingsAnalyticsEventFactory,
    private val scheduleEventFactory: ScheduleAnalyticEventFactory,
    private val filterEventFactory: FilterAnalyticEventFactory,
    private val appearanceEventFactory: AppearanceAnalyticEventFactory,
    private val attendanceEventFactory: AttendanceAnalyticEventFactory,
    private val webViewEventFactory: WebViewAnalyticEventFactory
) : TextAnalyticsView {
    override fun onTextEdited(uuid: String) {
        logEvent(profileEventFactory.enteredSpeakerProfile(uuid))
    }

    override fun onTextPinned(type: String) {
        logEvent(socialNetworkEventFactory.socialNetworkClicked(type))
    }

    override fun onTextDeselected(customScreen: String) {
        logEvent(screenViewEventFactory.customScreenView(customScreen))
    }

    override fun onTextUnpinned(uuid: String) {
        logEvent(profileEventFactory.enteredCalendarEventDetails(uuid))
    }

    override fun onTextRemoved(id: String) {
        logEvent(chatEventFactory.chatIdSelected(id))
    }

    override fun onTextSelected(name: String) {
        logEvent(chatEventFactory.chatNamed(name))
    }

    override fun onTextShared() {
        // "magic_link" is the login method recorded. onTextSearched logs the same login event with
        // "manual" instead.
        logEvent(loginEventFactory.login("magic_link"))
    }

    override fun onTextExported() {
        logEvent(linksEventFactory.termsConditionsEngaged())
    }

    override fun onTextMuted(socialNetwork: String) {
        logEvent(socialNetworkEventFactory.socialNetworkConnected(socialNetwork))
    }

    override fun onTextReported(channelId: String) {
        logEvent(chatEventFactory.chatChannel(channelId))
    }

    override fun onTextSearched() {
        // Counterpart of onTextShared: only the method string differs, so both land under one
        // login event.
        logEvent(loginEventFactory.login("manual"))
    }

    override fun onTextCopied(stageName: String) {
        logEvent(profileEventFactory.enteredStageDetails(stageName))
    }

    override fun onTextBlocked() {
        logEvent(socialNetworkEventFactory.addressBookConnected())
    }

    override fun onAttendeeSelected(attendance: Attendance) {
        // Same factory call as onAttendeeChatFromPeople. The fixed second argument ("Chat" here,
        // "People" there) is the only thing that tells the two entry points apart.
        logEvent(chatEventFactory.chatAttendee(attendance, "Chat"))
    }

    override fun onAttendeeChatFromPeople(attendance: Attendance) {
        // "People" marks this entry point. See onAttendeeSelected for the "Chat" counterpart.
        logEvent(chatEventFactory.chatAttendee(attendance, "People"))
    }

    override fun onAttendeeChatOpened(attendance: Attendance) {
        logEvent(chatEventFactory.chatWithAttendee(attendance))
    }

    override fun onTextForwarded(talkTitle: String) {
        logEvent(profileEventFactory.enteredTalkDetails(talkTitle))
    }

    override fun onTextTracked(source: String) {
        logEvent(chatEventFactory.chatSourced(source))
    }

    override fun onAttachmentRemoved(screenTitle: ScreenTitle) {
        logEvent(screenViewEventFactory.navigationTap(screenTitle))
    }

    override fun onTextDeleted(uuid: String) {
        logEvent(profileEventFactory.enteredSpeakerProfileFromTalkPage(uuid))
    }

    override fun onAppearanceViewed(appearanceId: String) {
        logEvent(appearanceEventFactory.viewAppearance(appearanceId))
    }

    override fun onAppearanceShared(appearanceId: String) {
        logEvent(appearanceEventFactory.shareAppearance(appearanceId))
    }

    override fun onAppearanceFavourited(appearanceId: String) {
        logEvent(appearanceEventFactory.favouriteAppearance(appearanceId))
    }

    override fun onAppearanceWebsiteOpened(appearanceId: String) {
        logEvent(appearanceEventFactory.openWebsite(appearanceId))
    }

    override fun onAppearanceContacted(appearanceId: String) {
        logEvent(appearanceEventFactory.contactAppearance(appearanceId))
    }

    override fun onAttendanceViewed(attendanceId: String) {
        logEvent(attendanceEventFactory.viewAttendance(attendanceId))
    }

    override fun onAttendanceShared(attendanceId: String) {
        logEvent(attendanceEventFactory.shareAttendance(attendanceId))
    }

    override fun onTextUnmuted(socialNetwork: String) {
        logEvent(socialNetworkEventFactory.socialNetworkDisconnected(socialNetwork))
    }

    override fun onAttendeeDeselected(attendance: Attendance) {
        logEvent(screenViewEventFactory.attendanceView(attendance))
    }

    override fun onChatMuted() {
        logEvent(qrCodeEventFactory.exportScannedContactsToEmail())
    }

    override fun onAttendeeUnmuted(attendance: Attendance) {
        logEvent(attendanceEventFactory.sendEmail(attendance))
    }

    override fun onAttendeeContacted(attendance: Attendance) {
        logEvent(attendanceEventFactory.contactAttendee(attendance))
    }

    override fun onPairDeselected(appearanceId: String, value: String?) {
        // value may be null. It is passed through without a default, as in the other search and
        // view callbacks taking a nullable query or value.
        logEvent(appearanceEventFactory.viewLinks(appearanceId, value))
    }

    override fun onPairMuted(appearanceId: String, query: String?) {
        logEvent(appearanceEventFactory.searchIndustry(appearanceId, query))
    }

    override fun onPairPinned(appearanceId: String, attendanceId: String) {
        logEvent(appearanceEventFactory.viewPeople(appearanceId, attendanceId))
    }

    override fun onPairReported(appearanceId: String, socialNetworkName: String) {
        logEvent(appearanceEventFactory.openSocialNetwork(appearanceId, socialNetworkName))
    }

    override fun onPairRemoved(title: String, trackId: String) {
        logEvent(scheduleEventFactory.scheduleView(title, trackId))
    }

    // Logs a custom event named after the key, carrying the key-value pair as its only parameter.
    override fun onPairTracked(key: String, value: String) {
        // The key is both the event name and the parameter name, so it has to meet Firebase's
        // naming rules for both. The value is sent as given.
        logEvent(AnalyticsEvent(key, mapOf(key to value)))
    }

    override fun onPairUnpinned(appearanceId: String, attendanceId: String) {
        logEvent(appearanceEventFactory.createChat(appearanceId, attendanceId))
    }

    override fun onCountTracked(count: Int) {
        // The count is forwarded as is. This class applies no range check, so zero or negative
        // values reach the factory unchanged.
        logEvent(statisticEventFactory.appStartedXDaysInARow(count))
    }

    override fun onPairBlocked(attendanceId: String, query: String?) {
        logEvent(attendanceEventFactory.searchAccreditation(attendanceId, query))
    }

    override fun onPairUnblocked(appearanceId: String, value: String?) {
        logEvent(attendanceEventFactory.viewAppearanceAttendance(appearanceId, value))
    }

    override fun onPairUnmuted(appearanceId: String, query: String?) {
        logEvent(appearanceEventFactory.searchTrack(appearanceId, query))
    }

    override fun onPairSearched(attendanceId: String, query: String?) {
        logEvent(attendanceEventFactory.searchRegion(attendanceId, query))
    }

    override fun onTextRestored(screenTitle: String) {
        logEvent(webViewEventFactory.createScreen(screenTitle))
    }

    override fun onChatUnblocked() {
        // "Launcher" is the fixed source passed for this background-load statistic.
        logEvent(statisticEventFactory.appBackgroundLoaded("Launcher"))
    }

    override fun onPairExported(appearanceId: String, timeslotId: String) {
        logEvent(appearanceEventFactory.addEvent(appearanceId, timeslotId))
    }

    override fun onPerkOpened(appearanceId: String, perkId: String) {
        logEvent(appearanceEventFactory.openPerk(appearanceId, perkId))
    }

    override fun logChatAttachmentSent(channelId: String, source: String, url: String?) {
        // url may be null and is forwarded unchanged to the factory.
        logEvent(chatEventFactory.chatAttachmentSent(channelId, source, url))
    }

    override fun onChatChannelOpened(channelId: String, source: String) {
        logEvent(chatEventFactory.chatChannelOpened(channelId, source))
    }

    override fun onTimedEventTracked(channelId: String, type: String, duration: Long?, meetingType: String?, meetingUrl: String?) {
        // duration, meetingType and meetingUrl may each be null and are forwarded unchanged. The
        // factory alone decides how a null shows up in the event.
        logEvent(chatEventFactory.chatTimed(channelId, type, duration, meetingType, meetingUrl))
    }

    override fun onAttachmentTracked(screenTitle: ScreenTitle) {
        logEvent(screenViewEventFactory.screenTitleView(screenTitle))
    }

    override fun onSearchScopeTracked(searchContext: SearchScope) {
        logEvent(searchEventFactory.searchScope(searchContext))
    }

    override fun onFilterRemoved(item: SearchFilterType) {
        logEvent(filterEventFactory.filterDeselected(item))
    }

    override fun onRoomTracked(topicType: TopicType, attendanceId: String, value: String?) {
        // topicType is forwarded alongside the ids. No mapping or filtering of the topic happens
        // here.
        logEvent(attendanceEventFactory.searchTopic(topicType, attendanceId, value))
    }

    override fun onMeetingTypeTracked(type: ScreenViewAnalyticEventFactory.MeetingType) {
        logEvent(screenViewEventFactory.meetingView(type))
    }

    override fun onChatSearched() {
        logEvent(searchEventFactory.searchPressed())
    }

    override fun onFilterTracked(item: SearchFilterType) {
        logEvent(filterEventFactory.filterSelected(item))
    }

    override fun onChatPinned() {
        logEvent(searchEventFactory.filterEngaged())
    }

    override fun onPrivacyPolicyEngaged() {
        logEvent(linksEventFactory.privacyPolicyEngaged())
    }

    override fun onChatExported() {
        logEvent(loginEventFactory.webformLogin())
    }

    override fun onChatUnmarked() {
        logEvent(filterEventFactory.filterOpened())
    }

    override fun onChatMarked() {
        logEvent(qrCodeEventFactory.qrCodeScanned())
    }

    override fun onChatUnpinned() {
        logEvent(filterEventFactory.filterApplied())
    }

    override fun onFlagTracked(enabled: Boolean) {
        logEvent(settingsEventFactory.readReceiptToggled(enabled))
    }

    override fun onChatReported() {
        logEvent(qrCodeEventFactory.showMyQrCode())
    }

    override fun onScreenOpened() {
        logEvent(notificationEventFactory.notificationsOpened())
    }

    override fun onChatOpened() {
        logEvent(chatEventFactory.chatStarted())
    }

    /**
     * Every callback in this class goes through here, so each event is handed to Timber at debug
     * level before it reaches Firebase.
     */
    fun logEvent(event: AnalyticsEvent) {
        // The whole event, parameters included, is logged, not just its name.
        Timber.d("Firebase event to log: $event")

        event.let {
            // Name and params go to Firebase exactly as the factory built them. Nothing is
            // checked, filtered or deduplicated here.
            firebaseAnalytics.logEvent(event.name, event.params)
        }
    }

    // Sets the Firebase user id and the user properties derived from the attendee.
    override fun setUser(attendee: Attendee?) {
        // A null attendee passes null here and to both properties below. Firebase then clears the
        // user id and those properties, so the same call serves to reset the user on sign-out.
        firebaseAnalytics.setUserId(attendee?.id)
        // Any null along this chain, including a missing public role, clears the property rather
        // than keeping the previous user's value.
        firebaseAnalytics.setUserProperty("public_role", attendee?.publicRole?.publicRoleValue?.nameValue)
        // Same rule as above: a missing ticket or accreditation clears this property.
        firebaseAnalytics.setUserProperty("accreditation", attendee?.ticket?.accreditation)
    }

    companion object
}
