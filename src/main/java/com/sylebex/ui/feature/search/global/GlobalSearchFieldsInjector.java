/*
 * Hands SearchListPresenter its collaborators: filter and query sources, routing, remote config,
 * type mapping, and three BasePresenter delegates for pin, unpin and the attendance list. Most
 * method and parameter names differ from the fields they write, so the field on the left of each
 * assignment is the guide when changing the wiring.
 */
package com.sylebex.ui.feature.search.global;

import com.sylebex.core.j.Receiver;
import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.schedule2.Schedulable;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.features.search.global.GlobalSearchActionsImpl;
import com.sylebex.ui.common.presenter.BasePresenter;
import com.sylebex.ui.common.presenter.pin.PinView;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.home.timeslot.AppearanceSelectionListener;
import com.sylebex.ui.feature.search.filter.controller.FilterController;
import com.sylebex.ui.feature.search.filter.controller.FilterEvent;
import com.sylebex.ui.feature.search.filter.maps.mapper.ContextTypeMapper;
import com.sylebex.view.ErrorView;

import java.util.List;

/**
 * Populates SearchListPresenter field by field. Each call is independent, so any field whose
 * method is not called stays null.
 */
public final class GlobalSearchFieldsInjector {
    /**
     * The GlobalSearchActionsImpl is stored in observeGlobalQueryUseCase; the assignment, not the
     * method name, says where it lands.
     */
    public static void injectControllerEvents(SearchListPresenter subjects, GlobalSearchActionsImpl controller) {
        subjects.observeGlobalQueryUseCase = controller;
    }


    public static void injectGlobalSearchEvent(SearchListPresenter presenter, Receiver<FilterEvent> globalSearchEvent) {
        presenter.globalSearchEvent = globalSearchEvent;
    }

    public static void injectFilterPresenter(SearchListPresenter instance, FilterController filterPresenter) {
        instance.globalSearchController = filterPresenter;
    }

    /**
     * The HeaderAndFooterDecorator is stored in headerAndFooterDecorator, whatever the parameter
     * is called.
     */
    public static void injectNavigator(SearchListPresenter instance, HeaderAndFooterDecorator navigator) {
        instance.headerAndFooterDecorator = navigator;
    }

    public static void injectDomainRepository(SearchListPresenter instance, RemoteConfigController domainRepository) {
        instance.remoteConfigController = domainRepository;
    }

    /**
     * The ContextTypeMapper ends up in classToSearchTabMapper.
     */
    public static void injectContextTypeMapper(SearchListPresenter instance, ContextTypeMapper contextTypeMapper) {
        instance.classToSearchTabMapper = contextTypeMapper;
    }

    /**
     * The ProfileNavigator goes into profileRouter.
     */
    public static void injectDetailsAdapter(SearchListPresenter instance, ProfileNavigator detailsAdapter) {
        instance.profileRouter = detailsAdapter;
    }

    /**
     * The AppearanceSelectionListener goes into timeslotRouter.
     */
    public static void injectAppearanceListener(SearchListPresenter instance, AppearanceSelectionListener appearanceListener) {
        instance.timeslotRouter = appearanceListener;
    }

    /**
     * pinDelegate and unpinDelegate share the type BasePresenter<Schedulable, PinView>, so the
     * compiler cannot tell them apart. Passing the unpin presenter here would wire it as the pin
     * delegate.
     */
    public static void injectPinPresenter(
            SearchListPresenter chatPinRouterAdapter,
            BasePresenter<Schedulable, PinView> pinPresenter) {
        chatPinRouterAdapter.pinDelegate = pinPresenter;
    }

    /**
     * This method writes unpinDelegate, and its first parameter is the SearchListPresenter being
     * filled.
     */
    public static void injectReportFlow(
            SearchListPresenter chatUnpinRouterAdapter,
            BasePresenter<Schedulable, PinView> unpinPresenter) {
        chatUnpinRouterAdapter.unpinDelegate = unpinPresenter;
    }

    /**
     * A BasePresenter over a List of Attendance with an ErrorView is stored in chatDelegate.
     */
    public static void injectScheduleList(
            SearchListPresenter instance,
            BasePresenter<List<Attendance>, ErrorView> chatPresenter) {
        instance.chatDelegate = chatPresenter;
    }

}
