/*
 * Creates the ContactsSource by giving a PhoneContactMapper to
 * AppModule.providePhoneContactDataSource. The mapper is obtained from its provider inside
 * getFeature, so each get() fetches a mapper and asks the module for a source again. The static
 * provideFeature is the one place where the module is called and the null check applied.
 */
package com.sylebex.di.factory;

import com.sylebex.features.phone.ContactsSource;
import com.sylebex.features.phone.PhoneContactMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureFactory implements Factory<ContactsSource> {
  private final AppModule appModule;

  private final Provider<PhoneContactMapper> phoneContactMapper;

  public FeatureFactory(AppModule appModule, Provider<PhoneContactMapper> phoneContactMapper) {
    this.appModule = appModule;
    this.phoneContactMapper = phoneContactMapper;
  }

  @Override
  public ContactsSource get() {
    return getFeature();
  }

  public ContactsSource getFeature() {
    return provideFeature(appModule, phoneContactMapper.get());
  }

  public static FeatureFactory create(AppModule appModule,
      Provider<PhoneContactMapper> phoneContactMapper) {
    return new FeatureFactory(appModule, phoneContactMapper);
  }

  public static ContactsSource provideFeature(AppModule appModule,
      PhoneContactMapper phoneContactMapper) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(appModule.providePhoneContactDataSource(phoneContactMapper));
  }
}
