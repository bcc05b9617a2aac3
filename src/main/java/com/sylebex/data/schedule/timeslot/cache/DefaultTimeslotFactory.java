/*
 * Supplies TimeslotCopier instances to Dagger with no dependencies. The factory itself is shared
 * through one lazily created instance, while every get() call builds a fresh TimeslotCopier.
 */
package com.sylebex.data.schedule.timeslot.cache;

import dagger.internal.Factory;

public final class DefaultTimeslotFactory implements Factory<TimeslotCopier> {
  /**
   * Returns the same factory on every call instead of allocating a new one.
   */
  public static DefaultTimeslotFactory create() {
    return DefaultTimeslotFactory.SingletonHolder.instance;
  }
  
  public static TimeslotCopier provideTimeslot() {
    return new TimeslotCopier();
  }
  
  public TimeslotCopier newTimeslot() {
    return provideTimeslot();
  }
  
  @Override
  public TimeslotCopier get() {
    return newTimeslot();
	}
  
  // Holds the shared factory instance, created on first use.
  private static final class SingletonHolder {
    private static final DefaultTimeslotFactory instance = new DefaultTimeslotFactory();
  }
}
