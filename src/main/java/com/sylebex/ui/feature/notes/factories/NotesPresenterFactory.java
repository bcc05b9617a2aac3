/*
 * A Dagger Factory that builds a new NoteRouterImpl from an Activity and a NoteIntentFactory each
 * time get() runs. get() delegates to provideNotesPresenter, which reads both providers and passes
 * the values to the static newInstance. create is a static shortcut for the constructor.
 */
package com.sylebex.ui.feature.notes.factories;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotesPresenterFactory implements Factory<NoteRouterImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<NoteIntentFactory> presenterProvider;

  public NotesPresenterFactory(Provider<Activity> activityProvider,
      Provider<NoteIntentFactory> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NoteRouterImpl get() {
    return provideNotesPresenter();
  }

  public NoteRouterImpl provideNotesPresenter() {
    // The Activity provider is read before the NoteIntentFactory provider.
    return newInstance(activityProvider.get(), presenterProvider.get());
  }

  public static NotesPresenterFactory create(Provider<Activity> activityProvider,
      Provider<NoteIntentFactory> presenterProvider) {
    return new NotesPresenterFactory(activityProvider, presenterProvider);
  }

  public static NoteRouterImpl newInstance(Activity activity, NoteIntentFactory presenter) {
    return new NoteRouterImpl(activity, presenter);
  }
}
