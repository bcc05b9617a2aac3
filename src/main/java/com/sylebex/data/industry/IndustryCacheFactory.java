/*
 * Produces an IndustryRepository from a DataSourceFactory typed with IndustryRemoteSource and
 * IndustryLocalSource. get() resolves that single dependency from dataSourceProvider and passes it
 * to newIndustryRepository, which builds a new repository on each call without a null check.
 */
package com.sylebex.data.industry;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.industry.repository.IndustryLocalSource;
import com.sylebex.data.industry.repository.IndustryRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndustryCacheFactory implements Factory<IndustryRepository> {
  /**
   * Generic arguments are part of the dependency's type, so a DataSourceFactory bound with other
   * source types would not satisfy this provider.
   */
  private final Provider<DataSourceFactory<IndustryRemoteSource, IndustryLocalSource>> dataSourceProvider;

  public IndustryCacheFactory(
      Provider<DataSourceFactory<IndustryRemoteSource, IndustryLocalSource>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IndustryRepository get() {
    return newIndustryRepository(dataSourceProvider.get());
  }

  public static IndustryCacheFactory create(
      Provider<DataSourceFactory<IndustryRemoteSource, IndustryLocalSource>> dataSourceProvider) {
    return new IndustryCacheFactory(dataSourceProvider);
  }

  public static IndustryRepository newIndustryRepository(
      DataSourceFactory<IndustryRemoteSource, IndustryLocalSource> dataSource) {
    return new IndustryRepository(dataSource);
  }
}
