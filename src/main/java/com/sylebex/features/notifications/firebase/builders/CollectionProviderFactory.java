/*
 * Provides the NotificationComposer for a Collection of Notification2, which
 * NotificationBuilderFactory.createSummaryBuilder builds from two PendingIntentFactory instances
 * over string lists. getCollection resolves listProvider1 and then listProvider2 on each call and
 * passes them in that order. The first provider therefore always feeds createSummaryBuilder's
 * first argument.
 */
package com.sylebex.features.notifications.firebase.builders;

import com.sylebex.core.models.notification.Notification2;
import com.sylebex.features.notifications.NotificationComposer;
import com.sylebex.features.notifications.PendingIntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;
import java.util.List;

import javax.inject.Provider;

public final class CollectionProviderFactory implements Factory {
  private final NotificationBuilderFactory module;

  /**
   * The two list providers have identical types and are taken positionally by create and the
   * constructor. Swapping them still compiles but reverses which one createSummaryBuilder receives
   * first.
   */
  private final Provider<PendingIntentFactory<List<String>>> listProvider1;

  private final Provider<PendingIntentFactory<List<String>>> listProvider2;

  @Override
  public Object get() {
    return getCollection();
  }

  public CollectionProviderFactory(NotificationBuilderFactory module,
      Provider<PendingIntentFactory<List<String>>> listProvider1,
      Provider<PendingIntentFactory<List<String>>> listProvider2) {
    this.module = module;
    this.listProvider1 = listProvider1;
    this.listProvider2 = listProvider2;
  }

  public NotificationComposer<Collection<Notification2>> getCollection() {
    return provideCollection(module, listProvider1.get(), listProvider2.get());
  }

  public static CollectionProviderFactory create(NotificationBuilderFactory module,
      Provider<PendingIntentFactory<List<String>>> listProvider1,
      Provider<PendingIntentFactory<List<String>>> listProvider2) {
    return new CollectionProviderFactory(module, listProvider1, listProvider2);
  }

  public static NotificationComposer<Collection<Notification2>> provideCollection(
      NotificationBuilderFactory module, PendingIntentFactory<List<String>> listProvider1,
      PendingIntentFactory<List<String>> listProvider2) {
    // If the module returns null, Preconditions throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createSummaryBuilder(listProvider1, listProvider2));
  }
}
