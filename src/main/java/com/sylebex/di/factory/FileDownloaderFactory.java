/*
 * Turns a UiModule and a Context provider into FileDownloader instances. get() resolves the
 * Context through getFileDownloader and hands it to the static provideFileDownloader, which calls
 * the module. The Context is fetched and the module called again on every get(), so nothing is
 * cached here.
 */
package com.sylebex.di.factory;

import android.content.Context;

import com.sylebex.ui.common.file.FileDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the FileDownloader built by UiModule.provideFileDownloader for the injected Context.
 * FileImageProcessorFactory takes a FileDownloader provider of this type.
 */
public final class FileDownloaderFactory implements Factory<FileDownloader> {
  private final UiModule uiModule;

  private final Provider<Context> context;

  public FileDownloaderFactory(UiModule uiModule, Provider<Context> context) {
    this.uiModule = uiModule;
    this.context = context;
  }

  @Override
  public FileDownloader get() {
    return getFileDownloader();
  }

  public FileDownloader getFileDownloader() {
    return provideFileDownloader(uiModule, context.get());
  }

  public static FileDownloaderFactory create(UiModule uiModule, Provider<Context> context) {
    return new FileDownloaderFactory(uiModule, context);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers never receive a null
   * downloader.
   */
  public static FileDownloader provideFileDownloader(UiModule uiModule, Context context) {
    return Preconditions.checkNotNullFromProvides(uiModule.provideFileDownloader(context));
  }
}
