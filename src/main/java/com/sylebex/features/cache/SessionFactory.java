/*
 * Assembles an AttachmentImageLoader for Dagger from an ImageLoader, a DownloadProgress and an
 * Android Context. Each is held as a provider until get() is called.
 */
package com.sylebex.features.cache;

import android.content.Context;

import com.sylebex.imagecore.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<AttachmentImageLoader> {
  private final Provider<ImageLoader> config;

  private final Provider<DownloadProgress> store;

  private final Provider<Context> context;

  public SessionFactory(
      Provider<ImageLoader> configProvider, Provider<DownloadProgress> storeProvider,
      Provider<Context> contextProvider) {
    this.config = configProvider;
    this.store = storeProvider;
    this.context = contextProvider;
  }

  @Override
  public AttachmentImageLoader get() {
    // The field names do not match the types they supply. config yields the ImageLoader and store
    // yields the DownloadProgress. newInstance receives them in that order, with the Context last.
    return newInstance(config.get(), store.get(), context.get());
  }

  public static SessionFactory create(
      Provider<ImageLoader> configProvider, Provider<DownloadProgress> storeProvider,
      Provider<Context> contextProvider) {
    return new SessionFactory(configProvider, storeProvider, contextProvider);
  }

  public static AttachmentImageLoader newInstance(
      ImageLoader config, DownloadProgress store, Context context) {
    return new AttachmentImageLoader(config, store, context);
  }
}
