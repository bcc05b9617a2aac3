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
public final class UiComponentFactory implements Factory<FileImageProcessor> {
  private final UiModule uiModule;

  private final Provider<Context> context;

  private final Provider<FileDownloader> fileDownloader;

  public UiComponentFactory(UiModule uiModule, Provider<Context> context,
      Provider<FileDownloader> fileDownloader) {
    this.uiModule = uiModule;
    this.context = context;
    this.fileDownloader = fileDownloader;
  }

  @Override
  public FileImageProcessor get() {
    return getComponent();
  }

  /**
   * Context and FileDownloader are fetched from their providers on each call, in the order that
   * provideFileImageProcessor's parameters expect.
   */
  public FileImageProcessor getComponent() {
    return provideComponent(uiModule, context.get(), fileDownloader.get());
  }

  public static UiComponentFactory create(UiModule uiModule, Provider<Context> context,
      Provider<FileDownloader> fileDownloader) {
    return new UiComponentFactory(uiModule, context, fileDownloader);
  }

  public static FileImageProcessor provideComponent(UiModule uiModule, Context context,
      FileDownloader fileDownloader) {
    return Preconditions.checkNotNullFromProvides(uiModule.provideFileImageProcessor(context, fileDownloader));
  }
}
