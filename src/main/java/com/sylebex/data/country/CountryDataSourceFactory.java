/*
 * Builds a CountryDataRepository from a DataSourceFactory typed on CountryRemoteSource and
 * CountryDataSource. get() takes that factory from its provider and passes it to newInstance.
 * newInstance calls the repository constructor, so each call yields a new repository.
 */
package com.sylebex.data.country;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.country.source.CountryDataSource;
import com.sylebex.data.country.source.CountryRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryDataSourceFactory implements Factory<CountryDataRepository> {
  /**
   * The provider returns the whole DataSourceFactory, not either source on its own. Its two type
   * arguments must match the parameter of the repository constructor.
   */
  private final Provider<DataSourceFactory<CountryRemoteSource, CountryDataSource>> sourceProvider;

  public CountryDataSourceFactory(
      Provider<DataSourceFactory<CountryRemoteSource, CountryDataSource>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CountryDataRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static CountryDataSourceFactory create(
      Provider<DataSourceFactory<CountryRemoteSource, CountryDataSource>> sourceProvider) {
    return new CountryDataSourceFactory(sourceProvider);
  }

  public static CountryDataRepository newInstance(
      DataSourceFactory<CountryRemoteSource, CountryDataSource> sourceProvider) {
    return new CountryDataRepository(sourceProvider);
  }
}
