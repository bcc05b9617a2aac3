package com.sylebex.imagecore.request

/**
 * Fires events when async load of a resource succeed or fail.
 *
 * Use this listener when you want to handle callback with result containing a resource.
 */
interface RequestListener<in T> {

  /**
   * Happens when image was loaded and will be displayed on either target preloaded into the
   * memory.
   *
   * Returning true from this method will prevent the target from receiving the loaded resource and
   * also prevent any default handling.
   *
   * If return value is false the target will receive the loaded resource
   *
   * @param resource The loaded resource.
   *
   * @return true if the listener prevented the target from receiving the loaded resource.
   */
  fun onResourceReady(resource: T?): Boolean

  /**
   * Happens when an image loaded has failed or cannot be found.
   *
   * Please refer to details of particular implementation here to get more details of implementation.
   *
   * Returning true from this method will prevent the target from receiving the error Drawable
   * and also prevent the default fallback logic.
   *
   * @param message server response or client alert message describing source of a failure
   *
   * @return true if the listener prevented the target from receiving the error Resource.
   */
  fun onLoadFailed(message: String?): Boolean
}
