/*
 * Exposes the PhoneNumberUtil that AppModule.providePhoneNumberUtil returns. The factory needs no
 * other input, and each get() calls the module again through the static providePhoneNumberUtil.
 */
package com.sylebex.di.factory;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final AppModule appModule;

  public PhoneNumberUtilFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public PhoneNumberUtil get() {
    return getPhoneNumberUtil();
  }

  public PhoneNumberUtil getPhoneNumberUtil() {
    return providePhoneNumberUtil(appModule);
  }

  public static PhoneNumberUtilFactory create(AppModule appModule) {
    return new PhoneNumberUtilFactory(appModule);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(AppModule appModule) {
    // The null check turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(appModule.providePhoneNumberUtil());
  }
}
