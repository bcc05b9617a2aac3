package com.sylebex.data.di2;

import java.util.Map;

import dagger.a.d_2;
import dagger.a.j;

/**
 * Holds the ConferenceConfig itself rather than a provider, so every get() reads getConfigValues()
 * from the same source object.
 */
public final class ParamsMapFactory implements d_2 {
  private final ConferenceConfig source;

  public ParamsMapFactory(ConferenceConfig source) {
    this.source = source;
  }

  @Override
  public Object b() {
    return get();
  }

  public Map<String, Object> get() {
    return provideParams(source);
  }

  public static ParamsMapFactory create(ConferenceConfig source) {
    return new ParamsMapFactory(source);
  }

  public static Map<String, Object> provideParams(ConferenceConfig source) {
    return j.b(source.getConfigValues());
  }
}
