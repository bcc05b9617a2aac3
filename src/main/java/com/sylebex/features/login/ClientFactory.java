/*
 * Dagger factory for a ProfileRepository produced by the createSocialRepository method of a
 * UserSocialModule. The module instance is held directly, while the user provider and Realm
 * transaction runner come from providers resolved on every get(); newInstance then delegates to
 * the module and rejects a null result.
 */
package com.sylebex.features.login;

import com.sylebex.data.database.RealmTransactionRunner;
import com.sylebex.domain.profile.UserProviderContract;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientFactory implements Factory<ProfileRepository> {
  // Held as an instance, not a provider: every get() calls into the same module object.
  private final UserSocialModule socialModule;

  private final Provider<UserProviderContract> userProvider;

  private final Provider<RealmTransactionRunner> transactionRunnerProvider;

  public ClientFactory(UserSocialModule socialModule,
      Provider<UserProviderContract> userProvider,
      Provider<RealmTransactionRunner> transactionRunnerProvider) {
    this.socialModule = socialModule;
    this.userProvider = userProvider;
    this.transactionRunnerProvider = transactionRunnerProvider;
  }

  @Override
  public ProfileRepository get() {
    // Arguments are evaluated left to right, so the user provider is obtained before the
    // transaction runner.
    return newInstance(socialModule, userProvider.get(), transactionRunnerProvider.get());
  }

  public static ClientFactory create(UserSocialModule socialModule,
      Provider<UserProviderContract> userProvider,
      Provider<RealmTransactionRunner> transactionRunnerProvider) {
    return new ClientFactory(socialModule, userProvider, transactionRunnerProvider);
  }

  // The user provider and transaction runner are resolved before the module method runs. Its
  // result passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static ProfileRepository newInstance(UserSocialModule instance,
      UserProviderContract userProvider, RealmTransactionRunner transactionRunner) {
    // A null from createSocialRepository makes checkNotNullFromProvides throw NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.createSocialRepository(userProvider, transactionRunner));
  }
}
