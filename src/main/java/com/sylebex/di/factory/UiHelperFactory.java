package com.sylebex.di.factory;

import android.content.Context;

import com.sylebex.ui.common.file.FileDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the FileDownloader built by UiModule.provideFileDownloader for the injected Context.
 * UiComponentFactory takes a FileDownloader provider of this type.
 */
public final class UiHelperFactory implements Factory<FileDownloader> {
  private final UiModule uiModule;

  private final Provider<Context> context;

  public UiHelperFactory(UiModule uiModule, Provider<Context> context) {
    this.uiModule = uiModule;
    this.context = context;
  }

  @Override
  public FileDownloader get() {
    return getUiHelper();
  }

  public FileDownloader getUiHelper() {
    return provideUiHelper(uiModule, context.get());
  }

  public static UiHelperFactory create(UiModule uiModule, Provider<Context> context) {
    return new UiHelperFactory(uiModule, context);
  }

  public static FileDownloader provideUiHelper(UiModule uiModule, Context context) {
    return Preconditions.checkNotNullFromProvides(uiModule.provideFileDownloader(context));
  }
}
