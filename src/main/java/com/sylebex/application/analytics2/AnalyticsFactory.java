/*
 * Builds a FirebaseAnalyticsTracker from a FirebaseAnalytics client and twenty event or factory
 * collaborators, each reached through its own javax.inject Provider. Constructing the factory,
 * directly or via create, only stores the 21 providers; nothing is resolved until get runs. get
 * then calls every provider once and passes the results to newInstance, which hands them unchanged
 * to the tracker constructor. The constructor, create, newInstance and the get call all list the
 * dependencies in one fixed order, so a new dependency has to be added at the same position in all
 * four and in the tracker constructor.
 */
package com.sylebex.application.analytics2;

import com.sylebex.application.appearance.AppearanceEvents;
import com.sylebex.application.analytics.events.app.AppStartEvents;
import com.sylebex.application.attendance.AttendanceEvents;
import com.sylebex.application.analytics.firebase.browser.BrowserEventFactory;
import com.sylebex.application.analytics.firebase.calendar.CalendarEventFactory;
import com.sylebex.application.analytics.firebase.chat.ChatEventFactory;
import com.sylebex.application.analytics.firebase.discover.DiscoverEventFactory;
import com.sylebex.application.analytics.firebase.favourite.FavouriteEventFactory;
import com.sylebex.application.analytics.events.filter.FilterEventFactory;
import com.sylebex.application.analytics.login.LoginEvents;
import com.sylebex.application.analytics.navigation.NavigationEvents;
import com.sylebex.application.analytics.notification.NotificationEvents;
import com.sylebex.application.injection.pages.WebScreenFactory;
import com.sylebex.application.analytics.policy.PolicyEngagementEvents;
import com.sylebex.application.analytics.qr.QrEvents;
import com.sylebex.application.analytics.events.chat.ReadReceiptEvents;
import com.sylebex.application.analytics.schedule.ScheduleEvents;
import com.sylebex.application.analytics.screen.ScreenEvents;
import com.sylebex.application.analytics.events.search.SearchEvents;
import com.sylebex.application.analytics.events.social.SocialNetworkEvents;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory {
  /**
   * Twenty-one provider fields, one per tracker constructor argument; they are final and assigned
   * only in the constructor, so a given factory always resolves from the same providers.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LoginEvents> loginEventsProvider;

  private final Provider<BrowserEventFactory> browserEventFactoryProvider;

  private final Provider<ChatEventFactory> chatEventFactoryProvider;

  private final Provider<DiscoverEventFactory> discoverEventFactoryProvider;

  private final Provider<FavouriteEventFactory> favouriteEventFactoryProvider;

  private final Provider<CalendarEventFactory> calendarEventFactoryProvider;

  private final Provider<NotificationEvents> notificationEventsProvider;

  private final Provider<NavigationEvents> navigationEventsProvider;

  private final Provider<QrEvents> qrEventsProvider;

  private final Provider<ScreenEvents> screenEventsProvider;

  private final Provider<SearchEvents> searchEventsProvider;

  private final Provider<SocialNetworkEvents> socialNetworkEventsProvider;

  private final Provider<AppStartEvents> appStartEventsProvider;

  private final Provider<PolicyEngagementEvents> policyEngagementEventsProvider;

  private final Provider<ReadReceiptEvents> readReceiptEventsProvider;

  private final Provider<ScheduleEvents> scheduleEventsProvider;

  private final Provider<FilterEventFactory> filterEventFactoryProvider;

  private final Provider<AppearanceEvents> appearanceEventsProvider;

  private final Provider<AttendanceEvents> attendanceEventsProvider;

  private final Provider<WebScreenFactory> webScreenFactoryProvider;

  /**
   * Stores each provider without calling it, so building the factory creates none of the
   * dependencies; no argument is checked for null, so for example a null qrEventsProvider is
   * accepted here and only fails with a NullPointerException when get dereferences it.
   */
  public AnalyticsFactory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LoginEvents> loginEventsProvider, Provider<BrowserEventFactory> browserEventFactoryProvider,
      Provider<ChatEventFactory> chatEventFactoryProvider,
      Provider<DiscoverEventFactory> discoverEventFactoryProvider,
      Provider<FavouriteEventFactory> favouriteEventFactoryProvider,
      Provider<CalendarEventFactory> calendarEventFactoryProvider,
      Provider<NotificationEvents> notificationEventsProvider,
      Provider<NavigationEvents> navigationEventsProvider, Provider<QrEvents> qrEventsProvider,
      Provider<ScreenEvents> screenEventsProvider, Provider<SearchEvents> searchEventsProvider,
      Provider<SocialNetworkEvents> socialNetworkEventsProvider,
      Provider<AppStartEvents> appStartEventsProvider,
      Provider<PolicyEngagementEvents> policyEngagementEventsProvider,
      Provider<ReadReceiptEvents> readReceiptEventsProvider,
      Provider<ScheduleEvents> scheduleEventsProvider,
      Provider<FilterEventFactory> filterEventFactoryProvider,
      Provider<AppearanceEvents> appearanceEventsProvider,
      Provider<AttendanceEvents> attendanceEventsProvider,
      Provider<WebScreenFactory> webScreenFactoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.browserEventFactoryProvider = browserEventFactoryProvider;
    this.chatEventFactoryProvider = chatEventFactoryProvider;
    this.discoverEventFactoryProvider = discoverEventFactoryProvider;
    this.favouriteEventFactoryProvider = favouriteEventFactoryProvider;
    this.calendarEventFactoryProvider = calendarEventFactoryProvider;
    this.notificationEventsProvider = notificationEventsProvider;
    this.navigationEventsProvider = navigationEventsProvider;
    this.qrEventsProvider = qrEventsProvider;
    this.screenEventsProvider = screenEventsProvider;
    this.searchEventsProvider = searchEventsProvider;
    this.socialNetworkEventsProvider = socialNetworkEventsProvider;
    this.appStartEventsProvider = appStartEventsProvider;
    this.policyEngagementEventsProvider = policyEngagementEventsProvider;
    this.readReceiptEventsProvider = readReceiptEventsProvider;
    this.scheduleEventsProvider = scheduleEventsProvider;
    this.filterEventFactoryProvider = filterEventFactoryProvider;
    this.appearanceEventsProvider = appearanceEventsProvider;
    this.attendanceEventsProvider = attendanceEventsProvider;
    // There is no setter, so using a different dependency means building a new factory through
    // create.
    this.webScreenFactoryProvider = webScreenFactoryProvider;
  }

  /**
   * Resolves all 21 dependencies on every call and always returns a new tracker; whether the
   * collaborators inside it are new or shared objects is decided by each Provider, not here, and
   * two get calls query every provider twice.
   */
  @Override
  public FirebaseAnalyticsTracker get() {
    // Java evaluates these arguments left to right, so firebaseAnalyticsProvider.get() runs first
    // and webScreenFactoryProvider.get() last; if any provider throws, the providers after it are
    // never called and no tracker is built.
    return newInstance(firebaseAnalyticsProvider.get(), loginEventsProvider.get(), browserEventFactoryProvider.get(), chatEventFactoryProvider.get(), discoverEventFactoryProvider.get(), favouriteEventFactoryProvider.get(), calendarEventFactoryProvider.get(), notificationEventsProvider.get(), navigationEventsProvider.get(), qrEventsProvider.get(), screenEventsProvider.get(), searchEventsProvider.get(), socialNetworkEventsProvider.get(), appStartEventsProvider.get(), policyEngagementEventsProvider.get(), readReceiptEventsProvider.get(), scheduleEventsProvider.get(), filterEventFactoryProvider.get(), appearanceEventsProvider.get(), attendanceEventsProvider.get(), webScreenFactoryProvider.get());
  }

  /**
   * Returns a new factory per call rather than a shared one, because each factory holds its own
   * set of providers; it only forwards to the constructor.
   */
  public static AnalyticsFactory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LoginEvents> loginEventsProvider, Provider<BrowserEventFactory> browserEventFactoryProvider,
      Provider<ChatEventFactory> chatEventFactoryProvider,
      Provider<DiscoverEventFactory> discoverEventFactoryProvider,
      Provider<FavouriteEventFactory> favouriteEventFactoryProvider,
      Provider<CalendarEventFactory> calendarEventFactoryProvider,
      Provider<NotificationEvents> notificationEventsProvider,
      Provider<NavigationEvents> navigationEventsProvider, Provider<QrEvents> qrEventsProvider,
      Provider<ScreenEvents> screenEventsProvider, Provider<SearchEvents> searchEventsProvider,
      Provider<SocialNetworkEvents> socialNetworkEventsProvider,
      Provider<AppStartEvents> appStartEventsProvider,
      Provider<PolicyEngagementEvents> policyEngagementEventsProvider,
      Provider<ReadReceiptEvents> readReceiptEventsProvider,
      Provider<ScheduleEvents> scheduleEventsProvider,
      Provider<FilterEventFactory> filterEventFactoryProvider,
      Provider<AppearanceEvents> appearanceEventsProvider,
      Provider<AttendanceEvents> attendanceEventsProvider,
      Provider<WebScreenFactory> webScreenFactoryProvider) {
    // Argument order mirrors the constructor exactly: for example the fourth argument,
    // chatEventFactoryProvider, lands in the fourth constructor parameter and later feeds the
    // fourth tracker argument.
    return new AnalyticsFactory(firebaseAnalyticsProvider, loginEventsProvider, browserEventFactoryProvider, chatEventFactoryProvider, discoverEventFactoryProvider, favouriteEventFactoryProvider, calendarEventFactoryProvider, notificationEventsProvider, navigationEventsProvider, qrEventsProvider, screenEventsProvider, searchEventsProvider, socialNetworkEventsProvider, appStartEventsProvider, policyEngagementEventsProvider, readReceiptEventsProvider, scheduleEventsProvider, filterEventFactoryProvider, appearanceEventsProvider, attendanceEventsProvider, webScreenFactoryProvider);
  }

  /**
   * Builds the tracker from already-resolved objects, so it can be called without any providers;
   * the 21 values are passed on in the same order with no checks here.
   */
  public static FirebaseAnalyticsTracker newInstance(FirebaseAnalytics firebaseAnalytics,
      LoginEvents loginEvents, BrowserEventFactory browserEventFactory,
      ChatEventFactory chatEventFactory, DiscoverEventFactory discoverEventFactory,
      FavouriteEventFactory favouriteEventFactory, CalendarEventFactory calendarEventFactory,
      NotificationEvents notificationEvents, NavigationEvents navigationEvents, QrEvents qrEvents,
      ScreenEvents screenEvents, SearchEvents searchEvents, SocialNetworkEvents socialNetworkEvents,
      AppStartEvents appStartEvents, PolicyEngagementEvents policyEngagementEvents,
      ReadReceiptEvents readReceiptEvents, ScheduleEvents scheduleEvents,
      FilterEventFactory filterEventFactory, AppearanceEvents appearanceEvents,
      AttendanceEvents attendanceEvents, WebScreenFactory webScreenFactory) {
    // The tracker constructor must accept exactly these 21 arguments in this order; changing its
    // signature means updating this parameter list and the provider fields, constructor, create
    // and get above it.
    return new FirebaseAnalyticsTracker(firebaseAnalytics, loginEvents, browserEventFactory, chatEventFactory, discoverEventFactory, favouriteEventFactory, calendarEventFactory, notificationEvents, navigationEvents, qrEvents, screenEvents, searchEvents, socialNetworkEvents, appStartEvents, policyEngagementEvents, readReceiptEvents, scheduleEvents, filterEventFactory, appearanceEvents, attendanceEvents, webScreenFactory);
  }
}
