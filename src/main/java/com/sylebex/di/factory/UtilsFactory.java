package com.sylebex.di.factory;

import android.content.Context;

import com.sylebex.utils.FileUtils;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the FileUtils built by UiModule.provideFileUtils for the injected Context. Each request
 * builds through the module again.
 */
public final class UtilsFactory implements d_2 {
  private final UiModule uiModule;

  private final a_2<Context> context;

  public UtilsFactory(UiModule uiModule, a_2<Context> context) {
    this.uiModule = uiModule;
    this.context = context;
  }

  @Override
  public Object b() {
    return getUtils();
  }

  public FileUtils getUtils() {
    return provideUtils(uiModule, context.b());
  }

  public static UtilsFactory create(UiModule uiModule, a_2<Context> context) {
    return new UtilsFactory(uiModule, context);
  }

  public static FileUtils provideUtils(UiModule uiModule, Context context) {
    return j.b(uiModule.provideFileUtils(context));
  }
}
