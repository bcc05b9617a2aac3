/*
 * Supplies a list of Bitmap transformations by passing the single Transformation fetched on each
 * get to ChatModule.provideTransformations, and checks the list for null.
 */
package com.sylebex.features.chat;

import android.graphics.Bitmap;

import com.sylebex.imagecore.Transformation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class BitmapListFactory implements Factory<List<Transformation<Bitmap>>> {
  private ChatModule module;

  private Provider<Transformation<Bitmap>> bitmapSourceProvider;

  public BitmapListFactory(ChatModule module,
      Provider<Transformation<Bitmap>> bitmapSourceProvider) {
    this.module = module;
    this.bitmapSourceProvider = bitmapSourceProvider;
  }

  @Override
  public List<Transformation<Bitmap>> get() {
    return bitmaps();
  }

  public List<Transformation<Bitmap>> bitmaps() {
    // This class has no static create, so callers either construct it directly or call
    // provideBitmaps with values they already hold.
    return provideBitmaps(module, bitmapSourceProvider.get());
  }

  public static List<Transformation<Bitmap>> provideBitmaps(ChatModule instance,
      Transformation<Bitmap> bitmapSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformations(bitmapSource));
  }
}
