/*
 * Supplies the single Bitmap transformation from ChatModule.provideTransformation, asking the
 * module on every get and throwing NullPointerException if it returns null.
 */
package com.sylebex.features.chat;

import android.graphics.Bitmap;

import com.sylebex.imagecore.Transformation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SingleBitmapFactory implements Factory<Transformation<Bitmap>> {
  private ChatModule module;

  public SingleBitmapFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public Transformation<Bitmap> get() {
    return bitmap();
  }

  public Transformation<Bitmap> bitmap() {
    // No providers are involved, so the only input is the module captured at construction.
    return provideBitmap(module);
  }

  public static Transformation<Bitmap> provideBitmap(ChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformation());
  }
}
