package com.sylebex.di.factory;

import android.content.Context;

import com.sylebex.utils.SoftKeyboardHelper;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the SoftKeyboardHelper returned by UiModule.provideNetworkUtils for the injected
 * Context. The module method's return type, not its name, fixes what this factory binds.
 */
public final class HelperFactory implements d_2 {
  private final UiModule uiModule;

  private final a_2<Context> context;

  public HelperFactory(UiModule uiModule, a_2<Context> context) {
    this.uiModule = uiModule;
    this.context = context;
  }

  @Override
  public Object b() {
    return getHelper();
  }

  public SoftKeyboardHelper getHelper() {
    return provideHelper(uiModule, context.b());
  }

  public static HelperFactory create(UiModule uiModule, a_2<Context> context) {
    return new HelperFactory(uiModule, context);
  }

  public static SoftKeyboardHelper provideHelper(UiModule uiModule, Context context) {
    return j.b(uiModule.provideNetworkUtils(context));
  }
}
