/*
 * Declares the fragment-level inject overloads, one per fragment, dialog, bottom sheet, holder,
 * screen or presenter type, and keeps no state of its own. The companion's create obtains one from
 * an ActivityComponent, so the activity's component has to be built first. The overload that runs
 * is chosen at compile time from the argument's declared type. Several types share simple names
 * across packages, so import aliases and fully qualified names in these declarations are what keep
 * them apart.
 */
package com.sylebex.ui.common.di

import com.sylebex.ui.feature.about.AboutFragment
import com.sylebex.ui.feature.about.AboutPresenter
import com.sylebex.ui.feature.attendeeprofile.AttendanceProfilePresenter
import com.sylebex.ui.feature.attendeeprofile.AttendeeProfileFragment
import com.sylebex.ui.feature.attendeeprofile.UserProfileFragment
import com.sylebex.ui.feature.attendeeprofile.UserProfilePresenter
import com.sylebex.ui.feature.injectors.notes.NotesListFragment
import com.sylebex.ui.feature.injectors.notes.NotesPresenter
import com.sylebex.ui.feature.injectors.events.PhonebookCtaFragment
import com.sylebex.ui.feature.injectors.events.PhonebookCtaPresenter
import com.sylebex.ui.feature.similarattendances.SimilarAttendancesFragment
import com.sylebex.ui.feature.similarattendances.SimilarAttendancesPresenter
import com.sylebex.ui.feature.blocks.BlocksFragment
import com.sylebex.ui.feature.blocks.BlocksPresenter
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditFragment
import com.sylebex.ui.feature.calendarevent.CalendarEventPresenter
import com.sylebex.ui.feature.checkin.CheckInFragment
import com.sylebex.ui.feature.checkin.CheckInPresenter
import com.sylebex.ui.feature.connections.injection.PendingConnectionsFragment
import com.sylebex.ui.feature.connections.injection.PendingConnectionsPresenter
import com.sylebex.ui.feature.injectors.AuthorizedDataStatusFragment
import com.sylebex.ui.feature.injectors.AuthorizedDataStatusPresenter
import com.sylebex.ui.feature.injectors.NonAuthorizedDataStatusFragment
import com.sylebex.ui.feature.injectors.ProgressPresenter
import com.sylebex.ui.feature.debug.banner.DebugBannerFragment
import com.sylebex.ui.feature.debug.buttonwithloader.DebugButtonWithLoaderFragment
import com.sylebex.ui.feature.debug.fonts.DebugFontsFragment
import com.sylebex.ui.feature.debug.hapticfeedback.DebugHapticFeedbackFragment
import com.sylebex.ui.feature.debug.inputs.DebugInputsFragment
import com.sylebex.ui.feature.debug.menu.DebugMenuFragment
import com.sylebex.ui.feature.details.appearance.AppearanceFragment
import com.sylebex.ui.feature.details.appearance.AppearancePresenter
import com.sylebex.ui.feature.details.schedule.presenter.TalkScheduleFragment
import com.sylebex.ui.feature.details.schedule.presenter.ScheduleDetailsPresenter
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventFragment
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventDetailsPresenter
import com.sylebex.ui.feature.home.company.partners.PartnerCompaniesFragment
import com.sylebex.ui.feature.home.company.partners.PartnerCompaniesPresenter
import com.sylebex.ui.feature.home.company.CompanyTabsFragment
import com.sylebex.ui.feature.home.company.CompanyPresenter
import com.sylebex.ui.feature.home.startups.StartupCompaniesFragment
import com.sylebex.ui.feature.home.startups.StartupCompaniesPresenter
import com.sylebex.ui.feature.home.companies.TrendingCompaniesFragment
import com.sylebex.ui.feature.home.companies.TrendingCompaniesPresenter
import com.sylebex.ui.feature.home.schedule.ScheduleFragment
import com.sylebex.ui.feature.home.schedule.HomePresenter
import com.sylebex.ui.feature.home.schedule2.ScheduleTabFragment
import com.sylebex.ui.feature.home.schedule2.TabPresenter
import com.sylebex.ui.feature.home.chats.ChannelListFragment
import com.sylebex.ui.feature.home.chats.ChannelsPresenter
import com.sylebex.ui.feature.home.chats.ChatsScreenG as ChatsScreen
import com.sylebex.ui.feature.home.chats.ChatsHolder
import com.sylebex.ui.feature.home.chats.channel.ChannelFragment
import com.sylebex.ui.feature.home.chats.channel.ChannelFragmentPresenter
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoFragment
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoPresenter
import com.sylebex.ui.feature.home.people.connections.ConnectionsFragment
import com.sylebex.ui.feature.home.people.connections.ConnectionsPresenter as PeopleConnectionsPresenter
import com.sylebex.ui.feature.home.people.PeopleFragment
import com.sylebex.ui.feature.home.people.PeoplePresenter
import com.sylebex.ui.feature.home.people.list.TrendingPeopleListFragment
import com.sylebex.ui.feature.home.people.list.TrendingPeopleListPresenter
import com.sylebex.ui.feature.licenses.LicensesFragment
import com.sylebex.ui.feature.login.deeplink.DeepLinkSignInFragment
import com.sylebex.ui.feature.login.deeplink.DeepLinkSignInPresenter
import com.sylebex.ui.feature.login.forgotreference.ForgotBookingReferenceFragment
import com.sylebex.ui.feature.login.forgotreference.ForgotBookingReferencePresenter
import com.sylebex.ui.feature.login.signin.SignInFragment
import com.sylebex.ui.feature.login.signin.SignInPresenter
import com.sylebex.ui.feature.mutual.MutualConnectionsFragment
import com.sylebex.ui.feature.mutual.MutualConnectionsPresenter
import com.sylebex.ui.feature.notes.NoteCreateEditFragment as NoteView2
import com.sylebex.ui.feature.notes.NoteEditPresenter
import com.sylebex.ui.feature.notification.NotificationsFragment
import com.sylebex.ui.feature.notification.NotificationsPresenter
import com.sylebex.ui.feature.onboarding.topics.OfferingTopicsFragment
import com.sylebex.ui.feature.onboarding.topics.OfferingTopicsPresenter
import com.sylebex.ui.feature.onboarding.topics.SeekingTopicsFragment
import com.sylebex.ui.feature.onboarding.topics.SeekingTopicsPresenter
import com.sylebex.ui.feature.onboarding.photodialog.ChoosePhotoDialog
import com.sylebex.ui.feature.onboarding.photodialog.ChoosePhotoPresenter
import com.sylebex.ui.feature.onboarding.editprofile.EditProfileFragment
import com.sylebex.ui.feature.onboarding.editprofile.EditProfilePresenter
import com.sylebex.ui.feature.onboarding.countrypicker.CountryItemPickerBottomSheet
import com.sylebex.ui.feature.onboarding.countrypicker.CountryItemPickerPresenter
import com.sylebex.ui.feature.onboarding.industrypicker.IndustryItemPickerFragment
import com.sylebex.ui.feature.onboarding.industrypicker.IndustryItemPickerPresenter
import com.sylebex.ui.feature.onboarding.phone.countrycode.CountryCodeDialogFragment
import com.sylebex.ui.feature.onboarding.phone.countrycode.CountryCodePresenter
import com.sylebex.ui.feature.onboarding.phoneverify.VerifyPhoneNumberFragment
import com.sylebex.ui.feature.onboarding.phoneverify.PhoneVerifyPresenter
import com.sylebex.ui.feature.onboarding.sms.VerifyPhoneNumberCodeBottomSheet
import com.sylebex.ui.feature.onboarding.sms.PhoneVerificationPresenter
import com.sylebex.ui.feature.perks.PerkListFragment
import com.sylebex.ui.feature.perks.PerksPresenter
import com.sylebex.ui.feature.qrscan.myqrcode.MyQrCodeFragment
import com.sylebex.ui.feature.qrscan.myqrcode.MyQrCodePresenter
import com.sylebex.ui.feature.qrscan.scan.NoteFragment
import com.sylebex.ui.feature.qrscan.scan.NotePresenter
import com.sylebex.ui.feature.qrscan.scan.QrScanFragment
import com.sylebex.ui.feature.qrscan.scan.QrScanPresenter
import com.sylebex.ui.feature.schedule.list.ScheduleItemListFragment
import com.sylebex.ui.feature.schedule.list.SchedulePresenter
import com.sylebex.ui.feature.search.attendance.SearchListAttendanceFragment
import com.sylebex.ui.feature.search.attendance.SearchListAttendancePresenter
import com.sylebex.ui.feature.search.filter.component.FilterComponentFragment
import com.sylebex.ui.feature.search.filter.component.FilterComponentPresenter
import com.sylebex.ui.feature.search.filter.component.FilterItemBottomSheetDialogFragment
import com.sylebex.ui.feature.search.filter.component.SearchFilterFragment
import com.sylebex.ui.feature.search.filter.FilterBottomSheetDialogFragment
import com.sylebex.ui.feature.search.filter.FilterPresenter
import com.sylebex.ui.feature.search.global.SearchListFragment
import com.sylebex.ui.feature.search.global.SearchListPresenter
import com.sylebex.ui.feature.settings.SettingsFragment
import com.sylebex.ui.feature.settings.SettingsPresenter
import com.sylebex.ui.feature.socialconnection.SocialNetworksFragment
import com.sylebex.ui.feature.socialconnection.SocialNetworksPresenter
import com.sylebex.ui.feature.socialconnection.injection.TwitterConnectFragment
import com.sylebex.ui.feature.socialconnection.injection.TwitterConnectPresenter
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookFragment
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookPresenter
import com.sylebex.ui.feature.socialconnection.syncphonebook.ImportAddressBookFragment
import com.sylebex.ui.feature.socialconnection.syncphonebook.ImportAddressBookPresenter
import com.sylebex.ui.feature.webapp.WebAppLoginFragment
import com.sylebex.ui.feature.webapp.WebAppLoginPresenter
import com.sylebex.ui.feature.webview.WebViewFragment
import com.sylebex.ui.feature.webview.WebViewPresenter
import com.sylebex.video.view.VideoPlayerFragment
import com.sylebex.video.view.BaseVideoPresenter

/**
 * Every function here is abstract and returns Unit. A call site that holds only a supertype such
 * as Fragment or DialogFragment matches no overload and fails to compile, so inject must be given
 * the concrete type.
 */
interface FragmentComponent {

    /**
     * Pairs such as AboutFragment and AboutPresenter are separate overloads taking one object
     * each, so a fragment and the presenter it uses need one call apiece.
     */
    fun inject(fragment: AboutFragment)
    fun inject(presenter: AboutPresenter)
    /**
     * The matching AttendanceProfilePresenter overload is declared after the notes pair.
     * Declaration order has no effect on which overload is picked.
     */
    fun inject(fragment: AttendeeProfileFragment)
    fun inject(fragment: NotesListFragment)
    fun inject(presenter: NotesPresenter)
    fun inject(presenter: AttendanceProfilePresenter)
    fun inject(fragment: PhonebookCtaFragment)
    fun inject(presenter: PhonebookCtaPresenter)
    fun inject(fragment: SimilarAttendancesFragment)
    fun inject(presenter: SimilarAttendancesPresenter)
    fun inject(fragment: UserProfileFragment)
    fun inject(presenter: UserProfilePresenter)
    fun inject(fragment: BlocksFragment)
    fun inject(presenter: BlocksPresenter)
    fun inject(fragment: CalendarEventCreateEditFragment)
    fun inject(presenter: CalendarEventPresenter)
    fun inject(fragment: CheckInFragment)
    fun inject(presenter: CheckInPresenter)
    fun inject(fragment: PendingConnectionsFragment)
    fun inject(presenter: PendingConnectionsPresenter)
    fun inject(fragment: AuthorizedDataStatusFragment)
    fun inject(presenter: AuthorizedDataStatusPresenter)
    /**
     * NonAuthorizedDataStatusFragment has no same-named presenter. The next overload takes
     * ProgressPresenter, which is a different type from AuthorizedDataStatusPresenter above.
     */
    fun inject(fragment: NonAuthorizedDataStatusFragment)
    fun inject(presenter: ProgressPresenter)
    /**
     * The six debug fragments have fragment overloads only, with no presenter type declared for
     * any of them.
     */
    fun inject(fragment: DebugBannerFragment)
    fun inject(fragment: DebugButtonWithLoaderFragment)
    fun inject(fragment: DebugFontsFragment)
    fun inject(fragment: DebugHapticFeedbackFragment)
    fun inject(fragment: DebugInputsFragment)
    fun inject(fragment: DebugMenuFragment)
    fun inject(fragment: AppearanceFragment)
    fun inject(presenter: AppearancePresenter)
    /**
     * TalkScheduleFragment and ScheduleDetailsPresenter both come from the
     * details.schedule.presenter package, even though their names differ.
     */
    fun inject(fragment: TalkScheduleFragment)
    fun inject(presenter: ScheduleDetailsPresenter)
    /**
     * CalendarEventFragment is from details.schedule.calendarevent, a different package from
     * CalendarEventCreateEditFragment above. CalendarEventDetailsPresenter is a separate type from
     * CalendarEventPresenter.
     */
    fun inject(fragment: CalendarEventFragment)
    fun inject(presenter: CalendarEventDetailsPresenter)
    fun inject(fragment: PartnerCompaniesFragment)
    fun inject(presenter: PartnerCompaniesPresenter)
    fun inject(fragment: CompanyTabsFragment)
    fun inject(presenter: CompanyPresenter)
    fun inject(fragment: StartupCompaniesFragment)
    fun inject(presenter: StartupCompaniesPresenter)
    fun inject(fragment: TrendingCompaniesFragment)
    fun inject(presenter: TrendingCompaniesPresenter)
    /**
     * ScheduleFragment is imported from home.schedule, and the same package supplies the
     * HomePresenter overload below.
     */
    fun inject(fragment: ScheduleFragment)
    /**
     * ScheduleTabFragment and TabPresenter come from the separate home.schedule2 package.
     */
    fun inject(fragment: ScheduleTabFragment)
    fun inject(presenter: TabPresenter)
    /**
     * This HomePresenter is the home.schedule class. The HomePresenter overload in
     * ActivityComponent takes the class from com.sylebex.ui.feature.home, so the two are not
     * interchangeable at call sites.
     */
    fun inject(presenter: HomePresenter)
    /**
     * ChannelListFragment's package also supplies ChannelsPresenter, which is declared further
     * down after the channel and channel-info pairs.
     */
    fun inject(fragment: ChannelListFragment)
    /**
     * ChannelFragmentPresenter is injected here, while ChannelPresenter goes through ActivityComponent.
     * Both exist, so check which one a call site holds.
     */
    fun inject(fragment: ChannelFragment)
    fun inject(presenter: ChannelFragmentPresenter)
    fun inject(fragment: ChannelInfoFragment)
    fun inject(presenter: ChannelInfoPresenter)
    fun inject(presenter: ChannelsPresenter)
    /**
     * ChatsScreen is an import alias for com.sylebex.ui.feature.home.chats.ChatsScreenG. Kotlin
     * aliases apply only within this file, so elsewhere the type goes by ChatsScreenG unless
     * aliased again.
     */
    fun inject(screen: ChatsScreen)
    /**
     * ChatsHolder is injected directly, so an object that is neither a fragment nor a presenter
     * also needs its own call.
     */
    fun inject(holder: ChatsHolder)
    /**
     * This ConnectionsFragment is the home.people.connections class. The connections2 class with
     * the same simple name is written fully qualified below, because an unaliased import can bring
     * in only one of them.
     */
    fun inject(fragment: ConnectionsFragment)
    /**
     * PeopleConnectionsPresenter here is an alias for
     * home.people.connections.ConnectionsPresenter, not the
     * connections2.PeopleConnectionsPresenter declared below. Because the alias takes that simple
     * name in this file, the connections2 type has to be written fully qualified.
     */
    fun inject(presenter: PeopleConnectionsPresenter)
    /**
     * PeopleFragment's presenter overload, PeoplePresenter, sits after the trending-list pair.
     */
    fun inject(fragment: PeopleFragment)
    fun inject(fragment: TrendingPeopleListFragment)
    fun inject(presenter: TrendingPeopleListPresenter)
    fun inject(presenter: PeoplePresenter)
    /**
     * These two take the connections2 types. Their parameter types differ from the ones above, so
     * Kotlin treats them as distinct overloads even though the simple names match.
     */
    fun inject(fragment: com.sylebex.ui.feature.home.people.connections2.ConnectionsFragment)
    fun inject(presenter: com.sylebex.ui.feature.home.people.connections2.PeopleConnectionsPresenter)
    /**
     * LicensesFragment is taken under the parameter name fragment. Only its type selects this
     * overload.
     */
    fun inject(fragment: LicensesFragment)
    fun inject(fragment: DeepLinkSignInFragment)
    fun inject(presenter: DeepLinkSignInPresenter)
    fun inject(fragment: ForgotBookingReferenceFragment)
    fun inject(presenter: ForgotBookingReferencePresenter)
    fun inject(fragment: SignInFragment)
    fun inject(presenter: SignInPresenter)
    fun inject(fragment: MutualConnectionsFragment)
    fun inject(presenter: MutualConnectionsPresenter)
    /**
     * NoteView2 is an import alias, valid only in this file, for
     * com.sylebex.ui.feature.notes.NoteCreateEditFragment. NoteFragment further down is a
     * different class from qrscan.scan.
     */
    fun inject(view: NoteView2)
    /**
     * NoteEditPresenter is the notes-package presenter. NotePresenter below comes from the
     * qrscan.scan package and has its own overload.
     */
    fun inject(presenter: NoteEditPresenter)

    fun inject(fragment: NotificationsFragment)

    fun inject(presenter: NotificationsPresenter)
    fun inject(fragment: OfferingTopicsFragment)
    fun inject(presenter: OfferingTopicsPresenter)
    fun inject(fragment: SeekingTopicsFragment)
    fun inject(presenter: SeekingTopicsPresenter)
    /**
     * The onboarding dialogs and bottom sheets have overloads of their own, just like fragments.
     * Each is followed by a presenter overload on the next line.
     */
    fun inject(dialog: ChoosePhotoDialog)
    fun inject(presenter: ChoosePhotoPresenter)
    fun inject(fragment: EditProfileFragment)
    fun inject(presenter: EditProfilePresenter)
    fun inject(bottomSheet: CountryItemPickerBottomSheet)
    fun inject(presenter: CountryItemPickerPresenter)
    fun inject(fragment: IndustryItemPickerFragment)
    fun inject(presenter: IndustryItemPickerPresenter)
    fun inject(fragment: CountryCodeDialogFragment)
    fun inject(presenter: CountryCodePresenter)
    /**
     * VerifyPhoneNumberFragment pairs with PhoneVerifyPresenter, while the code bottom sheet pairs
     * with PhoneVerificationPresenter. The two presenter names are close but they are separate
     * types.
     */
    fun inject(fragment: VerifyPhoneNumberFragment)
    fun inject(presenter: PhoneVerifyPresenter)
    fun inject(bottomSheet: VerifyPhoneNumberCodeBottomSheet)
    fun inject(presenter: PhoneVerificationPresenter)
    fun inject(fragment: PerkListFragment)
    fun inject(presenter: PerksPresenter)
    fun inject(fragment: MyQrCodeFragment)
    fun inject(presenter: MyQrCodePresenter)
    fun inject(fragment: NoteFragment)
    fun inject(presenter: NotePresenter)
    /**
     * QrScanFragment and QrScanPresenter come from qrscan.scan, not from qrscan, where
     * ActivityComponent's QrScanActivity is imported from.
     */
    fun inject(fragment: QrScanFragment)
    fun inject(presenter: QrScanPresenter)
    /**
     * ScheduleItemListFragment pairs with SchedulePresenter from schedule.list. That is a
     * different type from the home.schedule HomePresenter and from the schedule presenters in
     * ActivityComponent.
     */
    fun inject(fragment: ScheduleItemListFragment)
    fun inject(presenter: SchedulePresenter)
    fun inject(fragment: SearchListAttendanceFragment)
    fun inject(presenter: SearchListAttendancePresenter)
    /**
     * In the filter group, FilterComponentFragment and FilterBottomSheetDialogFragment are each
     * followed by a presenter overload (FilterComponentPresenter, FilterPresenter).
     * FilterItemBottomSheetDialogFragment and SearchFilterFragment have only their own overloads.
     */
    fun inject(fragment: FilterComponentFragment)
    fun inject(presenter: FilterComponentPresenter)
    fun inject(fragment: FilterItemBottomSheetDialogFragment)
    fun inject(fragment: SearchFilterFragment)
    fun inject(fragment: FilterBottomSheetDialogFragment)
    fun inject(presenter: FilterPresenter)
    fun inject(fragment: SearchListFragment)
    fun inject(presenter: SearchListPresenter)
    fun inject(fragment: SettingsFragment)
    /**
     * SettingsFragment and SettingsPresenter are separate types with separate overloads. Neither
     * has a presenter here.
     */
    fun inject(fragment: SettingsPresenter)
    fun inject(fragment: SocialNetworksFragment)
    fun inject(presenter: SocialNetworksPresenter)
    fun inject(fragment: TwitterConnectFragment)
    fun inject(presenter: TwitterConnectPresenter)
    /**
     * SyncPhoneBookFragment and SyncPhoneBookPresenter are injected here, while
     * SyncPhoneBookActivity is injected through ActivityComponent.
     */
    fun inject(fragment: SyncPhoneBookFragment)
    fun inject(presenter: SyncPhoneBookPresenter)
    /**
     * ImportAddressBookFragment and ImportAddressBookPresenter are distinct types, each with its
     * own overload.
     */
    fun inject(fragment: ImportAddressBookFragment)
    fun inject(fragment: ImportAddressBookPresenter)
    /**
     * The web-app login and web-view screens follow the same split: their activities are in
     * ActivityComponent, and their fragment and presenter are here.
     */
    fun inject(fragment: WebAppLoginFragment)
    fun inject(presenter: WebAppLoginPresenter)
    fun inject(fragment: WebViewFragment)
    fun inject(presenter: WebViewPresenter)

    //Video Player
    fun inject(fragment: VideoPlayerFragment)
    fun inject(presenter: BaseVideoPresenter)

    /**
     * Because the companion is named Factory, both FragmentComponent.create(...) and
     * FragmentComponent.Factory.create(...) reach it.
     */
    companion object Factory {
        fun create(activityComponent: ActivityComponent): FragmentComponent {
            // Only forwards: the result is exactly what fragmentComponent() returns on the given
            // ActivityComponent, so whether repeated calls share one instance depends on that
            // method.
            return activityComponent.fragmentComponent()
        }
    }
}
