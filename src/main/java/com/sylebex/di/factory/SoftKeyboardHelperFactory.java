/*
 * Turns a UiModule and a lazily resolved Context into a SoftKeyboardHelper: get() goes through
 * getSoftKeyboardHelper, which reads the Context provider and hands it, with the module, to the
 * static provideSoftKeyboardHelper. Nothing is cached, so every get() calls the module method
 * again and reads the Context provider again.
 */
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
public final class SoftKeyboardHelperFactory implements Factory<SoftKeyboardHelper> {
  private final UiModule uiModule;

  private final Provider<Context> context;

  public SoftKeyboardHelperFactory(UiModule uiModule, Provider<Context> context) {
    this.uiModule = uiModule;
    this.context = context;
  }

  @Override
  public SoftKeyboardHelper get() {
    return getSoftKeyboardHelper();
  }

  public SoftKeyboardHelper getSoftKeyboardHelper() {
    return provideSoftKeyboardHelper(uiModule, context.get());
  }

  public static SoftKeyboardHelperFactory create(UiModule uiModule, Provider<Context> context) {
    return new SoftKeyboardHelperFactory(uiModule, context);
  }

  public static SoftKeyboardHelper provideSoftKeyboardHelper(UiModule uiModule, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so a null helper is never handed out.
    return Preconditions.checkNotNullFromProvides(uiModule.provideSoftKeyboardHelper(context));
  }
}
