/*
 * Supplies TimeslotLinker instances to Dagger with no dependencies. One lazily built factory is
 * shared, while each get() call creates a new TimeslotLinker.
 */
package com.sylebex.data.schedule.timeslot.cache;

import dagger.internal.Factory;

public final class TimeslotLocalFactory implements Factory<TimeslotLinker> {
  public static TimeslotLocalFactory create() {
    return TimeslotLocalFactory.SingletonHolder.instance;
  }
  
  /**
   * Usable directly when no factory instance is wanted.
   */
  public static TimeslotLinker provideLocal() {
    return new TimeslotLinker();
  }
  
  public TimeslotLinker newLocal() {
    return provideLocal();
  }
  
  @Override
  public TimeslotLinker get() {
    return newLocal();
	}
  
  // Holds the shared factory instance, created on first use.
  private static final class SingletonHolder {
    private static final TimeslotLocalFactory instance = new TimeslotLocalFactory();
  }
}
