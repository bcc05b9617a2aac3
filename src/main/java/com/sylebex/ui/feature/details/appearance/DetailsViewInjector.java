/*
 * Static setters fill the collaborators of an AppearancePresenter. These are use cases for
 * appearances, perks, attendances, video and connection links, routers for links, channels, files,
 * profiles, timeslots and search, a social network name mapper, a remote config controller and
 * three BasePresenter delegates. Each method writes one argument into one field with no checks and
 * no dependence on the others, so the setters may run in any order, and a second call simply
 * overwrites the field.
 */
package com.sylebex.ui.feature.details.appearance;

import java.util.List;

import com.sylebex.application.injection.mapping.SocialNetworkNameMapper;
import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.schedule2.Schedulable;
import com.sylebex.domain.appearance3.AppearanceRepository;
import com.sylebex.domain.appearance.GetAppearance;
import com.sylebex.domain.appearance.GetAppearances;
import com.sylebex.domain.attendance.select.GetSelectedAttendancesUseCase;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import com.sylebex.domain.connection.usecase.links.GetConnectionLinks;
import com.sylebex.domain.connection.usecase.requests.CreateConnectionRequest;
import com.sylebex.domain.perks2.FetchPerksByIdsUseCase;
import com.sylebex.domain.perks2.RedeemPerkUseCase;
import com.sylebex.domain.video.usecase.GetVideoUseCase;
import com.sylebex.ui.common.presenter.BasePresenter;
import com.sylebex.ui.common.presenter.pin.PinView;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.helper.FileIntentSender;
import com.sylebex.ui.feature.home.chats.di.ChannelRouter;
import com.sylebex.ui.feature.home.timeslot.AppearanceSelectionListener;
import com.sylebex.ui.feature.links.LinkOpener;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;
import com.sylebex.view.ErrorView;

public final class DetailsViewInjector {
    /**
     * The AppearanceRepository is stored in appearanceProviderContract, a field named differently
     * from the method.
     */
    public static void injectMainUseCase(AppearancePresenter appearancePresenter, AppearanceRepository appearanceRepository) {
        appearancePresenter.appearanceProviderContract = appearanceRepository;
    }

    /**
     * This fills the presenter's own remoteConfigController, separate from the AppearanceFragment
     * field of the same name.
     */
    public static void injectRemoteConfigController(AppearancePresenter appearancePresenter, RemoteConfigController remoteConfigController) {
        appearancePresenter.remoteConfigController = remoteConfigController;
    }

    public static void injectLinkOpener(AppearancePresenter appearancePresenter, LinkOpener linkOpener) {
        appearancePresenter.linkOpener = linkOpener;
    }

    public static void injectChannelRouter(AppearancePresenter appearancePresenter, ChannelRouter channelRouter) {
        appearancePresenter.channelRouter = channelRouter;
    }

    /**
     * A FileIntentSender is what fills systemRouter.
     */
    public static void injectSystemRouter(AppearancePresenter appearancePresenter, FileIntentSender fileIntentSender) {
        appearancePresenter.systemRouter = fileIntentSender;
    }

    public static void injectProfileRouter(AppearancePresenter appearancePresenter, ProfileNavigator profileNavigator) {
        appearancePresenter.profileRouter = profileNavigator;
    }

    /**
     * The timeslotRouter field receives an AppearanceSelectionListener.
     */
    public static void injectTimeslotRouter(AppearancePresenter appearancePresenter, AppearanceSelectionListener appearanceSelectionListener) {
        appearancePresenter.timeslotRouter = appearanceSelectionListener;
    }

    public static void injectSocialNetworkNameMapper(AppearancePresenter appearancePresenter, SocialNetworkNameMapper socialNetworkNameMapper) {
        appearancePresenter.socialNetworkNameMapper = socialNetworkNameMapper;
    }

    /**
     * The ScheduleTimeslotProviderContract is kept under a field named after its type.
     */
    public static void injectScheduleTimeslotProviderContract(AppearancePresenter appearancePresenter, ScheduleTimeslotProviderContract scheduleTimeslotProviderContract) {
        appearancePresenter.scheduleTimeslotProviderContract = scheduleTimeslotProviderContract;
    }

    /**
     * RedeemPerkUseCase is stored under perkRedeemUseCase.
     */
    public static void injectPerkRedeemUseCase(AppearancePresenter appearancePresenter, RedeemPerkUseCase redeemPerkUseCase) {
        appearancePresenter.perkRedeemUseCase = redeemPerkUseCase;
    }

    /**
     * GetSelectedAttendancesUseCase fills the observeAttendancesUseCase field.
     */
    public static void injectObserveAttendancesUseCase(AppearancePresenter appearancePresenter, GetSelectedAttendancesUseCase getSelectedAttendancesUseCase) {
        appearancePresenter.observeAttendancesUseCase = getSelectedAttendancesUseCase;
    }

    /**
     * FetchPerksByIdsUseCase fills the perksForAppearanceUseCase field.
     */
    public static void injectPerksForAppearanceUseCase(AppearancePresenter appearancePresenter, FetchPerksByIdsUseCase fetchPerksByIdsUseCase) {
        appearancePresenter.perksForAppearanceUseCase = fetchPerksByIdsUseCase;
    }

    /**
     * The chat delegate is a BasePresenter typed on a list of Attendance and an ErrorView, so only
     * a presenter with exactly those type arguments fits.
     */
    public static void injectChatDelegate(AppearancePresenter appearancePresenter, BasePresenter<List<Attendance>, ErrorView> basePresenter) {
        appearancePresenter.chatDelegate = basePresenter;
    }

    /**
     * The pin and unpin delegates share the type BasePresenter of Schedulable and PinView, so
     * swapping the two arguments still compiles; callers must pass each delegate to its own
     * setter.
     */
    public static void injectPinDelegate(AppearancePresenter appearancePresenter, BasePresenter<Schedulable, PinView> basePresenter) {
        appearancePresenter.pinDelegate = basePresenter;
    }

    /**
     * Fills unpinDelegate, the counterpart of pinDelegate above. Nothing here stops both fields
     * from holding the same object.
     */
    public static void injectUnpinDelegate(AppearancePresenter appearancePresenter, BasePresenter<Schedulable, PinView> basePresenter) {
        appearancePresenter.unpinDelegate = basePresenter;
    }

    public static void injectSearchRouter(AppearancePresenter appearancePresenter, SearchNavigator searchNavigator) {
        appearancePresenter.searchRouter = searchNavigator;
    }

    public static void injectVideoUseCase(AppearancePresenter appearancePresenter, GetVideoUseCase getVideoUseCase) {
        appearancePresenter.getVideoUseCase = getVideoUseCase;
    }

    /**
     * GetConnectionLinks is written to getConnectionLinkStatusUseCase.
     */
    public static void injectConnectionLinkStatusUseCase(AppearancePresenter appearancePresenter, GetConnectionLinks getConnectionLinks) {
        appearancePresenter.getConnectionLinkStatusUseCase = getConnectionLinks;
    }

    public static void injectCreateConnectionRequestUseCase(AppearancePresenter appearancePresenter, CreateConnectionRequest createConnectionRequest) {
        appearancePresenter.createConnectionRequestUseCase = createConnectionRequest;
    }

    /**
     * GetAppearance goes here and GetAppearances goes in the setter below; the two have distinct
     * types and fill distinct fields.
     */
    public static void injectAppearanceUseCase(AppearancePresenter appearancePresenter, GetAppearance getAppearance) {
        appearancePresenter.getAppearanceUseCase = getAppearance;
    }

    public static void injectAppearancesUseCase(AppearancePresenter appearancePresenter, GetAppearances getAppearances) {
        appearancePresenter.getAppearancesUseCase = getAppearances;
    }
}
