/*
 * Combines a UiModule with Context and FileDownloader providers to yield FileImageProcessor
 * instances. get() delegates to getFileImageProcessor, which resolves both providers and passes
 * them to the static provideFileImageProcessor. When the FileDownloader provider is a
 * FileDownloaderFactory, each get() here also calls UiModule.provideFileDownloader again, because
 * neither factory keeps what it returns.
 */
package com.sylebex.di.factory;

import android.content.Context;

import com.sylebex.ui.common.file.FileDownloader;
import com.sylebex.ui.common.file.FileImageProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the FileImageProcessor built by UiModule.provideFileImageProcessor from a Context and a
 * FileDownloader.
 */
public final class FileImageProcessorFactory implements Factory<FileImageProcessor> {
  private final UiModule uiModule;

  private final Provider<Context> context;

  /**
   * Held as a Provider rather than an instance, so the downloader is resolved only at the moment a
   * processor is built.
   */
  private final Provider<FileDownloader> fileDownloader;

  public FileImageProcessorFactory(UiModule uiModule, Provider<Context> context,
      Provider<FileDownloader> fileDownloader) {
    this.uiModule = uiModule;
    this.context = context;
    this.fileDownloader = fileDownloader;
  }

  @Override
  public FileImageProcessor get() {
    return getFileImageProcessor();
  }

  /**
   * Context and FileDownloader are fetched from their providers on each call, in the order that
   * provideFileImageProcessor's parameters expect.
   */
  public FileImageProcessor getFileImageProcessor() {
    return provideFileImageProcessor(uiModule, context.get(), fileDownloader.get());
  }

  public static FileImageProcessorFactory create(UiModule uiModule, Provider<Context> context,
      Provider<FileDownloader> fileDownloader) {
    return new FileImageProcessorFactory(uiModule, context, fileDownloader);
  }

  /**
   * If the module returns null, this becomes a NullPointerException here instead of a null
   * processor.
   */
  public static FileImageProcessor provideFileImageProcessor(UiModule uiModule, Context context,
      FileDownloader fileDownloader) {
    return Preconditions.checkNotNullFromProvides(uiModule.provideFileImageProcessor(context, fileDownloader));
  }
}
