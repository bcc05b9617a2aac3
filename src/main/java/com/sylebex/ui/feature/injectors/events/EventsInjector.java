/*
 * Supplies a PhonebookCtaPresenter with a Long-valued cache store for its last phonebook sync
 * preference and a date formatter. Both are plain field writes with no checks or call order.
 */
package com.sylebex.ui.feature.injectors.events;

import com.sylebex.data.DateFormatter;
import com.sylebex.domain.cache2.CacheStore;

public final class EventsInjector {
  public static void injectIdSource(PhonebookCtaPresenter component,
      CacheStore<Long> lastSyncPreference) {
    component.lastPhonebookSyncPreference = lastSyncPreference;
  }

  public static void injectDataSource(PhonebookCtaPresenter component, DateFormatter dateUtils) {
    component.dateUtils = dateUtils;
  }
}
