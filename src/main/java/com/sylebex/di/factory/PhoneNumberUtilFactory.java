package com.sylebex.di.factory;

import com.google.i18n.phonenumbers.g;

import dagger.a.d_2;
import dagger.a.j;

/**
 * Supplies the value of type g from AppModule.providePhoneNumberUtil. No providers are needed, so
 * each call asks the module.
 */
public final class PhoneNumberUtilFactory implements d_2 {
  private final AppModule appModule;

  public PhoneNumberUtilFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Object b() {
    return getPhoneNumberUtil();
  }

  public g getPhoneNumberUtil() {
    return providePhoneNumberUtil(appModule);
  }

  public static PhoneNumberUtilFactory create(AppModule appModule) {
    return new PhoneNumberUtilFactory(appModule);
  }

  public static g providePhoneNumberUtil(AppModule appModule) {
    return j.b(appModule.providePhoneNumberUtil());
  }
}
