/*
 * Wires a Realm configuration, an OkHttp client, a file repository and a DownloadProgress into
 * StubFileFetcher for Dagger. The constructor and create() only keep the four providers. get()
 * resolves all four and passes the results to newInstance. newInstance can also be called directly
 * when the dependencies are already at hand.
 */
package com.sylebex.features.cache;

import com.sylebex.ui.common.file.FileRepository;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Holds no cached fetcher; every get() returns a new StubFileFetcher built from fresh provider calls.
 */
public final class ServiceFactory implements Factory<StubFileFetcher> {
  private final Provider<RealmConfiguration> realmConfiguration;

  private final Provider<OkHttpClient> httpClient;

  private final Provider<FileRepository> fileRepository;

  private final Provider<DownloadProgress> progress;

  public ServiceFactory(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<DownloadProgress> progressProvider) {
    this.realmConfiguration = realmConfigurationProvider;
    this.httpClient = httpClientProvider;
    this.fileRepository = fileRepositoryProvider;
    this.progress = progressProvider;
  }

  @Override
  public StubFileFetcher get() {
    // All four providers are resolved again on every call. A provider that builds new objects
    // therefore gives each fetcher its own client or repository, while a scoped provider makes
    // fetchers share them.
    return newInstance(realmConfiguration.get(), httpClient.get(), fileRepository.get(), progress.get());
  }

  public static ServiceFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<DownloadProgress> progressProvider) {
    return new ServiceFactory(realmConfigurationProvider, httpClientProvider, fileRepositoryProvider, progressProvider);
  }

  public static StubFileFetcher newInstance(RealmConfiguration realmConfiguration, OkHttpClient httpClient,
      FileRepository fileRepository, DownloadProgress progress) {
    // Arguments reach the constructor in the same order they arrive: realm configuration, HTTP
    // client, file repository, then progress.
    return new StubFileFetcher(realmConfiguration, httpClient, fileRepository, progress);
  }
}
