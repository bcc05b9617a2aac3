/*
 * Dagger factory that wraps a RemoteConfigRefreshJob in a new RemoteConfigRefreshTasks: get()
 * fetches the job from the stored provider and passes it to newInstance, which does the
 * construction.
 */
package com.sylebex.features.feed.detail.view;

import com.sylebex.features.feed.detail.view.model.RemoteConfigRefreshJob;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory implements Factory<RemoteConfigRefreshTasks> {
  private final Provider<RemoteConfigRefreshJob> viewModelProvider;

  public ViewModelFactory(Provider<RemoteConfigRefreshJob> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RemoteConfigRefreshTasks get() {
    // Every call constructs a fresh RemoteConfigRefreshTasks; whether the job is shared depends on
    // how its provider is bound.
    return newInstance(viewModelProvider.get());
  }

  public static ViewModelFactory create(Provider<RemoteConfigRefreshJob> viewModelProvider) {
    return new ViewModelFactory(viewModelProvider);
  }

  public static RemoteConfigRefreshTasks newInstance(RemoteConfigRefreshJob viewModel) {
    return new RemoteConfigRefreshTasks(viewModel);
  }
}
