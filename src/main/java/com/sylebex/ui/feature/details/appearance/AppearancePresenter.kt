/*
 * Presents one appearance's detail screen. The base details presenter loads the appearance through
 * appearanceProviderContract, and showDetails stores it in the appearance field and then starts
 * the attendances, perks, pitch video, connection status, endorser and endorsed-companies work.
 * Most later user actions read that stored field, so they do less, or nothing, until the first
 * details arrive. The view is reached through view() with RxOptionals.unwrapOptional(), and each
 * subscription is handed to add(). The chat, pin and unpin delegates share the fragment as their
 * view between onTakeView and onDropView, while timeslots come from a separate restartable
 * registered in onCreate.
 */
package com.sylebex.ui.feature.details.appearance

import android.os.Bundle
import com.sylebex.application.injection.mapping.SocialNetworkNameMapper
import com.sylebex.view.decoration.ActionType
import com.sylebex.core.models.connectionlink.ConnectionRequestAction as ConnectionLinkStatus
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.realm.PitchVideo
import com.sylebex.core.models.redeem.Offer
import com.sylebex.core.models.schedule2.Schedulable as ScheduleItem
import com.sylebex.core.models.search.SearchScope
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.domain.appearance3.AppearanceRepository as AppearanceProviderContract
import com.sylebex.domain.appearance.GetAppearance as GetAppearanceUseCase
import com.sylebex.domain.appearance.GetAppearances as GetAppearancesUseCase
import com.sylebex.domain.attendance.select.GetSelectedAttendancesUseCase
import com.sylebex.domain.connection.usecase.links.GetConnectionLinks
import com.sylebex.domain.connection.usecase.requests.CreateConnectionRequest
import com.sylebex.domain.perks2.FetchPerksByIdsUseCase
import com.sylebex.domain.perks2.RedeemPerkUseCase
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import com.sylebex.domain.video.usecase.GetVideoUseCase
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.ui.common.presenter.pin.PinView
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.attendeeprofile.toConnectButtonType
import com.sylebex.ui.feature.details.BaseDetailsPresenter
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import com.sylebex.ui.feature.home.chats.di.ChannelRouter
import com.sylebex.ui.feature.home.timeslot.AppearanceSelectionListener
import com.sylebex.ui.feature.links.LinkOpener
import com.sylebex.ui.feature.search.navigation.SearchNavigator
import com.sylebex.ui.feature.helper.FileIntentSender
import com.sylebex.utils.doOnFirst
import com.sylebex.view.ErrorView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

/**
 * Uses field injection: every lateinit collaborator below must be set before onCreate or any
 * action runs, or reading it throws UninitializedPropertyAccessException.
 */
class AppearancePresenter @Inject constructor() :
    BaseDetailsPresenter<AppearanceFragment, Appearance>() {

    companion object

    @Inject
    lateinit var appearanceProviderContract: AppearanceProviderContract

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var linkOpener: LinkOpener

    @Inject
    lateinit var channelRouter: ChannelRouter

    @Inject
    lateinit var systemRouter: FileIntentSender

    @Inject
    lateinit var profileRouter: ProfileNavigator

    @Inject
    lateinit var timeslotRouter: AppearanceSelectionListener

    @Inject
    lateinit var socialNetworkNameMapper: SocialNetworkNameMapper

    @Inject
    lateinit var scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract

    @Inject
    lateinit var perkRedeemUseCase: RedeemPerkUseCase

    @Inject
    lateinit var observeAttendancesUseCase: GetSelectedAttendancesUseCase

    @Inject
    lateinit var perksForAppearanceUseCase: FetchPerksByIdsUseCase

    /**
     * Chat is started with a list of attendances; openPerkChatOrMore always passes a one-item
     * list.
     */
    @Inject
    lateinit var chatDelegate: BasePresenter<List<Attendance>, ErrorView>

    /**
     * pinDelegate and unpinDelegate have the same type; pinOrUnpin chooses between them by the
     * item's isEnabled flag.
     */
    @Inject
    lateinit var pinDelegate: BasePresenter<ScheduleItem, PinView>

    @Inject
    lateinit var unpinDelegate: BasePresenter<ScheduleItem, PinView>

    @Inject
    lateinit var searchRouter: SearchNavigator

    @Inject
    lateinit var getVideoUseCase: GetVideoUseCase

    @Inject
    lateinit var getConnectionLinkStatusUseCase: GetConnectionLinks

    @Inject
    lateinit var createConnectionRequestUseCase: CreateConnectionRequest

    @Inject
    lateinit var getAppearanceUseCase: GetAppearanceUseCase

    @Inject
    lateinit var getAppearancesUseCase: GetAppearancesUseCase

    /**
     * Holds the latest loaded details, written only in showDetails; it stays null until the first
     * details are shown.
     */
    var appearance: Appearance? = null
        private set

    /**
     * These three getters ask remoteConfigController on every read and never cache the answer.
     */
    val isRemoteFeatureEnabled: Boolean
        get() = remoteConfigController.isRemoteFeatureEnabled()

    val remoteConfigValue: String
        get() = remoteConfigController.remoteConfigValue()

    val isRemoteFeatureOn: Boolean
        get() = remoteConfigController.isRemoteFeatureOn()

    /**
     * True when onCreate received a saved state; each pitch video update passes it to the view as
     * isFullScreen.
     */
    private var restored: Boolean = false
    /**
     * Holds the last pitch video id handed to the view, so a repeat emission with the same id is
     * skipped.
     */
    private var currentVideoUrl: String? = null

    /**
     * These start out disposed, so the first observe or redeem call goes ahead; each is later
     * replaced by its newest subscription.
     */
    private var attendancesDisposable: Disposable = Disposables.disposed()
    private var perksDisposable: Disposable = Disposables.disposed()
    private var redeemDisposable: Disposable = Disposables.disposed()

    public override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Set before observeTimeslots and before any details are shown, because showPitchVideo
        // reads it.
        restored = savedState != null
        // Timeslots are registered and started once per presenter creation, keyed by detailId.
        observeTimeslots()
    }

    override fun onTakeView(view: AppearanceFragment) {
        super.onTakeView(view)
        chatDelegate.setView(view)
        pinDelegate.setView(view)
        unpinDelegate.setView(view)
    }

    /**
     * The chat delegate is unbound here, and the pin and unpin delegates let go of the view, before
     * super.onDropView(). A pin or unpin already sent runs on.
     */
    override fun onDropView() {
        chatDelegate.detach()
        pinDelegate.setView(null)
        unpinDelegate.setView(null)
        super.onDropView()
    }

    override fun hasCachedDetails(detailId: String): Boolean {
        // True when a cached Appearance row exists whose _id equals detailId.
        return matchDbQuery.exists(detailId, Appearance::class.java, "_id")
    }

    override fun onDetailsUnavailable(view: AppearanceFragment) {
        view.showFetchingError()
    }

    override fun onDetailsNotFound(view: AppearanceFragment) {
        view.showRetryDialog()
    }

    override fun updateDetailsCompletable(detailId: String): Completable {
        // Refreshes the details for detailId as a Completable; the data itself is read through
        // createDetailsSingle.
        return appearanceProviderContract.createJob(detailId)
    }

    override fun createDetailsSingle(detailId: String): Observable<Appearance> {
        // trackView logs only when appearance is already set at the moment this hook runs.
        return appearanceProviderContract.getAppearanceDetail(detailId)
            .doOnFirst(Consumer {
                trackView()
            })
    }

    override fun onDetailsError(view: AppearanceFragment) {
        view.onPinned()
    }

    override fun showDetails(fragment: AppearanceFragment, details: Appearance) {
        // Stored first, because loadEndorser, loadEndorsedCompanies and the action methods read
        // the field rather than the details argument.
        appearance = details
        fragment.showAppearance(details)
        // Each observe call drops its previous subscription, so repeated detail emissions don't
        // stack listeners on the view.
        observeAttendances(details, fragment)
        observePerks(details, fragment)
        showPitchVideo(details.pitchVideo, fragment)
        fetchConnectionLinkStatus(details.id)
        loadEndorser()
        loadEndorsedCompanies()
    }

    fun openHomepage(homepageUrl: String) {
        // Blank or whitespace-only URLs are ignored, and no tracking is sent for them.
        if (homepageUrl.isBlank()) return
        firebaseAnalyticTracker.onTextExported(detailId)
        systemRouter.openUrl(homepageUrl)
    }

    /**
     * Mutual connection count per attendance id of the loaded appearance; empty before it loads.
     */
    fun getStatusCounts(): Map<String, Int> =
        appearance?.attendances?.associate { it.id to it.mutualConnectionsCount }.orEmpty()

    fun navigateUp() {
        navigate(Action.Close)
    }

    fun openChannel() {
        val value = appearance
        // The channel always opens by detailId, but the analytics event is sent only when
        // channelId is non-blank; with no appearance loaded, the player is hidden instead.
        if (value != null) {
            channelRouter.openChannel(detailId)
            if (!value.channelId.isNullOrBlank()) {
                firebaseAnalyticTracker.onTextSelected(value.channelId!!)
            }
        } else {
            add(view().compose(RxOptionals.unwrapOptional())
                .subscribe { it.hidePlayer() })
        }
    }

    fun openSocialNetwork(socialNetworkUi: SocialNetworkUi) {
        // displayName is used as the URL; a null or empty value skips both the tracking and the
        // opening.
        val url = socialNetworkUi.displayName
        if (!url.isNullOrEmpty()) {
            val network = socialNetworkUi.networkType
            firebaseAnalyticTracker.onPairReported(detailId, socialNetworkNameMapper.map(network))
            systemRouter.openUrl(url)
        }
    }

    fun openAttendance(item: Attendance) {
        firebaseAnalyticTracker.onPairPinned(detailId, item.id)
        profileRouter.openAttendance(item.id, true)
    }

    fun openPerkChatOrMore(itemPair: Pair<Attendance, ActionType>) {
        val action = itemPair.second
        // Only CHAT is handled; any other ActionType throws IllegalArgumentException.
        when (action) {
            ActionType.CHAT -> {
                firebaseAnalyticTracker.onPairUnpinned(detailId, itemPair.first.id)
                chatDelegate.present(listOf(itemPair.first))
            }
            else -> throw IllegalArgumentException("Unknown action $action")
        }
    }

    fun closeScreen() {
        splashRouter.finish()
    }

    fun openCountry(countryName: String) {
        // Analytics gets the loaded company's country name, or an empty string if nothing is
        // loaded, while the search uses the countryName argument.
        firebaseAnalyticTracker.onPairDeselected(detailId, appearance?.company?.country?.name.orEmpty())
        searchRouter.showScreen(countryName, SearchScope.APPEARANCE)
    }

    fun openIndustry(industryName: String) {
        firebaseAnalyticTracker.onPairMuted(detailId, appearance?.company?.industry?.name.orEmpty())
        searchRouter.showScreen(industryName, SearchScope.APPEARANCE)
    }

    fun openTrack(trackType: String) {
        firebaseAnalyticTracker.onPairUnmuted(detailId, appearance?.track?.name.orEmpty())
        searchRouter.showScreen(trackType, SearchScope.APPEARANCE)
    }

    fun redeemPerk(perk: Offer) {
        val companyId = appearance?.company?.id
        // Returns without feedback when no company is loaded or the perk has no redeem URL.
        if (companyId.isNullOrEmpty() || perk.redeemUrl.isNullOrEmpty()) {
            return
        }
        // Only one redeem request may run at a time
        if (redeemDisposable.isDisposed) {
            val redeemCompanyId = appearance?.company?.id
            val disposable = perkRedeemUseCase.redeem(
                RedeemPerkUseCase.Param(
                    redeemCompanyId,
                    perk.id,
                    perk.redeemUrl
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success and failure both reach the view on the main thread, through the
                    // observeOn above.
                    add(view().compose(RxOptionals.unwrapOptional())
                        .subscribe { it.onRedeemSuccess() })
                }, { error ->
                    add(view().compose(RxOptionals.unwrapOptional())
                        .subscribe { it.showError(error) })
                })
            // Kept apart from add() so the next call can check whether this request is still live.
            redeemDisposable = disposable
            add(disposable)
        }
    }

    fun openTimeslot(scheduleItem: ScheduleItem) {
        timeslotRouter.onAppearanceSelected(scheduleItem.id)
    }

    fun pinOrUnpin(itemPair: Pair<ScheduleItem, ActionType>) {
        val (item, action) = itemPair
        // Only PIN is accepted; any other action throws IllegalArgumentException.
        when (action) {
            ActionType.PIN -> {
                // An enabled item is unpinned; otherwise the pin is tracked against the loaded
                // appearance, if there is one, and handed to pinDelegate.
                if (item.isEnabled) {
                    unpinDelegate.present(item)
                } else {
                    val value = appearance
                    if (value != null) {
                        firebaseAnalyticTracker.onPairExported(value.id, itemPair.first.id)
                    }
                    pinDelegate.present(item)
                }
            }
            else -> throw IllegalArgumentException("AppearanceFragment doesn't handle this action $action")
        }
    }

    fun openPitchDeck(pitchDeckUrl: String) {
        firebaseAnalyticTracker.onTextBlocked(detailId)
        systemRouter.openUrl(pitchDeckUrl)
    }

    fun pinPerk(perk: Offer) {
        val value = appearance
        // Only records analytics; no state changes and nothing is shown.
        if (value != null) {
            firebaseAnalyticTracker.onPairSelected(value.id, perk.id)
        }
    }

    fun connect() {
        add(
            createConnectionRequestUseCase.createRequest(
                CreateConnectionRequest.CreateRequestParams(
                    detailId,
                    CreateConnectionRequest.RequestType.APPEARANCE
                )
            )
                .doOnSubscribe {
                    // doOnSubscribe sits before observeOn, so startLoading is queued on the
                    // subscribing thread as soon as the request starts.
                    add(view().compose(RxOptionals.unwrapOptional())
                        .subscribe { it.startLoading() })
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the connect button is refreshed by fetching the link status
                    // again, not by changing it locally.
                    fetchConnectionLinkStatus(detailId)
                }, { error ->
                    Timber.e(error, "Create connection failed")
                    // Failures are logged and then forwarded to the view.
                    showError(error)
                })
        )
    }

    fun showItem(appearance: Appearance?) {
        if (appearance != null) {
            // A null appearance is ignored.
            navigate(Action.ToAppearance(appearance.id))
        }
    }

    private fun navigate(action: Action) {
        // Every navigation action goes to the view's handleNavigation.
        add(view().compose(RxOptionals.unwrapOptional())
            .subscribe { it.handleNavigation(action) })
    }

    private fun loadEndorser() {
        // There are three outcomes: with the feature off or no endorser id the section is hidden;
        // a fetch error also hides it; a fetched endorser is shown.
        if (remoteConfigController.isEndorsementEnabled()) {
            val endorserId = appearance?.endorserAppearanceId
            if (endorserId != null) {
                add(getAppearanceUseCase.fetchElement(endorserId)
                    .subscribe({ endorser ->
                        add(view().compose(RxOptionals.unwrapOptional())
                            .subscribe { it.showEndorser(endorser) })
                    }, {
                        hideEndorser()
                        Timber.d("Unable to retrieve data from endorser or endorser not available")
                    }))
                // Returning here stops the hide below from running once a fetch has started.
                return
            }
            hideEndorser()
        } else {
            hideEndorser()
        }
    }

    private fun hideEndorser() {
        add(view().compose(RxOptionals.unwrapOptional())
            .subscribe { it.hideEndorser() })
    }

    private fun loadEndorsedCompanies() {
        val endorsedAppearanceIds = appearance?.endorsedAppearanceIds
        // The endorsed list is fetched only when ids are present; a null list or a fetch error
        // hides the section.
        if (endorsedAppearanceIds != null) {
            add(getAppearancesUseCase.fetchElement(
                GetAppearancesUseCase.GetAppearancesData(3, endorsedAppearanceIds)
            )
                .subscribe({ endorsedAppearancesUiModel ->
                    add(view().compose(RxOptionals.unwrapOptional())
                        .subscribe { it.showEndorsedAppearances(endorsedAppearancesUiModel) })
                }, {
                    hideEndorsedCompanies()
                    Timber.d("Unable to retrieve data from endorsed companies or none available")
                }))
            return
        }
        hideEndorsedCompanies()
    }

    private fun hideEndorsedCompanies() {
        add(view().compose(RxOptionals.unwrapOptional())
            .subscribe { it.hideEndorsedAppearances() })
    }

    private fun showError(error: Throwable) {
        add(view().compose(RxOptionals.unwrapOptional())
            .subscribe { it.showError(error) })
    }

    private fun trackView() {
        val value = appearance
        if (value != null) {
            firebaseAnalyticTracker.onTextSearched(value.id)
        }
    }

    private fun fetchConnectionLinkStatus(id: String) {
        // Status results go to onConnectionLinkStatusFetched; errors are only logged, so the
        // button keeps its current state.
        add(getConnectionLinkStatusUseCase.execute(
            GetConnectionLinks.ConnectionLinkParams(
                id,
                GetConnectionLinks.ConnectionType.APPEARANCE
            )
        )
            .subscribe(::onConnectionLinkStatusFetched, { error ->
                Timber.e(error, "Fetch connection failed")
            }))
    }

    private fun onConnectionLinkStatusFetched(status: ConnectionLinkStatus) {
        // The fetched status is mapped to a button type and applied to the fragment.
        val button = status.toConnectButtonType(false)
        add(view().compose(RxOptionals.unwrapOptional())
            .subscribe { (it as AppearanceFragment).applyConnectButton(button) })
    }

    private fun showPitchVideo(pitchVideo: PitchVideo?, view: AppearanceFragment) {
        val videoId = pitchVideo?.vimeoUrl
        // Example: on a first load with no video, videoId and currentVideoUrl are both null, so
        // the method returns here and the view is not updated; a later change from a set id to
        // null stores null and passes the false flag below.
        if (videoId == currentVideoUrl) {
            return
        }
        // Stored before the fetch, so a re-emission of the same id returns early even while the
        // fetch is still pending.
        currentVideoUrl = videoId
        if (videoId.isNullOrBlank()) {
            view.updatePitchDeckVideo(isDeviceInLandscape = false, isFullScreen = restored)
            return
        }
        view.updatePitchDeckVideo(isDeviceInLandscape = true, isFullScreen = restored)
        // The video fetch result is only logged; nothing from it reaches the view here.
        add(getVideoUseCase.execute(
            GetVideoUseCase.Param(vimeoId = videoId, secretKey = "VIDEO_CLIENT_SECRET_PLACEHOLDER")
        )
            .subscribe({
                Timber.d("Fetching video data succeed")
            }, { error ->
                Timber.e(error, "Cannot load vimeo video config")
            }))
    }

    private fun observeTimeslots() {
        // Restartable id 2 delivers the appearance's timeslots to the view
        restartableLatestCache(
            2,
            { scheduleTimeslotProviderContract.getByProposalId(detailId).map { it } },
            { view: AppearanceFragment, timeslots -> view.showTalks(timeslots) },
            { view: AppearanceFragment, throwable -> RxOptionals.handleError(view, throwable) }
        )
        // start(2) must follow the registration under the same id above.
        start(2)
    }

    private fun observeAttendances(details: Appearance, view: AppearanceFragment) {
        // The old stream is removed before reassigning, so an earlier attendance stream stops
        // pushing to the view.
        remove(attendancesDisposable)
        // The stream is keyed by the attendance ids of these details.
        val disposable = observeAttendancesUseCase.execute(
            details.attendances.map { attendance -> attendance.id }
        )
            .subscribe({ attendances ->
                add(view().compose(RxOptionals.unwrapOptional())
                    .subscribe { it.showAttendances(attendances) })
            }, { error ->
                Timber.e(error, "Fetch attendances failed")
            })
        attendancesDisposable = disposable
        add(disposable)
    }

    private fun observePerks(details: Appearance, view: AppearanceFragment) {
        // Perks are looked up by the appearance id of these details.
        remove(perksDisposable)
        val disposable = perksForAppearanceUseCase.fetchPerksByIds(details.id)
            .subscribe({ offers ->
                add(view().compose(RxOptionals.unwrapOptional())
                    .subscribe { it.showPerks(offers) })
            }, { error ->
                Timber.e(error, "Get perks failed")
            })
        perksDisposable = disposable
        add(disposable)
    }

    private fun loadAppearanceFromId(id: String) {
        val endorserId = appearance?.endorserAppearanceId
        // Navigates to ToAppearance with the loaded appearance's endorserAppearanceId, and does
        // nothing when that id is null.
        if (endorserId != null) {
            navigate(Action.ToAppearance(endorserId))
        }
    }

    fun openEndorser() {
        val endorserId = appearance?.endorserAppearanceId
        if (endorserId != null) {
            firebaseAnalyticTracker.onTextShared(endorserId)
            loadAppearanceFromId(endorserId)
        }
    }

    /**
     * openEndorser and selectEndorser go to the same endorser and differ only in the analytics
     * event they send.
     */
    fun selectEndorser() {
        val endorserId = appearance?.endorserAppearanceId
        if (endorserId != null) {
            firebaseAnalyticTracker.onTextUnblocked(endorserId)
            loadAppearanceFromId(endorserId)
        }
    }

    fun openEndorsedCompanies() {
        // Passes the endorsed ids, or null when no appearance is loaded.
        add(view().compose(RxOptionals.unwrapOptional())
            .subscribe { it.openDetails(appearance?.endorsedAppearanceIds) })
    }

    /**
     * Close finishes the screen. ToAppearance navigates to another appearance by its
     * id.
     */
    sealed class Action {
        object Close : Action()

        data class ToAppearance(val appearanceId: String) : Action()
    }
}

/**
 * An appearance's chat channel is keyed by the appearance id, as openChannel opens it with detailId.
 */
private val Appearance.channelId: String? get() = id
