/*
 * Supplies a PendingFileCache by handing the FileCache fetched on each get to
 * ChatModule.provideCacheController. The module instance is fixed at construction, and whatever it
 * returns is checked for null before it reaches dependents.
 */
package com.sylebex.features.chat;

import com.sylebex.data.cache.file.FileCache;
import com.sylebex.features.attachment.cache.PendingFileCache;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiBinderFactory implements Factory<PendingFileCache> {
  private final ChatModule module;

  private final Provider<FileCache> remoteSourceProvider;

  public ApiBinderFactory(ChatModule module, Provider<FileCache> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public PendingFileCache get() {
    return api();
  }

  public PendingFileCache api() {
    return provideApi(module, remoteSourceProvider.get());
  }

  public static ApiBinderFactory create(ChatModule module,
      Provider<FileCache> remoteSourceProvider) {
    return new ApiBinderFactory(module, remoteSourceProvider);
  }

  public static PendingFileCache provideApi(ChatModule instance, FileCache remoteSource) {
    // A null from provideCacheController becomes a NullPointerException here rather than a null
    // injected into a dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheController(remoteSource));
  }
}
