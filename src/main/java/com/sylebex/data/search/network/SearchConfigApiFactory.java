package com.sylebex.data.search.network;

import com.sylebex.data.search.config.network.SearchConfigApi;

import dagger.a.j;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.r;

public final class SearchConfigApiFactory implements Factory<SearchConfigApi> {
  private final SearchModule module;
  
  private final Provider<r> retrofitProvider;
  
  public SearchConfigApiFactory(SearchModule module, Provider<r> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  public SearchConfigApi createConfigApi() {
    // Each call reads the provider and asks the module for an API object; nothing is cached here.
    return provideConfigApi(this.module, this.retrofitProvider.get());
  }
  
  public static SearchConfigApiFactory create(SearchModule module, Provider<r> retrofitProvider) {
    return new SearchConfigApiFactory(module, retrofitProvider);
  }
  
  public static SearchConfigApi provideConfigApi(SearchModule module, r retrofit) {
    // How the API is built from the provider's value is left entirely to the module.
    return j.b(module.provideSearchConfigApi(retrofit));
  }
  
  @Override
  public SearchConfigApi get() {
    return createConfigApi();
	}
}
