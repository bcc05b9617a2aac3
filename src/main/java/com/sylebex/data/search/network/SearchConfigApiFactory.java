/*
 * Supplies SearchConfigApi to Dagger by delegating to a SearchModule instance. get() resolves the
 * Retrofit provider and passes it, with the module, to provideConfigApi. That method calls the
 * module's provideSearchConfigApi and rejects a null result.
 */
package com.sylebex.data.search.network;

import com.sylebex.data.search.config.network.SearchConfigApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchConfigApiFactory implements Factory<SearchConfigApi> {
  private final SearchModule module;
  
  private final Provider<Retrofit> retrofitProvider;
  
  public SearchConfigApiFactory(SearchModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  public SearchConfigApi createConfigApi() {
    return provideConfigApi(this.module, this.retrofitProvider.get());
  }
  
  public static SearchConfigApiFactory create(SearchModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchConfigApiFactory(module, retrofitProvider);
  }
  
  public static SearchConfigApi provideConfigApi(SearchModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() either returns a non-null API or fails.
    return Preconditions.checkNotNullFromProvides(module.provideSearchConfigApi(retrofit));
  }
  
  @Override
  public SearchConfigApi get() {
    return createConfigApi();
	}
}
