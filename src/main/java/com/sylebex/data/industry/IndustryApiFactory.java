/*
 * Supplies an IndustryApi by handing the Retrofit instance from retrofitProvider to the module's
 * createIndustryApi. The module is fixed at construction, Retrofit is resolved on every get(), and
 * this class stores no result.
 */
package com.sylebex.data.industry;

import com.sylebex.data.industry.network.IndustryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IndustryApiFactory implements Factory<IndustryApi> {
  private final IndustryApiProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public IndustryApiFactory(IndustryApiProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IndustryApi get() {
    return proxyCreateIndustryApi(module, retrofitProvider.get());
  }

  public static IndustryApiFactory create(IndustryApiProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new IndustryApiFactory(module, retrofitProvider);
  }

  public static IndustryApi proxyCreateIndustryApi(IndustryApiProvider instance,
      Retrofit retrofit) {
    // checkNotNull makes a null from createIndustryApi fail here with a NullPointerException, not
    // later in a dependent data source.
    return Preconditions.checkNotNull(instance.createIndustryApi(retrofit));
  }
}
