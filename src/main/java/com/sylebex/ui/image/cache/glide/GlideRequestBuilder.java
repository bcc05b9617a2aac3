/*
 * Narrows the return type of Glide's RequestBuilder option methods to GlideRequestBuilder so that
 * chained calls keep this type: each override calls the base method and casts its result. The
 * casts succeed only while the base returns the receiver or a copy of the same runtime class,
 * which is why clone must keep producing a GlideRequestBuilder. Instances come from the
 * package-private constructors, the fresh one used by GlideRequestManager.asType and the copying
 * one used to turn a builder into a File request that keeps the base's download-only options.
 */
package com.sylebex.ui.image.cache.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * TranscodeType is the resource type the finished request delivers; GlideRequestManager creates
 * builders for Bitmap, Drawable and File.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Like every override below, this returns the base result cast back, so no option is stored
   * here; all request state lives in the base classes.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> signature(Key signature) {
    return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
  }

  /**
   * The shared Y ties the value's type to the option's type at compile time; the cast after the
   * base call is unchecked like the others.
   */
  @Override
  public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
    return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
  }

  /**
   * The cast holds because the base copy starts from Object.clone, which keeps the runtime class,
   * so the copy is still a GlideRequestBuilder with its own option state.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> value) {
    return (GlideRequestBuilder<TranscodeType>) super.apply(value);
  }

  /**
   * listener replaces any listeners set earlier, while addListener adds one to them; choose by
   * whether earlier listeners must still be called.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Object model) {
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  /**
   * Kept beside load(Object) so a String argument resolves to the String overload at compile time;
   * both return the same builder type for chaining.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> load(String string) {
    return (GlideRequestBuilder<TranscodeType>) super.load(string);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> error(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
  }

  /**
   * Passes width and height to the base unchanged; no range check happens in this class.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
    return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
  }

  /** Applies options through the builder's own apply method. */
  public GlideRequestBuilder<TranscodeType> b(BaseRequestOptions<?> value) {
    // This path goes through the overridden apply(value), so any change to that override also changes
    // this one.
    return apply(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
  }

  /** Copies through the builder's own copy method. */
  public GlideRequestBuilder<TranscodeType> c() {
    // c() funnels into clone(), so altering clone() alters both copy paths.
    return clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> fallback(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.fallback(resourceId);
  }

  /**
   * With true, the request completes from cache only and fails instead of loading from the source.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }


  @Override
  public GlideRequestBuilder<TranscodeType> centerCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> centerInside() {
    return (GlideRequestBuilder<TranscodeType>) super.centerInside();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> disallowHardwareConfig() {
    return (GlideRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> fitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> dontAnimate() {
    return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> dontTransform() {
    return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
  }

  /**
   * Copying constructor: starts from another builder's state under a new transcode class; the File
   * request in this class uses it to retype this builder as File.
   */
  GlideRequestBuilder(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Fresh constructor taking the Glide instance, owning RequestManager, transcode class and
   * Context in that order, as GlideRequestManager.asType passes them.
   */
  GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /** Builds a File request carrying this builder's state and the base builder's static options. */
  protected GlideRequestBuilder<File> fileRequest() {
    // DOWNLOAD_ONLY_OPTIONS is the field inherited from the base builder. The result
    // is typed File whatever this builder's TranscodeType is.
    return new GlideRequestBuilder<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }
}
