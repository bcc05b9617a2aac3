/*
 * Creates a new ContentThemeParser around the Gson taken from the provider on each get().
 * newInstance does the same for a Gson instance already in hand.
 */
package com.sylebex.data.contenttheme.parser;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentThemeJsonFactory implements Factory<ContentThemeParser> {
  private final Provider<Gson> gsonProvider;

  public ContentThemeJsonFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContentThemeParser get() {
    return newInstance(gsonProvider.get());
  }

  public static ContentThemeJsonFactory create(Provider<Gson> gsonProvider) {
    return new ContentThemeJsonFactory(gsonProvider);
  }

  public static ContentThemeParser newInstance(Gson gsonProvider) {
    return new ContentThemeParser(gsonProvider);
  }
}
