/*
 * On each get(), wraps the IconFontApi from apiProvider in a new IconFontRetrofitDataSource.
 * create builds the factory from a provider, and newIconFontRetrofitDataSource does the
 * construction for callers that already hold an API.
 */
package com.sylebex.data.iconfont.datasource;

import com.sylebex.data.iconfont.network.IconFontApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconFontRemoteDataSourceFactory implements Factory<IconFontRetrofitDataSource> {
  private final Provider<IconFontApi> apiProvider;

  public IconFontRemoteDataSourceFactory(Provider<IconFontApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IconFontRetrofitDataSource get() {
    // The API is resolved at call time, so whether instances are shared depends on the binding
    // behind apiProvider.
    return newIconFontRetrofitDataSource(apiProvider.get());
  }

  public static IconFontRemoteDataSourceFactory create(Provider<IconFontApi> apiProvider) {
    return new IconFontRemoteDataSourceFactory(apiProvider);
  }

  public static IconFontRetrofitDataSource newIconFontRetrofitDataSource(IconFontApi api) {
    return new IconFontRetrofitDataSource(api);
  }
}
