package com.sylebex.imagecore

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.sylebex.imagecore.request.RequestBuilder
import io.reactivex.Completable

/**
 * Abstraction layer on top of an image loading library.
 */
interface ImageLoader {

  fun load(context: Context, model: Any?, target: ImageView,
      options: ImageLoaderOptions? = null)

  fun load(fragment: Fragment, model: Any?, target: ImageView,
      options: ImageLoaderOptions? = null)

  /**
   * Loads an image from drawable resources to make it reusable.
   *
   * When another image will be loaded into the same target then image loaded by this
   * method will stay in a memory. At some point of time it will be cleaned.
   *
   * Use this method if you have a view which load an image occasionally but the image to be
   * loaded is same all the time.
   */
  fun loadBitmap(context: Context, drawableRes: Int): RequestBuilder<Bitmap>

  fun loadBitmapFromUrl(context: Context, url: String?): RequestBuilder<Bitmap>

  /**
   * Loads an image from url into a MemoryCache only. It can be reused for time being after
   * an activity/fragment where this method was trigger was bounded.
   *
   * Use this method to load images which aren't eventually boundable to any view.
   */
  fun loadDrawable(fragment: Fragment, url: String?): RequestBuilder<Drawable>

  /**
   * The LocalFile cache key is what lets the loader later recognise this file as cached.
   */
  fun storeInCache(context: Context, localFile: LocalFile): Completable

  fun clear(context: Context, view: View)

  /**
   * An empty companion lets extension functions be declared on ImageLoader itself.
   */
  companion object
}
