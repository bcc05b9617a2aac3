/*
 * A Dagger Factory that produces a new NoteIntentFactoryImpl on each get() call. get() calls
 * provideNotesHelper, which reads the Context provider and passes the result to newInstance.
 */
package com.sylebex.ui.feature.notes.factories;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotesViewFactory implements Factory<NoteIntentFactoryImpl> {
  private final Provider<Context> contextProvider;

  public NotesViewFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoteIntentFactoryImpl get() {
    return provideNotesHelper();
  }

  public NoteIntentFactoryImpl provideNotesHelper() {
    return newInstance(contextProvider.get());
  }

  /**
   * Builds the factory around a Context provider. No Context is read until get() runs.
   */
  public static NotesViewFactory create(Provider<Context> contextProvider) {
    return new NotesViewFactory(contextProvider);
  }

  public static NoteIntentFactoryImpl newInstance(Context context) {
    return new NoteIntentFactoryImpl(context);
  }
}
