package com.sylebex.imagecore.request

import android.widget.ImageView
import com.sylebex.imagecore.ImageLoaderOptions

/**
 * Holds the configuration of an image request before it is started.
 */
interface RequestBuilder<T> {

  /**
   * Marks image to be loaded into the view.
   */
  fun into(target: ImageView)

  /**
   * Applies given options to the request.
   */
  fun apply(options: ImageLoaderOptions): RequestBuilder<T>

  /**
   * Register [RequestListener] which receives succeed and failed callbacks and allow to handle
   * those cases separately.
   */
  fun listener(listener: RequestListener<T>): RequestBuilder<T>

  /**
   * Creates a [Callback] for the configured request.
   */
  fun build(): Callback
}
