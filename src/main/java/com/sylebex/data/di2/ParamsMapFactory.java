/*
 * Exposes the String-to-Object map returned by ConferenceConfig.getConfigValues as an injectable
 * dependency, reading it from the held config on every get().
 */
package com.sylebex.data.di2;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParamsMapFactory implements Factory<Map<String, Object>> {
  private final ConferenceConfig source;

  public ParamsMapFactory(ConferenceConfig source) {
    this.source = source;
  }

  public Map<String, Object> get() {
    return provideParams(source);
  }

  public static ParamsMapFactory create(ConferenceConfig source) {
    return new ParamsMapFactory(source);
  }

  public static Map<String, Object> provideParams(ConferenceConfig source) {
    // If getConfigValues returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(source.getConfigValues());
  }
}
