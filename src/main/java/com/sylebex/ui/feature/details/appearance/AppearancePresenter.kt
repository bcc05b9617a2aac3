package com.sylebex.ui.feature.details.appearance

import android.os.Bundle
import com.sylebex.application.injection.mapping.SocialNetworkNameMapper
import com.sylebex.view.decoration.ActionType
import com.sylebex.core.models.connectionlinks.ConnectionLinkStatus
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.realm.PitchVideo
import com.sylebex.core.models.redeem.Offer
import com.sylebex.core.models.schedule.ScheduleItem
import com.sylebex.core.models.search.SearchScope
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.domain.appearance.AppearanceProviderContract
import com.sylebex.domain.appearance.usecase.GetAppearanceUseCase
import com.sylebex.domain.appearance.usecase.GetAppearancesUseCase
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
import com.sylebex.ui.feature.connect.toConnectButtonType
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
 * Presenter for the appearance detail screen. It loads an Appearance by id through
 * BaseDetailsPresenter and drives its related sections.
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

    @Inject
    lateinit var chatDelegate: BasePresenter<List<Attendance>, ErrorView>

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

    var appearance: Appearance? = null
        private set

    /**
     * These read remote config on every access. Nothing is cached here.
     */
    val isRemoteFeatureEnabled: Boolean
        get() = remoteConfigController.isRemoteFeatureEnabled()

    val remoteConfigValue: String
        get() = remoteConfigController.remoteConfigValue()

    val isRemoteFeatureOn: Boolean
        get() = remoteConfigController.isRemoteFeatureOn()

    private var restored: Boolean = false
    /**
     * Holds the last video id handed to the view. showPitchVideo returns early when the id has not
     * changed, so repeated detail emissions do not fetch the video again. It starts as null, so a
     * first call with a null id also returns early.
     */
    private var currentVideoUrl: String? = null

    /**
     * These start out disposed so the first remove() and isDisposed check work without null
     * checks. A disposed redeemDisposable means no redeem is running.
     */
    private var attendancesDisposable: Disposable = Disposables.disposed()
    private var perksDisposable: Disposable = Disposables.disposed()
    private var redeemDisposable: Disposable = Disposables.disposed()

    public override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // True only when the presenter is recreated from saved state. It is passed as quiet to
        // updatePitchDeckVideo.
        restored = savedState != null
        // Timeslots are registered and started once per presenter creation, keyed by fetchKey().
        observeTimeslots()
    }

    /**
     * The delegates report through this same fragment, so it is bound to each of them after the
     * base presenter takes it.
     */
    override fun onTakeView(view: AppearanceFragment) {
        super.onTakeView(view)
        chatDelegate.bindView(view)
        pinDelegate.bindView(view)
        unpinDelegate.bindView(view)
    }

    /**
     * Only the chat delegate is unbound here, and before super.onDropView().
     */
    override fun onDropView() {
        chatDelegate.unbindView()
        super.onDropView()
    }

    override fun hasCachedDetails(detailId: String): Boolean {
        // The cache lookup matches on the "_id" field.
        return cacheStore().hasItem(detailId, Appearance::class.java, "_id")
    }

    override fun onDetailsUnavailable(view: AppearanceFragment) {
        view.clearViewCache()
    }

    override fun onDetailsNotFound(view: AppearanceFragment) {
        view.showItem(null, false)
    }

    override fun refreshDetails(detailId: String): Completable {
        return appearanceProviderContract.refreshAppearance(detailId)
    }

    override fun createDetailsObservable(detailId: String): Observable<Appearance> {
        return appearanceProviderContract.getAppearanceDetail(detailId)
            .doOnFirst(Consumer {
                trackView()
            })
    }

    override fun onDetailsError(view: AppearanceFragment) {
        view.onSuccess()
    }

    /**
     * Runs on every details emission. Attendances and perks are resubscribed, and the connection
     * status, endorser and endorsed companies are fetched again each time. The pitch video is
     * skipped if its id is unchanged.
     */
    override fun showDetails(fragment: AppearanceFragment, details: Appearance) {
        appearance = details
        fragment.showDetails(details)
        observeAttendances(details, fragment)
        observePerks(details, fragment)
        showPitchVideo(details.pitchVideo, fragment)
        fetchConnectionLinkStatus(details.id)
        loadEndorser()
        loadEndorsedCompanies()
    }

    fun openHomepage(homepageUrl: String) {
        // Blank URLs are ignored, so neither analytics nor the router is called.
        if (homepageUrl.isBlank()) return
        analytics().onScreenOpened(fetchKey())
        systemRouter.openUrl(homepageUrl)
    }

    fun openAppearanceDetails() {
        showItem(Action.Refresh)
    }

    fun openChannel() {
        val value = appearance
        // Before details have loaded, the user is told the channel is unavailable. After that the
        // link always opens, and analytics fires only when channelId is non-blank.
        if (value != null) {
            channelRouter.openTitledLink(fetchKey())
            if (!value.channelId.isNullOrBlank()) {
                analytics().onTextSelected(value.channelId!!)
            }
        } else {
            add(view().compose(RxOptionals.unwrapView())
                .subscribe { it.showChannelUnavailable() })
        }
    }

    fun openSocialNetwork(socialNetworkUi: SocialNetworkUi) {
        val url = socialNetworkUi.url
        // Null or empty URLs are ignored, so no analytics event is sent.
        if (!url.isNullOrEmpty()) {
            val network = socialNetworkUi.network
            analytics().onPairTracked(fetchKey(), socialNetworkNameMapper.map(network))
            systemRouter.openUrl(url)
        }
    }

    fun openAttendance(item: Attendance) {
        analytics().onAttendeeSelected(fetchKey(), item.id)
        profileRouter.openAttendance(item.id, true)
    }

    fun openPerkChatOrMore(itemPair: Pair<Attendance, ActionType>) {
        val action = itemPair.second
        // CHAT is the only action handled here. Any other ActionType throws.
        when (action) {
            ActionType.CHAT -> {
                analytics().onAttendeeChatSelected(fetchKey(), itemPair.first.id)
                chatDelegate.execute(listOf(itemPair.first))
            }
            else -> throw IllegalArgumentException("Unknown action $action")
        }
    }

    fun closeScreen() {
        screenRouter().close()
    }

    fun openCountry(countryName: String) {
        analytics().onPairSearched(fetchKey(), appearance?.company?.country?.name)
        searchRouter.showScreen(countryName, SearchScope.APPEARANCE)
    }

    fun openIndustry(industryName: String) {
        analytics().onIndustrySearched(fetchKey(), appearance?.company?.industry?.name)
        searchRouter.showScreen(industryName, SearchScope.APPEARANCE)
    }

    fun openTrack(trackType: String) {
        analytics().onTrackSearched(fetchKey(), appearance?.track?.name)
        searchRouter.showScreen(trackType, SearchScope.APPEARANCE)
    }

    fun redeemPerk(perk: Offer) {
        val companyId = appearance?.company?.id
        // Redeeming needs both the company id and the user's ticket perk id. Otherwise the call
        // returns without any feedback.
        if (companyId.isNullOrEmpty() || perk.userTicketPerkId.isNullOrEmpty()) {
            return
        }
        // Only one redeem request may run at a time
        if (redeemDisposable.isDisposed) {
            val redeemCompanyId = appearance?.company?.id
            val disposable = perkRedeemUseCase.execute(
                RedeemPerkUseCase.Params(
                    redeemCompanyId,
                    perk.id,
                    perk.userTicketPerkId
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    add(view().compose(RxOptionals.unwrapView())
                        .subscribe { it.showRedeemSuccess() })
                }, { error ->
                    add(view().compose(RxOptionals.unwrapView())
                        .subscribe { it.showError(error) })
                })
            // Once the subscription ends with success or error it reports itself disposed, so the
            // next tap can redeem again. Until then, further taps are dropped.
            redeemDisposable = disposable
            add(disposable)
        }
    }

    fun openTimeslot(scheduleItem: ScheduleItem) {
        timeslotRouter.onAppearanceSelected(scheduleItem.id)
    }

    fun pinOrUnpin(itemPair: Pair<ScheduleItem, ActionType>) {
        val (item, action) = itemPair
        // PIN is the only action handled here. Any other ActionType throws.
        when (action) {
            ActionType.PIN -> {
                // Tapping an already pinned item unpins it. Only pinning is reported to analytics,
                // and only once details have loaded.
                if (item.isPinned) {
                    unpinDelegate.execute(item)
                } else {
                    val value = appearance
                    if (value != null) {
                        analytics().onPairPinned(value.id, itemPair.first.id)
                    }
                    pinDelegate.execute(item)
                }
            }
            else -> throw IllegalArgumentException("AppearanceFragment doesn't handle this action $action")
        }
    }

    fun openPitchDeck(pitchDeckUrl: String) {
        analytics().onChatMuted(fetchKey())
        systemRouter.openUrl(pitchDeckUrl)
    }

    fun pinPerk(perk: Offer) {
        val value = appearance
        if (value != null) {
            analytics().onPairMarked(value.id, perk.id)
        }
    }

    fun connect() {
        add(
            createConnectionRequestUseCase.execute(
                CreateConnectionRequest.CreateRequestParams(
                    fetchKey(),
                    CreateConnectionRequest.RequestType.APPEARANCE
                )
            )
                .doOnSubscribe {
                    // The "request sent" state is shown as soon as the request is subscribed,
                    // before the server answers. On failure the error is shown but that state is
                    // not reverted here.
                    add(view().compose(RxOptionals.unwrapView())
                        .subscribe { it.showConnectionRequestSent() })
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The link status is fetched again after success so the connect button
                    // reflects the server's state.
                    fetchConnectionLinkStatus(fetchKey())
                }, { error ->
                    Timber.e(error, "Create connection failed")
                    showError(error)
                })
        )
    }

    fun showItem(appearance: Appearance?) {
        // A null appearance is ignored.
        if (appearance != null) {
            showItem(Action.ToAppearance(appearance.id))
        }
    }

    private fun showItem(action: Action) {
        add(view().compose(RxOptionals.unwrapView())
            .subscribe { it.navigate(action) })
    }

    /**
     * The endorser section is hidden in three cases: endorsement is off in remote config, there is
     * no endorserId, or the fetch fails.
     */
    private fun loadEndorser() {
        if (remoteConfigController.isEndorsementEnabled()) {
            val endorserId = appearance?.endorserId
            if (endorserId != null) {
                add(getAppearanceUseCase.execute(endorserId)
                    .subscribe({ endorser ->
                        add(view().compose(RxOptionals.unwrapView())
                            .subscribe { it.showEndorser(endorser) })
                    }, {
                        hideEndorser()
                        Timber.d("Unable to retrieve data from endorser or endorser not available")
                    }))
                return
            }
            hideEndorser()
        } else {
            hideEndorser()
        }
    }

    private fun hideEndorser() {
        add(view().compose(RxOptionals.unwrapView())
            .subscribe { it.hideEndorser() })
    }

    private fun loadEndorsedCompanies() {
        val endorsedAppearanceIds = appearance?.endorsedAppearanceIds
        // A null id list hides the section. An empty list still goes to the use case.
        if (endorsedAppearanceIds != null) {
            add(getAppearancesUseCase.execute(
                GetAppearancesUseCase.Params(3, endorsedAppearanceIds)
            )
                .subscribe({ endorsedAppearancesUiModel ->
                    add(view().compose(RxOptionals.unwrapView())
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
        add(view().compose(RxOptionals.unwrapView())
            .subscribe { it.hideEndorsedCompanies() })
    }

    private fun showError(error: Throwable) {
        add(view().compose(RxOptionals.unwrapView())
            .subscribe { it.showError(error) })
    }

    private fun trackView() {
        val value = appearance
        if (value != null) {
            analytics().onChatOpened(value.id)
        }
    }

    private fun fetchConnectionLinkStatus(id: String) {
        add(getConnectionLinkStatusUseCase.execute(
            GetConnectionLinks.Params(
                id,
                GetConnectionLinks.Source.APPEARANCE
            )
        )
            .subscribe(::onConnectionLinkStatusFetched, { error ->
                Timber.e(error, "Fetch connection failed")
            }))
    }

    private fun onConnectionLinkStatusFetched(status: ConnectionLinkStatus) {
        val button = status.toConnectButtonType(false)
        add(view().compose(RxOptionals.unwrapView())
            .subscribe { (it as AppearanceFragment).showConnectButton(button) })
    }

    private fun showPitchVideo(pitchVideo: PitchVideo?, view: AppearanceFragment) {
        val videoId = pitchVideo?.videoId
        if (videoId == currentVideoUrl) {
            return
        }
        currentVideoUrl = videoId
        if (videoId.isNullOrBlank()) {
            // Restored screens pass quiet = restored so the video state changes quietly.
            view.updatePitchDeckVideo(enabled = false, quiet = restored)
            return
        }
        view.updatePitchDeckVideo(enabled = true, quiet = restored)
        add(getVideoUseCase.execute(
            GetVideoUseCase.Params(videoUrl = videoId, clientSalt = "VIDEO_CLIENT_SECRET_PLACEHOLDER")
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
            { scheduleTimeslotProviderContract.observeTimeslots(fetchKey()).map { it } },
            { view: AppearanceFragment, timeslots -> view.showTimeslots(timeslots) },
            { view: AppearanceFragment, throwable -> RxOptionals.handleError(view, throwable) }
        )
        start(2)
    }

    private fun observeAttendances(details: Appearance, view: AppearanceFragment) {
        // Each showDetails call drops the previous attendance subscription before adding a new
        // one, so only one attendance stream stays active however often details are emitted.
        remove(attendancesDisposable)
        val disposable = observeAttendancesUseCase.fetchByIds(
            details.attendances.map { attendance -> attendance.id }
        )
            .subscribe({ attendances ->
                view.showAttendances(attendances)
            }, { error ->
                Timber.e(error, "Fetch attendances failed")
            })
        attendancesDisposable = disposable
        add(disposable)
    }

    private fun observePerks(details: Appearance, view: AppearanceFragment) {
        // Same replace-before-add rule as for attendances: only the latest perks subscription
        // stays active.
        remove(perksDisposable)
        val disposable = perksForAppearanceUseCase.fetchPerksByIds(details.id)
            .subscribe({ offers ->
                view.showPerks(offers)
            }, { error ->
                Timber.e(error, "Get perks failed")
            })
        perksDisposable = disposable
        add(disposable)
    }

    private fun loadAppearanceFromId(id: String) {
        val endorserId = appearance?.endorserId
        if (endorserId != null) {
            showItem(Action.ToAppearance(endorserId))
        }
    }

    fun openEndorser() {
        val endorserId = appearance?.endorserId
        if (endorserId != null) {
            analytics().onEndorserOpened(endorserId)
            loadAppearanceFromId(endorserId)
        }
    }

    /**
     * Same navigation as openEndorser. Only the analytics event differs.
     */
    fun selectEndorser() {
        val endorserId = appearance?.endorserId
        if (endorserId != null) {
            analytics().onEndorserSelected(endorserId)
            loadAppearanceFromId(endorserId)
        }
    }

    fun openEndorsedCompanies() {
        add(view().compose(RxOptionals.unwrapView())
            .subscribe { it.showEndorsedCompanies(appearance?.endorsedAppearanceIds) })
    }

    /**
     * Refresh navigates again to the current appearance. ToAppearance navigates to another
     * appearance by its id.
     */
    sealed class Action {
        object Refresh : Action()

        data class ToAppearance(val appearanceId: String) : Action()
    }
}
