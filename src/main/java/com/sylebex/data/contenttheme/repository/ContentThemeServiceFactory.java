/*
 * Wraps a ContentThemeApi in a new ContentThemeService. get() takes the API from its provider and
 * calls newInstance, which calls the service constructor.
 */
package com.sylebex.data.contenttheme.repository;

import com.sylebex.data.contenttheme.network.ContentThemeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentThemeServiceFactory implements Factory<ContentThemeService> {
  private final Provider<ContentThemeApi> apiProvider;

  public ContentThemeServiceFactory(Provider<ContentThemeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContentThemeService get() {
    return newInstance(apiProvider.get());
  }

  public static ContentThemeServiceFactory create(Provider<ContentThemeApi> apiProvider) {
    return new ContentThemeServiceFactory(apiProvider);
  }

  /**
   * Can be called directly with an existing ContentThemeApi to skip the provider. It builds a new
   * service on every call.
   */
  public static ContentThemeService newInstance(ContentThemeApi apiProvider) {
    return new ContentThemeService(apiProvider);
  }
}
