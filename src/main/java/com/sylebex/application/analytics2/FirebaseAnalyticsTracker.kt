/*
 * Forwards the app's analytics callbacks to Firebase Analytics. Each override gets one
 * AnalyticsEvent, from one injected factory or, in onPairTracked, by building it directly, and
 * hands it to logEvent. logEvent is the single path into Firebase: it writes a debug line through
 * Timber, then sends the event's name and bundle. setUser is the only override that logs no event;
 * it writes the Firebase user id and two user properties taken from the attendee.
 */
package com.sylebex.application.analytics2

import com.sylebex.application.appearance.AppearanceEvents
import com.sylebex.application.attendance.AttendanceEvents
import com.sylebex.application.analytics.firebase.browser.BrowserEventFactory
import com.sylebex.application.analytics.firebase.calendar.CalendarEventFactory
import com.sylebex.application.analytics.firebase.chat.ChatEventFactory
import com.sylebex.application.analytics.firebase.discover.DiscoverEventFactory
import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.application.analytics.firebase.favourite.FavouriteEventFactory
import com.sylebex.application.analytics.events.filter.FilterEventFactory
import com.sylebex.application.analytics.policy.PolicyEngagementEvents
import com.sylebex.application.analytics.login.LoginEvents
import com.sylebex.application.analytics.notification.NotificationEvents
import com.sylebex.application.analytics.navigation.NavigationEvents
import com.sylebex.application.analytics.qr.QrEvents
import com.sylebex.application.analytics.schedule.ScheduleEvents
import com.sylebex.application.analytics.screen.ScreenTitle
import com.sylebex.application.analytics.screen.ScreenEvents
import com.sylebex.application.analytics.events.search.SearchEvents
import com.sylebex.application.analytics.events.chat.ReadReceiptEvents
import com.sylebex.application.analytics.events.social.SocialNetworkEvents
import com.sylebex.application.analytics.events.app.AppStartEvents
import com.sylebex.application.injection.pages.WebScreenFactory
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.search.SearchScope
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.themefilter.ListingIntent
import com.sylebex.ui.feature.search.filter.maps.SearchFilterType
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

/**
 * Implements ChatAnalyticsView by turning each callback into exactly one event from the matching
 * factory. No callback logs more than one event or keeps state between calls.
 */
class FirebaseAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val loginEventFactory: LoginEvents,
    private val browserEventFactory: BrowserEventFactory,
    private val chatEventFactory: ChatEventFactory,
    private val discoverEventFactory: DiscoverEventFactory,
    private val favouriteEventFactory: FavouriteEventFactory,
    private val calendarEventFactory: CalendarEventFactory,
    private val notificationEventFactory: NotificationEvents,
    private val profileEventFactory: NavigationEvents,
    private val qrCodeEventFactory: QrEvents,
    private val screenViewEventFactory: ScreenEvents,
    private val searchEventFactory: SearchEvents,
    private val socialNetworkEventFactory: SocialNetworkEvents,
    private val statisticEventFactory: AppStartEvents,
    private val linksEventFactory: PolicyEngagementEvents,
    private val settingsEventFactory: ReadReceiptEvents,
    private val scheduleEventFactory: ScheduleEvents,
    private val filterEventFactory: FilterEventFactory,
    private val appearanceEventFactory: AppearanceEvents,
    private val attendanceEventFactory: AttendanceEvents,
    private val webViewEventFactory: WebScreenFactory
) : ChatAnalyticsView {
    override fun onTextEdited(uuid: String) {
        // The uuid goes to the speaker-profile event unchanged. onTextDeleted sends the same kind
        // of uuid to a separate from-talk-page variant on the same factory, so the two entry
        // points produce different events.
        logEvent(profileEventFactory.enteredSpeakerProfile(uuid))
    }

    override fun onTextPinned(type: String) {
        logEvent(socialNetworkEventFactory.socialNetworkClicked(type))
    }

    override fun onTextDeselected(customScreen: String) {
        logEvent(screenViewEventFactory.customScreenView(customScreen))
    }

    override fun onTextUnpinned(uuid: String) {
        // Uses the same profileEventFactory as onTextEdited but a calendar-details event, still
        // passing the uuid through untouched.
        logEvent(profileEventFactory.enteredCalendarEventDetails(uuid))
    }

    override fun onTextRemoved(id: String) {
        logEvent(chatEventFactory.sayHiPressedById(id))
    }

    override fun onTextSelected(name: String) {
        logEvent(chatEventFactory.sayHiPressedByName(name))
    }

    override fun onChatShared() {
        // "magic_link" is the login method recorded. onChatSearched logs the same login event with
        // "manual" instead.
        logEvent(loginEventFactory.login("magic_link"))
    }

    override fun onChatRefreshed() {
        // The policy factory has two argument-free events: this terms one and the harassment one
        // in onChatUnmuted.
        logEvent(linksEventFactory.termsConditionsEngaged())
    }

    override fun onTextMuted(socialNetwork: String) {
        // This forms a pair with onTextUnmuted: the same network string is passed to the connected
        // and disconnected events, so both can be matched by that value.
        logEvent(socialNetworkEventFactory.socialNetworkConnected(socialNetwork))
    }

    override fun onTextReported(channelId: String) {
        logEvent(chatEventFactory.attachmentToolbarEngaged(channelId))
    }

    override fun onChatSearched() {
        // Counterpart of onChatShared: only the method string differs, so both land under one
        // login event.
        logEvent(loginEventFactory.login("manual"))
    }

    override fun onTextCopied(stageName: String) {
        logEvent(profileEventFactory.enteredStageDetails(stageName))
    }

    override fun onChatBlocked() {
        logEvent(socialNetworkEventFactory.addressBookConnected())
    }

    override fun onAttendeeSelected(attendance: Attendance) {
        // Same factory call as onAttendeeTracked. The fixed second argument ("Chat" here,
        // "People" there) is the only thing that tells the two entry points apart.
        logEvent(chatEventFactory.unblockUser(attendance, "Chat"))
    }

    override fun onAttendeeTracked(attendance: Attendance) {
        // The "People" label is the only thing that separates this from onAttendeeSelected.
        logEvent(chatEventFactory.unblockUser(attendance, "People"))
    }

    override fun onAttendeeRemoved(attendance: Attendance) {
        // Unlike unblockUser, blockUser takes no source label, so a block event does not record
        // where it came from.
        logEvent(chatEventFactory.blockUser(attendance))
    }

    override fun onTextForwarded(talkTitle: String) {
        logEvent(profileEventFactory.enteredTalkDetails(talkTitle))
    }

    override fun onTextTracked(source: String) {
        logEvent(chatEventFactory.channelInfoView(source))
    }

    override fun onAttachmentRemoved(screenTitle: ScreenTitle) {
        logEvent(screenViewEventFactory.navigationTap(screenTitle))
    }

    override fun onTextDeleted(uuid: String) {
        logEvent(profileEventFactory.enteredSpeakerProfileFromTalkPage(uuid))
    }

    override fun onTextSearched(appearanceId: String) {
        logEvent(appearanceEventFactory.viewExhibitor(appearanceId))
    }

    override fun onTextShared(appearanceId: String) {
        logEvent(appearanceEventFactory.viewEndorserText(appearanceId))
    }

    override fun onTextUnblocked(appearanceId: String) {
        logEvent(appearanceEventFactory.viewEndorserLogo(appearanceId))
    }

    override fun onTextExported(appearanceId: String) {
        logEvent(appearanceEventFactory.openWebsite(appearanceId))
    }

    override fun onTextBlocked(appearanceId: String) {
        logEvent(appearanceEventFactory.viewPitchdeck(appearanceId))
    }

    override fun onTextUnmarked(attendanceId: String) {
        // The attendanceId is passed as given. The company and job searches in onTextMarked differ
        // only by factory method.
        logEvent(attendanceEventFactory.searchCompany(attendanceId))
    }

    override fun onTextMarked(attendanceId: String) {
        logEvent(attendanceEventFactory.searchJob(attendanceId))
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

    override fun onAttendeeMuted(attendance: Attendance) {
        logEvent(attendanceEventFactory.copyEmail(attendance))
    }

    override fun onPairDeselected(appearanceId: String, value: String) {
        // countryTap exists on two factories. This one, on the appearance factory, needs a
        // non-null value, while onPairBlocked calls the attendance factory's version with a
        // nullable query.
        logEvent(appearanceEventFactory.countryTap(appearanceId, value))
    }

    override fun onPairMuted(appearanceId: String, query: String) {
        // searchIndustry also exists on both factories: here the query is non-null, while
        // onPairUnblocked forwards a nullable value to the attendance variant.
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
        // The key is used both as the event name and as the only parameter key. For example,
        // onPairTracked("theme", "dark") logs an event named "theme" with parameters {theme=dark}.
        logEvent(AnalyticsEvent(key, mapOf(key to value)))
    }

    override fun onPairUnpinned(appearanceId: String, attendanceId: String) {
        logEvent(appearanceEventFactory.createChat(appearanceId, attendanceId))
    }

    override fun onCountTracked(count: Int) {
        // The count is forwarded raw, so a 3-day streak reaches the factory as 3, with no clamping
        // or check here.
        logEvent(statisticEventFactory.appStartedXDaysInARow(count))
    }

    override fun onPairSearched(attendanceId: String, query: String?) {
        // A null query is forwarded as is; how it ends up in the bundle depends on the factory.
        logEvent(attendanceEventFactory.searchAccreditation(attendanceId, query))
    }

    override fun onPairUnblocked(appearanceId: String, value: String?) {
        // The parameter is named appearanceId but goes to the attendance factory's searchIndustry
        // along with a nullable value.
        logEvent(attendanceEventFactory.searchIndustry(appearanceId, value))
    }

    override fun onPairUnmuted(appearanceId: String, query: String) {
        logEvent(appearanceEventFactory.searchTrack(appearanceId, query))
    }

    override fun onPairBlocked(attendanceId: String, query: String?) {
        // The attendance variant of countryTap, which accepts a null query (see onPairDeselected
        // for the non-null one).
        logEvent(attendanceEventFactory.countryTap(attendanceId, query))
    }

    override fun onTextRestored(screenTitle: String) {
        logEvent(webViewEventFactory.createScreen(screenTitle))
    }

    override fun onChatUnblocked() {
        // "Launcher" is a fixed label passed to the background-load event; no caller value is
        // involved.
        logEvent(statisticEventFactory.appBackgroundLoaded("Launcher"))
    }

    override fun onPairExported(appearanceId: String, timeslotId: String) {
        logEvent(appearanceEventFactory.addEvent(appearanceId, timeslotId))
    }

    override fun onPairSelected(appearanceId: String, perkId: String) {
        logEvent(appearanceEventFactory.viewPerks(appearanceId, perkId))
    }

    override fun logChatAttachmentSent(channelId: String, source: String, url: String?) {
        // Only url is nullable; channelId and source are required and passed in the same order.
        logEvent(chatEventFactory.chatAttachmentSent(channelId, source, url))
    }

    override fun onPairShared(channelId: String, source: String) {
        logEvent(chatEventFactory.attachmentEngaged(channelId, source))
    }

    override fun onTimedEventTracked(channelId: String, type: String, duration: Long?, meetingType: String, meetingUrl: String) {
        // All five arguments are forwarded in order. duration is the only nullable one, so a share
        // with no known length still logs.
        logEvent(chatEventFactory.attachmentShare(channelId, type, duration, meetingType, meetingUrl))
    }

    override fun onAttachmentTracked(screenTitle: ScreenTitle) {
        // screenView and navigationTap (onAttachmentRemoved) take the same ScreenTitle type but
        // produce different events.
        logEvent(screenViewEventFactory.screenView(screenTitle))
    }

    override fun onScopeTracked(searchContext: SearchScope) {
        // The SearchScope is handed to the search factory; the filter factory in onFilterTracked
        // has a method of the same name that takes a SearchFilterType.
        logEvent(searchEventFactory.filterEntitySelected(searchContext))
    }

    override fun onFilterRemoved(item: SearchFilterType) {
        // The same SearchFilterType can feed filterApply here or filterEntitySelected in
        // onFilterTracked; which callback runs decides the event.
        logEvent(filterEventFactory.filterApply(item))
    }

    override fun onRoomTracked(topicType: ListingIntent, attendanceId: String, value: String) {
        // The ListingIntent comes first, before the attendance id and value, matching the
        // factory's parameter order.
        logEvent(attendanceEventFactory.searchTopic(topicType, attendanceId, value))
    }

    override fun onEventTypeTracked(type: ScreenEvents.MeetingEventType) {
        // The meeting type is a nested type of ScreenEvents, the same factory that builds the
        // event.
        logEvent(screenViewEventFactory.meetingView(type))
    }

    override fun onChatPinned() {
        logEvent(searchEventFactory.searchPressed())
    }

    override fun onFilterTracked(item: SearchFilterType) {
        logEvent(filterEventFactory.filterEntitySelected(item))
    }

    override fun onChatReported() {
        logEvent(searchEventFactory.filterEngaged())
    }

    override fun onChatUnmuted() {
        logEvent(linksEventFactory.harassmentPolicyEngaged())
    }

    override fun onChatUnmarked() {
        // This is separate from login("manual") in onChatSearched: it logs the tap that forces
        // manual login, not the login itself.
        logEvent(loginEventFactory.forceManualLoginTap())
    }

    override fun onChatExported() {
        // The filter factory's dismiss and clear events (onChatUnpinned) take no arguments, unlike
        // apply and select.
        logEvent(filterEventFactory.filterDismiss())
    }

    override fun onChatClosed() {
        logEvent(qrCodeEventFactory.qrCodeScanned())
    }

    override fun onChatUnpinned() {
        logEvent(filterEventFactory.filterClear())
    }

    override fun onFlagTracked(enabled: Boolean) {
        // The new toggle state is passed through, so switching on and switching off log the same
        // event with different values.
        logEvent(settingsEventFactory.readReceiptToggled(enabled))
    }

    override fun onChatMarked() {
        logEvent(qrCodeEventFactory.showMyQrCode())
    }

    override fun onScreenOpened() {
        logEvent(notificationEventFactory.notificationPressed())
    }

    override fun onChatOpened() {
        logEvent(chatEventFactory.settingsScreen())
    }

    /**
     * Public and not an override, so the event can be logged directly as well as through the
     * callbacks; every override above ends here.
     */
    fun logEvent(event: AnalyticsEvent) {
        // The debug line is written before the Firebase call, so the event's string form shows in
        // debug output (when a Timber tree is planted) even if the send fails.
        Timber.d("Firebase event to log: $event")

        event.let {
            // The event's name becomes the Firebase event name, and toBundle turns its parameters
            // into the Bundle that FirebaseAnalytics.logEvent takes.
            firebaseAnalytics.logEvent(event.name, event.toBundle())
        }
    }

    // Sets the Firebase user id and the user properties derived from the attendee.
    override fun setUser(attendee: Attendee?) {
        // A null attendee gives a null id, and Firebase then clears the stored user id, for
        // example after logout.
        firebaseAnalytics.setUserId(attendee?.id)
        // The safe-call chain returns null if any link is null, and passing null clears the
        // "public_role" property instead of leaving an old value.
        firebaseAnalytics.setUserProperty("public_role", attendee?.publicRole?.publicRoleValue?.nameValue)
        // Same rule as above: with no attendee or no ticket the "accreditation" property is
        // cleared.
        firebaseAnalytics.setUserProperty("accreditation", attendee?.ticket?.accreditation)
    }

    companion object
}
