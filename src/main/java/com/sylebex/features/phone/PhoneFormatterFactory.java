/*
 * Creates a PhoneContactMapper by constructing it from a DefaultRegionProvider and a
 * libphonenumber PhoneNumberUtil, both taken from providers on each get() call, so every request
 * yields a new mapper.
 */
package com.sylebex.features.phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneFormatterFactory implements Factory<PhoneContactMapper> {
  private final Provider<DefaultRegionProvider> defaultRegionProviderProvider;

  private final Provider<PhoneNumberUtil> phoneNumbersProvider;

  public PhoneFormatterFactory(Provider<DefaultRegionProvider> defaultRegionProviderProvider,
      Provider<PhoneNumberUtil> phoneNumbersProvider) {
    this.defaultRegionProviderProvider = defaultRegionProviderProvider;
    this.phoneNumbersProvider = phoneNumbersProvider;
  }

  @Override
  public PhoneContactMapper get() {
    // The region provider is fetched before PhoneNumberUtil because arguments are evaluated left
    // to right, so if it fails the second provider is never asked.
    return newPhoneFormatter(defaultRegionProviderProvider.get(), phoneNumbersProvider.get());
  }

  public static PhoneFormatterFactory create(Provider<DefaultRegionProvider> defaultRegionProviderProvider,
      Provider<PhoneNumberUtil> phoneNumbersProvider) {
    return new PhoneFormatterFactory(defaultRegionProviderProvider, phoneNumbersProvider);
  }

  public static PhoneContactMapper newPhoneFormatter(DefaultRegionProvider defaultRegionProvider,
      PhoneNumberUtil phoneNumbers) {
    // Because this is a direct constructor call, no null check is needed, and callers holding both
    // dependencies can build a mapper without providers.
    return new PhoneContactMapper(defaultRegionProvider, phoneNumbers);
  }
}
