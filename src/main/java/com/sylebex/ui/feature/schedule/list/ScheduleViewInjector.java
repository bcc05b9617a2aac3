/*
 * Fills a SchedulePresenter's dependencies for data access, navigation, pinning, search, player
 * commands and remote config, writing each into a field through its own static method. The methods
 * hold no state and return nothing, and they can run in any order. A second call for the same
 * field replaces the first value, and null arguments are stored as given.
 */
package com.sylebex.ui.feature.schedule.list;

import com.sylebex.core.j.Receiver;
import com.sylebex.core.models.schedule2.Schedulable;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.domain.schedule.filtered.GetFilteredScheduleUseCase;
import com.sylebex.ui.common.presenter.BasePresenter;
import com.sylebex.ui.common.presenter.pin.PinView;
import com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventNavigator;
import com.sylebex.ui.feature.home.timeslot.AppearanceSelectionListener;
import com.sylebex.ui.feature.links.LinkOpener;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;
import com.sylebex.video.provider.CommandRelay;

public final class ScheduleViewInjector {
    public static void setUserProviderContract(SchedulePresenter instance, UserProviderContract userProviderContract) {
        instance.userProviderContract = userProviderContract;
    }

    public static void setGetScheduleItemsUseCase(SchedulePresenter instance, GetFilteredScheduleUseCase getScheduleItemsUseCase) {
        instance.getScheduleItemsUseCase = getScheduleItemsUseCase;
    }

    public static void setTimeslotRouter(SchedulePresenter instance, AppearanceSelectionListener timeslotRouter) {
        instance.timeslotRouter = timeslotRouter;
    }

    public static void setInfoRouter(SchedulePresenter instance, LinkOpener infoRouter) {
        instance.infoRouter = infoRouter;
    }

    public static void setCalendarEventRouter(SchedulePresenter instance, CalendarEventNavigator calendarEventRouter) {
        instance.calendarEventRouter = calendarEventRouter;
    }

    /**
     * The pin and unpin delegates share the type BasePresenter<Schedulable, PinView>. Only the
     * choice of setter decides which field an instance lands in, so swapping the two calls would
     * swap the fields' contents with no compile-time error.
     */
    public static void setPinDelegate(SchedulePresenter instance, BasePresenter<Schedulable, PinView> pinDelegate) {
        instance.pinDelegate = pinDelegate;
    }

    public static void setUnpinDelegate(SchedulePresenter instance, BasePresenter<Schedulable, PinView> unpinDelegate) {
        instance.unpinDelegate = unpinDelegate;
    }

    public static void setSearchRouter(SchedulePresenter instance, SearchNavigator searchRouter) {
        instance.searchRouter = searchRouter;
    }

    /**
     * The receiver takes CommandRelay.Command values. This setter only stores it and sends no
     * command itself.
     */
    public static void setPublisherPlayerCommand(SchedulePresenter instance, Receiver<CommandRelay.Command> publisherPlayerCommand) {
        instance.publisherPlayerCommand = publisherPlayerCommand;
    }

    public static void setRemoteConfigController(SchedulePresenter instance, RemoteConfigController remoteConfigController) {
        instance.remoteConfigController = remoteConfigController;
    }
}
