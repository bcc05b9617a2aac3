/*
 * Supplies the chat FileCache by passing a Context and a FileRepository, both fetched on each get,
 * to ChatModule.provideSimpleDiskCache. The module is fixed when the factory is built, and a null
 * result from the module throws NullPointerException instead of being returned.
 */
package com.sylebex.features.chat;

import android.content.Context;

import com.sylebex.data.cache.file.FileCache;
import com.sylebex.ui.common.file.FileRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<FileCache> {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FileRepository> cacheProvider;

  public DataSourceFactory(ChatModule module, Provider<Context> contextProvider,
      Provider<FileRepository> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FileCache get() {
    return dataSource();
  }

  public FileCache dataSource() {
    // The context provider is resolved before the repository provider, and the two values are
    // passed in that order to match provideDataSource.
    return provideDataSource(module, contextProvider.get(), cacheProvider.get());
  }

  public static DataSourceFactory create(ChatModule module, Provider<Context> contextProvider,
      Provider<FileRepository> cacheProvider) {
    return new DataSourceFactory(module, contextProvider, cacheProvider);
  }

  public static FileCache provideDataSource(ChatModule instance, Context context,
      FileRepository cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleDiskCache(context, cache));
  }
}
