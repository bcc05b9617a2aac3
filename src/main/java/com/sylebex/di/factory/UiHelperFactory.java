package com.sylebex.di.factory;

import android.content.Context;

import com.sylebex.ui.common.file.FileDownloader;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the FileDownloader built by UiModule.provideStreamUtils for the injected Context.
 * UiComponentFactory takes a FileDownloader provider of this type.
 */
public final class UiHelperFactory implements d_2 {
  private final UiModule uiModule;

  private final a_2<Context> context;

  public UiHelperFactory(UiModule uiModule, a_2<Context> context) {
    this.uiModule = uiModule;
    this.context = context;
  }

  @Override
  public Object b() {
    return getUiHelper();
  }

  public FileDownloader getUiHelper() {
    return provideUiHelper(uiModule, context.b());
  }

  public static UiHelperFactory create(UiModule uiModule, a_2<Context> context) {
    return new UiHelperFactory(uiModule, context);
  }

  public static FileDownloader provideUiHelper(UiModule uiModule, Context context) {
    return j.b(uiModule.provideStreamUtils(context));
  }
}
