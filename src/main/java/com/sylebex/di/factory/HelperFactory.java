package com.sylebex.di.factory;

import android.content.Context;

import com.sylebex.utils.SoftKeyboardHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SoftKeyboardHelper returned by UiModule.provideSoftKeyboardHelper for the injected
 * Context. The module method's return type, not its name, fixes what this factory binds.
 */
public final class HelperFactory implements Factory<SoftKeyboardHelper> {
  private final UiModule uiModule;

  private final Provider<Context> context;

  public HelperFactory(UiModule uiModule, Provider<Context> context) {
    this.uiModule = uiModule;
    this.context = context;
  }

  @Override
  public SoftKeyboardHelper get() {
    return getHelper();
  }

  public SoftKeyboardHelper getHelper() {
    return provideHelper(uiModule, context.get());
  }

  public static HelperFactory create(UiModule uiModule, Provider<Context> context) {
    return new HelperFactory(uiModule, context);
  }

  public static SoftKeyboardHelper provideHelper(UiModule uiModule, Context context) {
    return Preconditions.checkNotNullFromProvides(uiModule.provideSoftKeyboardHelper(context));
  }
}
