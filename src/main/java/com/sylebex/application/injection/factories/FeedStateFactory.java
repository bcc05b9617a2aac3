/*
 * Assembles a DailyStreakInitializer from three cache stores and a ChatAnalyticsView. The two
 * CacheStore<Integer> providers share one type, so they are told apart only by position:
 * countSource feeds the first constructor argument and limitSource the third. get resolves all
 * four providers in declaration order and passes the results to newInstance.
 */
package com.sylebex.application.injection.factories;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.core.models.Optional;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;

import java.util.Date;

import javax.inject.Provider;

public final class FeedStateFactory implements Factory<DailyStreakInitializer> {
  private final Provider<CacheStore<Integer>> countSource;

  private final Provider<CacheStore<Optional<Date>>> dateSource;

  private final Provider<CacheStore<Integer>> limitSource;

  private final Provider<ChatAnalyticsView> settingsSource;

  public FeedStateFactory(Provider<CacheStore<Integer>> countSource,
      Provider<CacheStore<Optional<Date>>> dateSource, Provider<CacheStore<Integer>> limitSource,
      Provider<ChatAnalyticsView> settingsSource) {
    this.countSource = countSource;
    this.dateSource = dateSource;
    this.limitSource = limitSource;
    this.settingsSource = settingsSource;
  }

  @Override
  public DailyStreakInitializer get() {
    // Swapping count and limit here or in newInstance would still compile, because both are
    // CacheStore<Integer>. The argument order must therefore be kept in line with the
    // DailyStreakInitializer constructor by hand.
    return newInstance(countSource.get(), dateSource.get(), limitSource.get(), settingsSource.get());
  }

  public static FeedStateFactory create(Provider<CacheStore<Integer>> countSource,
      Provider<CacheStore<Optional<Date>>> dateSource, Provider<CacheStore<Integer>> limitSource,
      Provider<ChatAnalyticsView> settingsSource) {
    return new FeedStateFactory(countSource, dateSource, limitSource, settingsSource);
  }

  public static DailyStreakInitializer newInstance(CacheStore<Integer> count,
      CacheStore<Optional<Date>> date, CacheStore<Integer> limit, ChatAnalyticsView settings) {
    return new DailyStreakInitializer(count, date, limit, settings);
  }
}
