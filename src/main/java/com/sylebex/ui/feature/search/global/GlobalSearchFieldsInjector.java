package com.sylebex.ui.feature.search.global;

import com.sylebex.core.j.Receiver;
import com.sylebex.core.models.contact.Attendance;
import com.sylebex.core.models.schedule2.Schedulable;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.features.search.global.GlobalSearchController2;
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
 * Populates GlobalSearchPresenter2 field by field. Each call is independent, so any field whose
 * method is not called stays null.
 */
public final class GlobalSearchFieldsInjector {
    /**
     * The GlobalSearchController2 is stored in observeGlobalQueryUseCase; the assignment, not the
     * method name, says where it lands.
     */
    public static void injectControllerEvents(GlobalSearchPresenter2 subjects, GlobalSearchController2 controller) {
        subjects.observeGlobalQueryUseCase = controller;
    }


    public static void injectGlobalSearchEvent(GlobalSearchPresenter2 presenter, Receiver<FilterEvent> globalSearchEvent) {
        presenter.globalSearchEvent = globalSearchEvent;
    }

    public static void injectFilterPresenter(GlobalSearchPresenter2 instance, FilterController filterPresenter) {
        instance.globalSearchController = filterPresenter;
    }

    public static void injectNavigator(GlobalSearchPresenter2 instance, HeaderAndFooterDecorator navigator) {
        instance.headerAndFooterDecorator = navigator;
    }

    public static void injectDomainRepository(GlobalSearchPresenter2 instance, RemoteConfigController domainRepository) {
        instance.remoteConfigController = domainRepository;
    }

    public static void injectContextTypeMapper(GlobalSearchPresenter2 instance, ContextTypeMapper contextTypeMapper) {
        instance.classToSearchTabMapper = contextTypeMapper;
    }

    public static void injectDetailsAdapter(GlobalSearchPresenter2 instance, ProfileNavigator detailsAdapter) {
        instance.profileRouter = detailsAdapter;
    }

    public static void injectAppearanceListener(GlobalSearchPresenter2 instance, AppearanceSelectionListener appearanceListener) {
        instance.timeslotRouter = appearanceListener;
    }

    /**
     * Pin and unpin delegates share the type BasePresenter<Schedulable, PinView>. Passing one to
     * the other method compiles and swaps pinDelegate with unpinDelegate.
     */
    public static void injectPinPresenter(
            GlobalSearchPresenter2 chatPinRouterAdapter,
            BasePresenter<Schedulable, PinView> pinPresenter) {
        chatPinRouterAdapter.pinDelegate = pinPresenter;
    }

    /**
     * Writes unpinDelegate; pair it with injectPinPresenter by the field each one sets.
     */
    public static void injectReportFlow(
            GlobalSearchPresenter2 chatUnpinRouterAdapter,
            BasePresenter<Schedulable, PinView> unpinPresenter) {
        chatUnpinRouterAdapter.unpinDelegate = unpinPresenter;
    }

    public static void injectScheduleList(
            GlobalSearchPresenter2 instance,
            BasePresenter<List<Attendance>, ErrorView> chatPresenter) {
        instance.chatDelegate = chatPresenter;
    }

}
