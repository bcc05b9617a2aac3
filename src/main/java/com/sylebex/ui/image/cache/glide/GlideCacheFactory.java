/*
 * One shared Dagger Factory, created when getInstance first loads the holder class; get() and
 * createDiskCache still build a new GlideImageLoader on every call.
 */
package com.sylebex.ui.image.cache.glide;

import dagger.internal.Factory;

public final class GlideCacheFactory implements Factory {
  public Object get() {
    return createDiskCache();
  }

  public GlideImageLoader createDiskCache() {
    return newDiskCache();
  }

  public static GlideCacheFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static GlideImageLoader newDiskCache() {
    return new GlideImageLoader();
  }

  private static final class InstanceHolder {
    private static final GlideCacheFactory INSTANCE = new GlideCacheFactory();
  }
}
