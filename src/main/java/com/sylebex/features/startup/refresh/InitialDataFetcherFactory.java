/*
 * Supplies InitialDataFetcher objects to Dagger from twenty-one providers covering attendances,
 * appearances, discover, location, scans, contact and appearance requests, notifications,
 * settings, chat blocks and channels, calendar, schedule timeslots and tracks, search config, a
 * Boolean cache store, the navigation drawer, perks and event formats. The constructor and create
 * only keep the providers, and nothing is resolved until get runs. Each get resolves every
 * provider once, in parameter order, and hands the results to newInstance, which calls the
 * InitialDataFetcher constructor in that same order.
 */
package com.sylebex.features.startup.refresh;

import com.sylebex.domain.appearance.AppearancesPager;
import com.sylebex.domain.attendance.fetch.FetchMissingAttendancesUseCase;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.calendar.CalendarEventFetcher;
import com.sylebex.domain.chat.RefreshAllDiscoverUseCase;
import com.sylebex.domain.conference.data.di.RefreshAllNotificationsUseCase;
import com.sylebex.domain.connection.usecase.requests.GetRequestsStream;
import com.sylebex.domain.appearance.sync.SyncAppearanceRequestsInteractor;
import com.sylebex.domain.contacts.request.sync.SyncRequestsUseCase;
import com.sylebex.domain.contacts.scan.RefreshScansUseCase;
import com.sylebex.domain.eventformat.usecase.EventFormatUseCase;
import com.sylebex.domain.location.LocationUseCase;
import com.sylebex.domain.navigationdrawer.usecase.NavigationDrawerUseCase;
import com.sylebex.domain.perks2.PerksListRefresher;
import com.sylebex.domain.schedule.timeslot.usecase.RefreshScheduleTimeslotsUseCase;
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase;
import com.sylebex.domain.search.impl.SearchConfigSaveUseCase;
import com.sylebex.domain.settings.impl.SettingsStreamUseCase;
import com.sylebex.features.chatblock.data.ChatBlockLoadUseCase;
import com.sylebex.features.chat.channels.ChannelSyncer;
import com.sylebex.features.chat.channels2.UpdateChannelMessagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * To add or remove a dependency, edit the fields, constructor, get, create and newInstance
 * together and keep one shared order across all five. Position is the only link between a provider
 * and its constructor slot.
 */
public final class InitialDataFetcherFactory implements Factory<InitialDataFetcher> {
    /**
     * Trace each dependency by its declared type, not its field name. For example, prices supplies
     * RefreshAllNotificationsUseCase, clock supplies NavigationDrawerUseCase and logger supplies
     * EventFormatUseCase.
     */
    private final Provider<FetchMissingAttendancesUseCase> repository;
    private final Provider<AppearancesPager> session;
    private final Provider<RefreshAllDiscoverUseCase> account;
    private final Provider<LocationUseCase> profile;
    private final Provider<RefreshScansUseCase> refreshScansUseCase;
    private final Provider<SyncRequestsUseCase> syncRequestsUseCase;
    private final Provider<SyncAppearanceRequestsInteractor> syncAppearanceRequestsInteractor;
    private final Provider<RefreshAllNotificationsUseCase> prices;
    private final Provider<SettingsStreamUseCase> tickets;
    private final Provider<ChatBlockLoadUseCase> notifications;
    private final Provider<CalendarEventFetcher> locale;
    private final Provider<ChannelSyncer> preferences;
    private final Provider<UpdateChannelMessagesUseCase> analytics;
    private final Provider<RefreshScheduleTimeslotsUseCase> wallet;
    private final Provider<ScheduleTrackUseCase> payments;
    private final Provider<SearchConfigSaveUseCase> vouchers;
    /**
     * Dagger keys this provider by CacheStore<Boolean>, type argument included, so the graph must
     * bind a store of Boolean values specifically.
     */
    private final Provider<CacheStore<Boolean>> featureFlags;
    private final Provider<GetRequestsStream> router;
    private final Provider<NavigationDrawerUseCase> clock;
    private final Provider<PerksListRefresher> network;
    private final Provider<EventFormatUseCase> logger;

    /**
     * The constructor only stores references and calls no provider, so creating the factory builds
     * none of the twenty-one dependencies.
     */
    public InitialDataFetcherFactory(Provider<FetchMissingAttendancesUseCase> repository, Provider<AppearancesPager> session, Provider<RefreshAllDiscoverUseCase> account, Provider<LocationUseCase> profile, Provider<RefreshScansUseCase> refreshScansUseCase, Provider<SyncRequestsUseCase> syncRequestsUseCase, Provider<SyncAppearanceRequestsInteractor> syncAppearanceRequestsInteractor, Provider<RefreshAllNotificationsUseCase> prices, Provider<SettingsStreamUseCase> tickets, Provider<ChatBlockLoadUseCase> notifications, Provider<CalendarEventFetcher> locale, Provider<ChannelSyncer> preferences, Provider<UpdateChannelMessagesUseCase> analytics, Provider<RefreshScheduleTimeslotsUseCase> wallet, Provider<ScheduleTrackUseCase> payments, Provider<SearchConfigSaveUseCase> vouchers, Provider<CacheStore<Boolean>> featureFlags, Provider<GetRequestsStream> router, Provider<NavigationDrawerUseCase> clock, Provider<PerksListRefresher> network, Provider<EventFormatUseCase> logger) {
        this.repository = repository;
        this.session = session;
        this.account = account;
        this.profile = profile;
        this.refreshScansUseCase = refreshScansUseCase;
        this.syncRequestsUseCase = syncRequestsUseCase;
        this.syncAppearanceRequestsInteractor = syncAppearanceRequestsInteractor;
        this.prices = prices;
        this.tickets = tickets;
        this.notifications = notifications;
        this.locale = locale;
        this.preferences = preferences;
        this.analytics = analytics;
        this.wallet = wallet;
        this.payments = payments;
        this.vouchers = vouchers;
        this.featureFlags = featureFlags;
        this.router = router;
        this.clock = clock;
        this.network = network;
        this.logger = logger;
    }

    @Override
    public InitialDataFetcher get() {
        // Java evaluates these arguments left to right, so providers are resolved in field order.
        // If one throws, the later ones are never called and no fetcher is built. Every call
        // returns a new InitialDataFetcher, since nothing here keeps the result.
        return newInstance(repository.get(), session.get(), account.get(), profile.get(), refreshScansUseCase.get(), syncRequestsUseCase.get(), syncAppearanceRequestsInteractor.get(), prices.get(), tickets.get(), notifications.get(), locale.get(), preferences.get(), analytics.get(), wallet.get(), payments.get(), vouchers.get(), featureFlags.get(), router.get(), clock.get(), network.get(), logger.get());
    }

    /**
     * Static equivalent of the constructor, taking the same twenty-one providers in the same
     * order.
     */
    public static InitialDataFetcherFactory create(Provider<FetchMissingAttendancesUseCase> repository, Provider<AppearancesPager> session, Provider<RefreshAllDiscoverUseCase> account, Provider<LocationUseCase> profile, Provider<RefreshScansUseCase> refreshScansUseCase, Provider<SyncRequestsUseCase> syncRequestsUseCase, Provider<SyncAppearanceRequestsInteractor> syncAppearanceRequestsInteractor, Provider<RefreshAllNotificationsUseCase> prices, Provider<SettingsStreamUseCase> tickets, Provider<ChatBlockLoadUseCase> notifications, Provider<CalendarEventFetcher> locale, Provider<ChannelSyncer> preferences, Provider<UpdateChannelMessagesUseCase> analytics, Provider<RefreshScheduleTimeslotsUseCase> wallet, Provider<ScheduleTrackUseCase> payments, Provider<SearchConfigSaveUseCase> vouchers, Provider<CacheStore<Boolean>> featureFlags, Provider<GetRequestsStream> router, Provider<NavigationDrawerUseCase> clock, Provider<PerksListRefresher> network, Provider<EventFormatUseCase> logger) {
        return new InitialDataFetcherFactory(repository, session, account, profile, refreshScansUseCase, syncRequestsUseCase, syncAppearanceRequestsInteractor, prices, tickets, notifications, locale, preferences, analytics, wallet, payments, vouchers, featureFlags, router, clock, network, logger);
    }

    /**
     * Builds a fetcher directly from dependencies the caller has already resolved, bypassing the
     * providers. get delegates here, so this is the one place that calls the InitialDataFetcher
     * constructor, and its argument order must match that constructor.
     */
    public static InitialDataFetcher newInstance(FetchMissingAttendancesUseCase repository, AppearancesPager session, RefreshAllDiscoverUseCase account, LocationUseCase profile, RefreshScansUseCase refreshScansUseCase, SyncRequestsUseCase syncRequestsUseCase, SyncAppearanceRequestsInteractor syncAppearanceRequestsInteractor, RefreshAllNotificationsUseCase prices, SettingsStreamUseCase tickets, ChatBlockLoadUseCase notifications, CalendarEventFetcher locale, ChannelSyncer preferences, UpdateChannelMessagesUseCase analytics, RefreshScheduleTimeslotsUseCase wallet, ScheduleTrackUseCase payments, SearchConfigSaveUseCase vouchers, CacheStore<Boolean> featureFlags, GetRequestsStream router, NavigationDrawerUseCase clock, PerksListRefresher network, EventFormatUseCase logger) {
        // Each dependency passes straight through with no null check, so a null from a provider or
        // caller reaches the InitialDataFetcher constructor unchanged.
        return new InitialDataFetcher(repository, session, account, profile, refreshScansUseCase, syncRequestsUseCase, syncAppearanceRequestsInteractor, prices, tickets, notifications, locale, preferences, analytics, wallet, payments, vouchers, featureFlags, router, clock, network, logger);
    }
}
