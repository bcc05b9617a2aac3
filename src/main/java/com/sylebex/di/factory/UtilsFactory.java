/*
 * Creates FileUtils through UiModule.provideFileUtils with a Context read from its provider. Each
 * get() runs getUtils and then the static provideUtils, reading the provider and calling the
 * module again.
 */
package com.sylebex.di.factory;

import android.content.Context;

import com.sylebex.utils.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UtilsFactory implements Factory<FileUtils> {
  private final UiModule uiModule;

  private final Provider<Context> context;

  public UtilsFactory(UiModule uiModule, Provider<Context> context) {
    this.uiModule = uiModule;
    this.context = context;
  }

  @Override
  public FileUtils get() {
    return getUtils();
  }

  public FileUtils getUtils() {
    return provideUtils(uiModule, context.get());
  }

  public static UtilsFactory create(UiModule uiModule, Provider<Context> context) {
    return new UtilsFactory(uiModule, context);
  }

  public static FileUtils provideUtils(UiModule uiModule, Context context) {
    // Throws a NullPointerException if the module returns a null FileUtils.
    return Preconditions.checkNotNullFromProvides(uiModule.provideFileUtils(context));
  }
}
