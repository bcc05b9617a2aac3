/*
 * Supplies ReadReceiptEventsImpl objects for injection; each get or newInstance builds a new
 * ReadReceiptEventsImpl, and create returns the same factory every time.
 */
package com.sylebex.application.analytics.events.readreceipt;

import com.sylebex.application.analytics.events.chat.ReadReceiptEventsImpl;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public ReadReceiptEventsImpl get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  public static ReadReceiptEventsImpl newInstance() {
    return new ReadReceiptEventsImpl();
  }

  /**
   * Initialized on first use in create, once per class loader.
   */
  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
