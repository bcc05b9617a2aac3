/*
 * Dagger factory that builds a fresh ChatsPresenter on every get(), pulling an Activity and a
 * ChatsConfig from its providers at that moment.
 */
package com.sylebex.ui.feature.home.chats.di;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityChatsFactory implements Factory<ChatsPresenter> {
  /**
   * Despite its name, this field supplies the Activity. activityProvider below supplies the
   * ChatsConfig.
   */
  private final Provider<Activity> chatsProvider;

  private final Provider<ChatsConfig> activityProvider;

  public ActivityChatsFactory(Provider<Activity> chatsProvider,
      Provider<ChatsConfig> activityProvider) {
    this.chatsProvider = chatsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChatsPresenter get() {
    return createChatsEntity(chatsProvider.get(), activityProvider.get());
  }

  public static ActivityChatsFactory create(Provider<Activity> chatsProvider,
      Provider<ChatsConfig> activityProvider) {
    return new ActivityChatsFactory(chatsProvider, activityProvider);
  }

  /**
   * The arguments follow the ChatsPresenter constructor's order: Activity first, then config.
   */
  public static ChatsPresenter createChatsEntity(Activity activity, ChatsConfig config) {
    return new ChatsPresenter(activity, config);
  }
}
