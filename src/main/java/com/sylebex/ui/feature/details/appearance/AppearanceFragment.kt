/*
 * Shows the detail screen for one appearance: the company profile, track, location, attendances
 * with notes, sessions, perks, social links, pitch deck and an endorser with the companies it
 * supports. The fragment passes user actions to AppearancePresenter and has no data source of its
 * own. The presenter is made by a wrapped factory that hands it the id stored by newInstance, and
 * it pushes data back through the public show, hide and apply methods. Lists use lazily built
 * DelegateAdapters that are attached to their RecyclerViews in onViewCreated. Click streams are
 * subscribed in onResume and cleared in onPause.
 */
package com.sylebex.ui.feature.details.appearance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.models.CompanyLinks
import com.sylebex.core.models.isComplete
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.realm.Company
import com.sylebex.core.models.redeem.Offer
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.core.f.toAppearanceEndorcerStyle
import com.sylebex.data.DateFormatter
import com.sylebex.data.profileCategoryDrawable
import com.sylebex.domain.appearance.model.GetAppearances
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.adapter.AppearanceDelegate
import com.sylebex.ui.common.perk.PerkAdapterDelegate
import com.sylebex.ui.common.attendance.AttendanceAdapterDelegate
import com.sylebex.ui.common.presenter.pin.PinView
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.ui.common.schedule.timeslot.TimeslotAdapter
import com.sylebex.ui.common.socialnetwork.adapter.SocialNetworkAdapter
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.appearance.AppearanceTitle as AppearancesType
import com.sylebex.ui.feature.appearances.AppearancesFragment
import com.sylebex.ui.feature.attendeeprofile.ConnectButtonType
import com.sylebex.ui.feature.attendeeprofile.SocialNetworkMapper
import com.sylebex.ui.feature.attendeeprofile.applyState
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.utils.SnackbarHelper
import com.sylebex.utils.ViewUtils
import com.sylebex.video.view.smallscreen.SmallScreenVideoPlayerFragment
import com.sylebex.view.ErrorView
import com.collision.R
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_appearance_profile.*
import kotlinx.android.synthetic.main.view_profile_header_background.view.*
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

/**
 * The MVP base creates the presenter type named in this annotation, through the factory that
 * setUpView installs.
 */
@RequiresPresenter(value = AppearancePresenter::class)
class AppearanceFragment : BaseMvpFragment<AppearancePresenter>(), PinView, ErrorView {

    /**
     * These injected fields are filled when inject() calls fragmentComponent.inject(this).
     * Adapters that read imageLoader or dateUtils are lazy, so they must not be touched before
     * injection has run.
     */
    @Inject
    lateinit var remoteConfigController : RemoteConfigController

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var dialogUtils: DialogHelper

    @Inject
    lateinit var dateUtils: DateFormatter

    @Inject
    lateinit var staticSocialNetworkUiFactory: SocialNetworkMapper

    private val socialNetworksAdapter by lazy { DelegateAdapter<SocialNetworkUi>(SocialNetworkAdapter()) }

    private val perksAdapter by lazy { DelegateAdapter<Offer>(PerkAdapterDelegate(imageLoader = imageLoader)) }

    private val endorsedAppearancesAdapter by lazy { DelegateAdapter(AppearanceDelegate<Appearance>(imageLoader)) }

    /**
     * The lazy block reads presenter.getStatusCounts() on first access. That access happens in
     * setUpViews during onViewCreated, so the presenter must exist by then. The counts are
     * captured once and not refreshed.
     */
    private val attendancesAdapter by lazy {
        AttendanceAdapterDelegate<Attendance>().apply {
            appImageLoader = imageLoader
            setStatusCounts(presenter.getStatusCounts())
        }
    }

    /**
     * Wraps the attendance delegate. Its allClicks and payloadClicks streams are what onResume
     * subscribes for opening an attendance or its perk chat.
     */
    private val contactsAdapter by lazy { DelegateAdapter(attendancesAdapter) }

    /**
     * Sessions are shown without a time indicator but with stage and date. showInfo copies
     * presenter.isRemoteFeatureOn once, when the adapter is first built, so a later change to that
     * flag does not reach the list.
     */
    private val talksAdapter by lazy {
        DelegateAdapter(TimeslotAdapter<Schedulable>().apply {
            dateUtils = this@AppearanceFragment.dateUtils
            timeIndicator = TalkViewHolder.TimeIndicator.NONE
            showStage = true
            showDate = true
            showInfo = presenter.isRemoteFeatureOn
        })
    }

    /**
     * onPause calls clear() rather than dispose(), so the container stays usable and the next
     * onResume can add new subscriptions to it.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, extras: Bundle?): View?
            = inflater.inflate(R.layout.fragment_appearance_profile, parent, false)

    override fun onViewCreated(view: View, extras: Bundle?) {
        super.onViewCreated(view, extras)
        setUpViews()
    }

    override fun onResume() {
        super.onResume()
        // Every click stream is re-subscribed on each resume and dropped on pause, so no click
        // reaches the presenter while the fragment is paused. Header labels pass their current
        // text, so openTrack, openCountry and openIndustry receive whatever bindProfile or
        // bindProfileType last wrote.
        disposables.addAll(
                contactsAdapter.allClicks().subscribe(Consumer { presenter.openAttendance(it) }),
                contactsAdapter.payloadClicks().subscribe(Consumer { presenter.openPerkChatOrMore(it) }),
                socialNetworksAdapter.allClicks().subscribe(Consumer { presenter.openSocialNetwork(it) }),
                RxView.clicks(profileType).subscribe(Consumer { presenter.openTrack(profileType.text.toString()) }),
                RxView.clicks(profileCountry).subscribe(Consumer { presenter.openCountry(profileCountry.text.toString()) }),
                RxView.clicks(profileIndustry).subscribe(Consumer { presenter.openIndustry(profileIndustry.text.toString()) }),
                perksAdapter.allClicks().subscribe(Consumer { onPerk(it) }),
                talksAdapter.allClicks().subscribe(Consumer { presenter.openTimeslot(it) }),
                talksAdapter.payloadClicks().subscribe(Consumer { presenter.pinOrUnpin(it) }),
                endorsedAppearancesAdapter.allClicks().subscribe(Consumer { presenter.showItem(it) }),
                RxView.clicks(profileEndorserImage).subscribe(Consumer { presenter.selectEndorser() }),
                RxView.clicks(profileEndorser).subscribe(Consumer { presenter.openEndorser() }),
                RxView.clicks(showAllEndorsedAppearances).subscribe(Consumer { presenter.openEndorsedCompanies() }))
        // This plain listener sits outside the disposables. It is overwritten on each resume and
        // is not removed in onPause.
        profileConnectButton.setOnClickListener { showDisconnectConfirmation() }
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun setUpView() {
        // Wraps the default factory so the created presenter gets the appearance id and is injected
        val factory = super.getPresenterFactory()
        presenterFactory = object : PresenterFactory<AppearancePresenter> {
            override fun createPresenter(): AppearancePresenter {
                val presenter = factory.createPresenter()
                // The id comes from arguments written by newInstance under KEY_ID. A fragment
                // built without those arguments fails here with a NullPointerException when the
                // presenter is created.
                presenter.detailId = arguments?.getString(KEY_ID)!!
                // The presenter is injected before it is returned, so its dependencies are ready
                // by the time the base class receives it.
                getComponent().inject(presenter)
                return presenter
            }
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onPinned() {
        SnackbarHelper.showResourceWithAction(view, R.string.calendar_event_pinned, SnackbarHelper.Companion.SnackbarStyle.SUCCESS, true)
    }

    override fun onUnpinned(item: Schedulable) {
        SnackbarHelper.showResourceWithAction(view, R.string.calendar_event_unpinned, SnackbarHelper.Companion.SnackbarStyle.SUCCESS, true)
    }

    /**
     * Errors from the ErrorView contract go to the base class's showApiError.
     */
    override fun showError(throwable: Throwable) {
        showApiError(throwable)
    }

    /**
     * Binds the whole profile in a fixed order: track header first, then the company fields, then
     * the connect button, attendances, pitch deck, social links and stand number. A null company
     * leaves the company-based parts empty or hidden.
     */
    fun showAppearance(appearance: Appearance) {
        bindProfileType(appearance)

        val company = appearance.company
        bindProfile(company)
        profileConnectButton.isVisible = true
        showAttendances(appearance.attendances)
        setupPitchDeck(appearance.pitchDeckUrl)
        socialLinks(company?.externalUrls)

        bindOptionalText(appearanceDetailsLocationContainer, appearanceDetailsLocation, appearance.standNumberInfo)
    }

    /**
     * Example: landscape and not full screen makes the container visible and puts a fresh player
     * into pitchDeckVideoView, replacing any existing one. Full screen with a player already
     * present returns early and keeps that player. Portrait with a player removes it. Portrait
     * without a player only hides the container. commitNow applies the change synchronously, so
     * the next findFragmentByTag sees the new state.
     */
    fun updatePitchDeckVideo(isDeviceInLandscape: Boolean, isFullScreen: Boolean) {
        pitchDeckVideoViewContainer.isVisible = isDeviceInLandscape
        pitchDeckVideoFrame.setAspectRatio(16f / 9f)
        val fragment = childFragmentManager.findFragmentByTag(SmallScreenVideoPlayerFragment.getTag())
        if (isFullScreen && fragment != null)
            return
        if (isDeviceInLandscape)
            childFragmentManager.beginTransaction().replace(R.id.pitchDeckVideoView, SmallScreenVideoPlayerFragment.newInstance(), SmallScreenVideoPlayerFragment.getTag()).disallowAddToBackStack().commitNow()
        else if (!isDeviceInLandscape && fragment != null)
            childFragmentManager.beginTransaction().remove(fragment).commitNow()
    }

    fun hidePlayer() {
        SnackbarHelper.showResource(view, R.string.appearance_chat_error, SnackbarHelper.Companion.SnackbarStyle.FAILURE)
    }

    fun showFetchingError() {
        SnackbarHelper.showResource(view, R.string.common_fetching_error, SnackbarHelper.Companion.SnackbarStyle.FAILURE)
    }

    /**
     * The dialog cannot be dismissed. Its only action asks the presenter to close the screen.
     */
    fun showRetryDialog() {
        dialogUtils.showTextDialog(message = getString(R.string.common_fetching_error),
                confirmAction = { presenter.closeScreen() },
                cancelable = false)
    }

    /**
     * Replaces the whole session list and hides the section when the list is empty. showPerks
     * works the same way.
     */
    fun showTalks(timeslots: List<Session>) {
        talksContainer.isVisible = timeslots.isNotEmpty()
        talksAdapter.clearItems()
        talksAdapter.addItems(timeslots)
        talksAdapter.notifyDataSetChanged()
    }

    fun applyConnectButton(connectButtonType: ConnectButtonType) {
        connectButtonType.applyState(profileConnectButton, true)
    }

    fun startLoading() {
        profileConnectButton.showLoader()
    }

    fun showPerks(perks: List<Offer>) {
        perksContainer.isVisible = perks.isNotEmpty()
        perksAdapter.clearItems()
        perksAdapter.addItems(perks)
        perksAdapter.notifyDataSetChanged()
    }

    fun onRedeemSuccess() {
        dialogUtils.showTextDialog(message = getString(R.string.perk_redeem_success))
    }

    /**
     * When nothing is left after filtering, the section is hidden but the adapter keeps its
     * previous items.
     */
    fun showAttendances(attendances: List<Attendance>) {
        // Only attendances with notes are listed
        val validAttendances = attendances.filter { it.notes != null }
        if (validAttendances.isEmpty())
            appearanceDetailsContactsContainer.isVisible = false
        else {
            appearanceDetailsContactsContainer.isVisible = true
            contactsAdapter.clearItems()
            contactsAdapter.addItems(validAttendances)
            contactsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A null hasMore is treated as false, so the "show all" control appears only when the value is
     * explicitly true.
     */
    fun showEndorsedAppearances(getAppearances: GetAppearances) {
        endorsedAppearances.isVisible = true
        showAllEndorsedAppearances.isVisible = getAppearances.hasMore ?: false
        endorsedAppearancesAdapter.clearItems()
        endorsedAppearancesAdapter.addItems(getAppearances.appearances)
        endorsedAppearancesAdapter.notifyDataSetChanged()
    }

    fun hideEndorsedAppearances() {
        endorsedAppearances.isVisible = false
    }

    /**
     * A null appearance changes nothing, so the endorser views keep their previous visibility. The
     * label is built from a string resource with the company name, then styled in the secondary
     * colour, with the name passed along for styling.
     */
    fun showEndorser(appearance: Appearance?) {
        appearance?.let {
            profileEndorser.isVisible = true
            profileEndorserImage.isVisible = true
            imageLoader.load(this, it.company?.logoUrl, profileEndorserImage)
            profileEndorser.text = getString(R.string.appearance_supported_by, it.company?.name).toAppearanceEndorcerStyle(resources.getColor(R.color.secondary, requireActivity().theme), it.company?.name)
        }
    }

    fun hideEndorser() {
        profileEndorser.isVisible = false
        profileEndorserImage.isVisible = false
    }

    /**
     * Null ids do nothing. Otherwise the parent manager's R.id.container is replaced by a list of
     * supported startups, and the step goes on the back stack under TAG. The four animations are,
     * in order, enter, exit, pop-enter and pop-exit, so going back slides the other way.
     */
    fun openDetails(ids: List<String>?) {
        ids?.let {
            parentFragmentManager.beginTransaction().addToBackStack(TAG).setCustomAnimations(
                    R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                    .replace(R.id.container, AppearancesFragment.newInstance(it, AppearancesType.SUPPORTED_STARTUPS))
                    .commit()
        }

    }

    /**
     * Email and job title are always hidden on this screen. A homepage tap logs a click with
     * screenName and opens whatever URL text bindProfile wrote.
     */
    private fun setUpViews() {
        toolbar.setNavigationOnClickListener { presenter.navigateUp() }
        emailContainer.isVisible = false
        profileFullJob.isVisible = false
        url.setOnClickListener {
            crashlyticsAnalyticTracker.logClick(screenName, "homepage")
            presenter.openHomepage(url.text.toString())
        }
        fabAction.setOnClickListener { presenter.openChannel() }

        with(companyListView) {
            isFocusable = false
            isNestedScrollingEnabled = false
            // Index 0 puts the divider first in the decoration list of this RecyclerView.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL), 0)
            adapter = contactsAdapter
        }

        setupSocialNetworksList()
        setupPerksList()
        setupSessionsList()
        setupEndorsedAppearancesList()
    }

    private fun setupEndorsedAppearancesList() {
        endorsedAppearancesList.apply {
            isFocusable = false
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL), 0)
            adapter = endorsedAppearancesAdapter
        }
    }

    private fun setupPerksList() {
        perks.apply {
            isFocusable = false
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL), 0)
            adapter = perksAdapter
        }
    }

    /**
     * Social icons scroll horizontally, so the divider uses the HORIZONTAL orientation to match
     * the layout manager.
     */
    private fun setupSocialNetworksList() {
        val llm = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        socialIconsList.apply {
            isFocusable = false
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL), 0)
            layoutManager = llm
            adapter = socialNetworksAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun setupSessionsList() {
        talksSectionHeading.setTitle(getString(R.string.appearance_sessions))
        sessionList.apply {
            adapter = talksAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL), 0)
            isNestedScrollingEnabled = false
        }
    }

    /**
     * A null or blank URL skips loading, so the image view keeps its previous content. Otherwise
     * the placeholder drawable is used both while loading and on error.
     */
    private fun loadCompanyPhoto(logoUrl: String?) {
        if (!logoUrl.isNullOrBlank()) {
            val options = ImageLoaderOptions.Builder()
                    .placeholder(R.drawable.user_image_placeholder)
                    .error(R.drawable.user_image_placeholder)
                    .build()
            imageLoader.load(this, logoUrl, appearanceCompanyPhoto, options)
        }
    }

    /**
     * The section is only ever made visible here, never hidden, so it keeps its layout default
     * when there is no link.
     */
    private fun setupPitchDeck(link: String?) {
        if (!link.isNullOrBlank()) {
            pitchDeckView.isVisible = true
            openPitchDeck.setOnClickListener { presenter.openPitchDeck(link) }
        }
    }

    /**
     * Name, pitch text, country and industry each go to ViewUtils.updateTextVisibility with their
     * view. Country and industry also pass their enclosing section. The homepage row shows only
     * when homepage2 is non-blank.
     */
    private fun bindProfile(company: Company?) {
        val links = company?.externalUrls
        val logoUrl = company?.logoUrl
        loadCompanyPhoto(logoUrl)
        val name = company?.name
        ViewUtils.updateTextVisibility(name, profileFullName, null)

        val industry = company?.industry
        val location = company?.country
        val text = company?.elevatorPitch

        ViewUtils.updateTextVisibility(text, profileDescription, null)
        ViewUtils.updateTextVisibility(location?.name, profileCountry, locationSection)
        ViewUtils.updateTextVisibility(industry?.name, profileIndustry, industrySection)

        if (links == null || links.homepage2.isNullOrBlank()) {
            urlContainer.isVisible = false
        } else {
            urlContainer.isVisible = true
            url.text = links.homepage2
        }
    }

    /**
     * One null or blank check decides the container's visibility. The text view may be null, in
     * which case only the visibility changes.
     */
    private fun bindOptionalText(view: View, textView: TextView?, text: String?) {
        if (text.isNullOrBlank())
            view.isVisible = false
        else {
            view.isVisible = true
            textView?.text = text
        }
    }

    /**
     * Null links leave the section untouched. When isComplete() returns true the section is
     * hidden. Otherwise one entry is built per non-blank field, in the fixed order LinkedIn,
     * Twitter, AngelList, Facebook, Crunchbase, Instagram. For example, only twitter2 and
     * facebook2 set gives two icons, Twitter then Facebook.
     */
    private fun socialLinks(links: CompanyLinks?) {
        if (links != null && links.isComplete()) {
            socialNetworksView.visibility = View.GONE
        } else if (links != null) {
            socialNetworksView.visibility = View.VISIBLE

            val profiles = ArrayList<SocialNetworkUi>()
            if (!links.linkedin2.isNullOrBlank())
                profiles.add(staticSocialNetworkUiFactory.create(NetworkType.LINKEDIN.toString(), links.linkedin2))

            if (!links.twitter2.isNullOrBlank())
                profiles.add(staticSocialNetworkUiFactory.create(NetworkType.TWITTER.toString(), links.twitter2))

            if (!links.angellist2.isNullOrBlank())
                profiles.add(staticSocialNetworkUiFactory.create(NetworkType.ANGELLIST.toString(), links.angellist2))

            if (!links.facebook2.isNullOrBlank())
                profiles.add(staticSocialNetworkUiFactory.create(NetworkType.FACEBOOK.toString(), links.facebook2))

            if (!links.crunchbase2.isNullOrBlank())
                profiles.add(staticSocialNetworkUiFactory.create(NetworkType.CRUNCHBASE.toString(), links.crunchbase2))

            if (!links.instagram2.isNullOrBlank())
                profiles.add(staticSocialNetworkUiFactory.create(NetworkType.INSTAGRAM.toString(), links.instagram2))

            socialNetworksAdapter.clearItems()
            socialNetworksAdapter.addItems(profiles)
            socialNetworksAdapter.notifyDataSetChanged()
        }
    }

    /**
     * With a track, the label and header image follow it. Without one, only the label is hidden
     * and the header keeps whatever image it had.
     */
    private fun bindProfileType(appearance: Appearance) {
        appearance.track?.let { tag ->
            profileType.isVisible = true
            profileType.text = tag.name
            headerBackground.staticImageView.setImageResource(profileCategoryDrawable(tag))
        } ?: run {
            profileType.isVisible = false
        }
    }

    /**
     * pinPerk is called before the dialog and runs whether or not the user confirms. Only
     * confirming calls redeemPerk. A null terms text shows an empty message.
     */
    private fun onPerk(offer: Offer) {
        presenter.pinPerk(offer)

        dialogUtils.showTextConfirmDialog(message = offer.termsAndConditions ?: "",
                confirmAction = { presenter.redeemPerk(offer) },
                confirmText = R.string.perks_register,
                cancelText = R.string.common_cancel_action)
    }

    /**
     * The message text comes from presenter.remoteConfigValue, and confirming calls
     * presenter.connect().
     */
    private fun showDisconnectConfirmation() {
        dialogUtils.showTextConfirmDialog(
                message = presenter.remoteConfigValue,
                confirmAction = { presenter.connect() },
                confirmText = R.string.ok,
                cancelText = R.string.cancel)
    }

    fun handleNavigation(navigation: AppearancePresenter.Action) {
        // Close finishes the whole activity. Only ToAppearance opens another screen; any other
        // action is ignored.
        if (navigation == AppearancePresenter.Action.Close) {
            closeScreen()
        } else if (navigation is AppearancePresenter.Action.ToAppearance) {
            openDetailsScreen(navigation.appearanceId)
        }
    }

    private fun openDetailsScreen(appearanceId: String) {
        startActivity(DetailsActivity.createIntent(requireContext(), DetailsType.APPEARANCE, appearanceId))
    }

    private fun closeScreen() {
        requireActivity().finish()
    }

    /**
     * Used as the screen label when the homepage click is logged.
     */
    override val screenName: String
        get() = "Appearance"

    companion object {
        /**
         * The same key is written by newInstance and read by the presenter factory in setUpView.
         */
        private const val KEY_ID = "id"
        private val TAG = AppearanceFragment::class.java.simpleName
        fun newInstance(appearanceId: String): AppearanceFragment = AppearanceFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ID, appearanceId)
            }
        }
    }
}
