/*
 * Supplies a ContactsAppearanceApi by handing a Retrofit to ContactsAppearanceModule and returning
 * what the module gives back. Each get pulls a Retrofit from the provider and delegates to the
 * static createApi, so both routes end in the same null check.
 */
package com.sylebex.data.me.contacts.appearance;

import com.sylebex.data.me.contacts.appearance.network.ContactsAppearanceApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactsAppearanceApiFactory implements Factory<ContactsAppearanceApi> {
  /**
   * The same module instance serves every get for the life of this factory.
   */
  private final ContactsAppearanceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactsAppearanceApiFactory(ContactsAppearanceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactsAppearanceApi get() {
    // Nothing is cached here: each call asks the provider for a Retrofit again and calls the
    // module again.
    return createApi(module, retrofitProvider.get());
  }

  public static ContactsAppearanceApiFactory create(ContactsAppearanceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ContactsAppearanceApiFactory(module, retrofitProvider);
  }

  /**
   * Static so the module call can be made without a Provider. The module's result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ContactsAppearanceApi createApi(ContactsAppearanceModule module, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws rather than letting null reach
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.provideContactsAppearanceApi(retrofit));
  }
}
