/*
 * Builds AttachmentQueue instances for Dagger from three RemoteFetcher providers. One fetcher
 * resolves file items to an optional File. The other two take schedule-timeslot and image items
 * and return items of the same type. The constructor and create() only store the providers, so
 * nothing is resolved until get() runs. get() then hands one fetcher from each provider to
 * newInstance, which calls the AttachmentQueue constructor directly, so this class caches no
 * queue.
 */
package com.sylebex.features.cache;

import com.sylebex.core.models.Optional;
import com.sylebex.data.base.RemoteFetcher;

import java.io.File;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheFactory implements Factory<AttachmentQueue> {
  private final Provider<RemoteFetcher<AttachmentQueue.Item.FileItem, Optional<File>>> fileCache;

  private final Provider<RemoteFetcher<AttachmentQueue.Item.ScheduleTimeslotItem, AttachmentQueue.Item.ScheduleTimeslotItem>>
      sessionCache;

  private final Provider<RemoteFetcher<AttachmentQueue.Item.ImageItem, AttachmentQueue.Item.ImageItem>> stateCache;

  public CacheFactory(
      Provider<RemoteFetcher<AttachmentQueue.Item.FileItem, Optional<File>>> fileCacheProvider,
      Provider<RemoteFetcher<AttachmentQueue.Item.ScheduleTimeslotItem, AttachmentQueue.Item.ScheduleTimeslotItem>>
          sessionCacheProvider,
      Provider<RemoteFetcher<AttachmentQueue.Item.ImageItem, AttachmentQueue.Item.ImageItem>> stateCacheProvider) {
    this.fileCache = fileCacheProvider;
    this.sessionCache = sessionCacheProvider;
    this.stateCache = stateCacheProvider;
  }

  @Override
  public AttachmentQueue get() {
    // Each call asks all three providers in constructor-argument order: file, timeslot, then
    // image. Whether the fetchers are reused across queues depends only on how those providers are
    // scoped.
    return newInstance(fileCache.get(), sessionCache.get(), stateCache.get());
  }

  public static CacheFactory create(
      Provider<RemoteFetcher<AttachmentQueue.Item.FileItem, Optional<File>>> fileCacheProvider,
      Provider<RemoteFetcher<AttachmentQueue.Item.ScheduleTimeslotItem, AttachmentQueue.Item.ScheduleTimeslotItem>>
          sessionCacheProvider,
      Provider<RemoteFetcher<AttachmentQueue.Item.ImageItem, AttachmentQueue.Item.ImageItem>> stateCacheProvider) {
    return new CacheFactory(fileCacheProvider, sessionCacheProvider, stateCacheProvider);
  }

  public static AttachmentQueue newInstance(
      RemoteFetcher<AttachmentQueue.Item.FileItem, Optional<File>> fileCache,
      RemoteFetcher<AttachmentQueue.Item.ScheduleTimeslotItem, AttachmentQueue.Item.ScheduleTimeslotItem> sessionCache,
      RemoteFetcher<AttachmentQueue.Item.ImageItem, AttachmentQueue.Item.ImageItem> stateCache) {
    return new AttachmentQueue(fileCache, sessionCache, stateCache);
  }
}
