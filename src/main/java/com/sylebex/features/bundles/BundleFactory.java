/*
 * Assembles a PeriodicalRefreshGroup from ten refresh jobs, one per job type, for callers that
 * request it through dagger's Factory interface. The instance holds one javax.inject.Provider per
 * job. get() goes through create(), which asks each provider for its job and hands the ten results
 * to the static create that calls the group's constructor. The two static create overloads build
 * either this factory from providers or the group straight from ready job instances. Nothing is
 * cached here, so each get() yields a new group, while whether the jobs inside are shared depends
 * on the providers passed in.
 */
package com.sylebex.features.bundles;

import com.sylebex.features.bundles.providers.ChatBlocksRefreshJob;
import com.sylebex.features.bundles.providers.CalendarRefreshJob;
import com.sylebex.features.bundles.providers.ChatChannelsRefreshJob;
import com.sylebex.features.bundles.providers.ContactsRefreshJob;
import com.sylebex.features.bundles.providers.DiscoveryRefreshJob;
import com.sylebex.features.bundles.providers.DrawerRefreshJob;
import com.sylebex.features.bundles.providers.LocationRefreshJob;
import com.sylebex.features.bundles.providers.NotificationRefreshJob;
import com.sylebex.features.bundles.providers.PerksRefreshJob;
import com.sylebex.features.bundles.providers.ResponseStatusesRefreshJob;

import dagger.internal.Factory;

public final class BundleFactory implements Factory<PeriodicalRefreshGroup> {
  /**
   * Each provider field is read only inside create(), once per group built. The fields are final
   * and are set once in the constructor.
   */
  private final javax.inject.Provider<CalendarRefreshJob> calendarJobProvider;

  private final javax.inject.Provider<com.sylebex.features.bundles.providers.ChatBlocksRefreshJob> chatBlocksJobProvider;

  private final javax.inject.Provider<ContactsRefreshJob> contactsJobProvider;

  private final javax.inject.Provider<DiscoveryRefreshJob> discoveryJobProvider;

  private final javax.inject.Provider<DrawerRefreshJob> drawerJobProvider;

  private final javax.inject.Provider<ChatChannelsRefreshJob> chatChannelsJobProvider;

  private final javax.inject.Provider<LocationRefreshJob> locationJobProvider;

  private final javax.inject.Provider<NotificationRefreshJob> notificationJobProvider;

  private final javax.inject.Provider<ResponseStatusesRefreshJob> responseStatusesJobProvider;

  private final javax.inject.Provider<PerksRefreshJob> perksJobProvider;

  public BundleFactory(
      javax.inject.Provider<CalendarRefreshJob> calendarJobProvider,
      javax.inject.Provider<ChatBlocksRefreshJob> chatBlocksJobProvider,
      javax.inject.Provider<ContactsRefreshJob> contactsJobProvider,
      javax.inject.Provider<DiscoveryRefreshJob> discoveryJobProvider,
      javax.inject.Provider<DrawerRefreshJob> drawerJobProvider,
      javax.inject.Provider<ChatChannelsRefreshJob> chatChannelsJobProvider,
      javax.inject.Provider<LocationRefreshJob> locationJobProvider,
      javax.inject.Provider<NotificationRefreshJob> notificationJobProvider,
      javax.inject.Provider<ResponseStatusesRefreshJob> responseStatusesJobProvider,
      javax.inject.Provider<PerksRefreshJob> perksJobProvider) {
    // Providers are stored without null checks, so a null argument surfaces only later, as a
    // NullPointerException when create() calls get() on it.
    this.calendarJobProvider = calendarJobProvider;
    this.chatBlocksJobProvider = chatBlocksJobProvider;
    this.contactsJobProvider = contactsJobProvider;
    this.discoveryJobProvider = discoveryJobProvider;
    this.drawerJobProvider = drawerJobProvider;
    this.chatChannelsJobProvider = chatChannelsJobProvider;
    this.locationJobProvider = locationJobProvider;
    this.notificationJobProvider = notificationJobProvider;
    this.responseStatusesJobProvider = responseStatusesJobProvider;
    this.perksJobProvider = perksJobProvider;
  }

  @Override
  public PeriodicalRefreshGroup get() {
    // Delegates to create(), so requesting the group through the Factory interface and calling
    // create() directly behave the same.
    return create();
  }

  public PeriodicalRefreshGroup create() {
    // Java evaluates these arguments left to right, so the calendar provider is queried first and
    // the perks provider last. If any provider throws, the providers after it are not called and
    // no group is built.
    return create(
        calendarJobProvider.get(),
        chatBlocksJobProvider.get(),
        contactsJobProvider.get(),
        discoveryJobProvider.get(),
        drawerJobProvider.get(),
        chatChannelsJobProvider.get(),
        locationJobProvider.get(),
        notificationJobProvider.get(),
        responseStatusesJobProvider.get(),
        perksJobProvider.get());
  }

  public static BundleFactory create(
      javax.inject.Provider<CalendarRefreshJob> calendarJobProvider,
      javax.inject.Provider<ChatBlocksRefreshJob> chatBlocksJobProvider,
      javax.inject.Provider<ContactsRefreshJob> contactsJobProvider,
      javax.inject.Provider<DiscoveryRefreshJob> discoveryJobProvider,
      javax.inject.Provider<DrawerRefreshJob> drawerJobProvider,
      javax.inject.Provider<ChatChannelsRefreshJob> chatChannelsJobProvider,
      javax.inject.Provider<LocationRefreshJob> locationJobProvider,
      javax.inject.Provider<NotificationRefreshJob> notificationJobProvider,
      javax.inject.Provider<ResponseStatusesRefreshJob> responseStatusesJobProvider,
      javax.inject.Provider<PerksRefreshJob> perksJobProvider) {
    // Wraps the given providers without calling them; no job is created until get() or create()
    // runs on the returned factory.
    return new BundleFactory(
        calendarJobProvider, chatBlocksJobProvider, contactsJobProvider, discoveryJobProvider, drawerJobProvider, chatChannelsJobProvider, locationJobProvider, notificationJobProvider, responseStatusesJobProvider, perksJobProvider);
  }

  public static PeriodicalRefreshGroup create(
      CalendarRefreshJob calendarJob,
      ChatBlocksRefreshJob chatBlocksJob,
      ContactsRefreshJob contactsJob,
      DiscoveryRefreshJob discoveryJob,
      DrawerRefreshJob drawerJob,
      ChatChannelsRefreshJob chatChannelsJob,
      LocationRefreshJob locationJob,
      NotificationRefreshJob notificationJob,
      ResponseStatusesRefreshJob responseStatusesJob,
      PerksRefreshJob perksJob) {
    // Arguments are passed by position, so the order here must match the parameter order of
    // PeriodicalRefreshGroup's constructor. The jobs are handed over as received, with no null
    // checks.
    return new PeriodicalRefreshGroup(
        calendarJob, chatBlocksJob, contactsJob, discoveryJob, drawerJob, chatChannelsJob, locationJob, notificationJob, responseStatusesJob, perksJob);
  }
}
