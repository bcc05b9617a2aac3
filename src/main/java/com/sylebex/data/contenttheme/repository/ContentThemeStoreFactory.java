/*
 * Supplies ContentThemeStore objects with no dependencies. get() and provideStore both call the
 * no-argument constructor, so each call yields a new store.
 */
package com.sylebex.data.contenttheme.repository;

import dagger.internal.Factory;

public final class ContentThemeStoreFactory implements Factory<ContentThemeStore> {
  @Override
  public ContentThemeStore get() {
    return provideStore();
  }

  /**
   * The JVM initializes this holder class only on the first create() call, so all callers share
   * one factory instance.
   */
  private static final class SingletonHolder {
    private static final ContentThemeStoreFactory INSTANCE = new ContentThemeStoreFactory();
  }

  public static ContentThemeStoreFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ContentThemeStore provideStore() {
    return new ContentThemeStore();
  }
}
