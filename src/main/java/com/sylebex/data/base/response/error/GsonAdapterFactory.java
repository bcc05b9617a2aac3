/*
 * Supplies ErrorResponseHandler instances built around a Gson from the injected provider; get()
 * reads that provider on every call and passes the result to the static newInstance, which
 * constructs the handler.
 */
package com.sylebex.data.base.response.error;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GsonAdapterFactory implements Factory {
  private final Provider<Gson> gsonProvider;

  public GsonAdapterFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorResponseHandler get() {
    return newInstance(gsonProvider.get());
  }

  public static GsonAdapterFactory create(
      Provider<Gson> gsonProvider) {
    return new GsonAdapterFactory(gsonProvider);
  }

  public static ErrorResponseHandler newInstance(
      Gson gson) {
    return new ErrorResponseHandler(gson);
  }
}
