package com.sylebex.di.factory;

import com.sylebex.features.phone.ContactsSource;
import com.sylebex.features.phone.PhoneContactMapper;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the ContactsSource built by AppModule.providePhoneContactDataSource, which needs a
 * PhoneContactMapper.
 */
public final class FeatureFactory implements d_2 {
  private final AppModule appModule;

  private final a_2<PhoneContactMapper> phoneContactMapper;

  public FeatureFactory(AppModule appModule, a_2<PhoneContactMapper> phoneContactMapper) {
    this.appModule = appModule;
    this.phoneContactMapper = phoneContactMapper;
  }

  @Override
  public Object b() {
    return getFeature();
  }

  /**
   * The mapper provider is resolved on each call, so every request reaches the module with
   * whatever mapper that provider yields.
   */
  public ContactsSource getFeature() {
    return provideFeature(appModule, phoneContactMapper.b());
  }

  public static FeatureFactory create(AppModule appModule,
      a_2<PhoneContactMapper> phoneContactMapper) {
    return new FeatureFactory(appModule, phoneContactMapper);
  }

  public static ContactsSource provideFeature(AppModule appModule,
      PhoneContactMapper phoneContactMapper) {
    return j.b(appModule.providePhoneContactDataSource(phoneContactMapper));
  }
}
