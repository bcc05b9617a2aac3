package com.sylebex.ui.image.cache.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.c.a.l;
import com.bumptech.glide.load.engine.j;

import java.io.File;

/**
 * Every chained call is narrowed to GlideRequestBuilder with the same TranscodeType. The cast
 * checks the raw class at runtime but not the type argument, so a wrong TranscodeType only fails
 * later when results are used.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.i<TranscodeType> implements Cloneable {

  @Override
  public GlideRequestBuilder<TranscodeType> a(float sizeMultiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.a(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(g_2 priority) {
    return (GlideRequestBuilder<TranscodeType>) super.a(priority);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(l strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.a(strategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(j diskCacheStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.a(diskCacheStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.f transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.a(transformation);
  }

  @Override
  public <Y> GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.g<Y> option, Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.a(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.l<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.a(transformation);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(Class<?> resourceClass) {
    return (GlideRequestBuilder<TranscodeType>) super.a(resourceClass);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.a(flag);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a() {
    return (GlideRequestBuilder<TranscodeType>) super.a();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.f.a_2<?> value) {
    return (GlideRequestBuilder<TranscodeType>) super.a(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.f.g<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.a(requestListener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(Object model) {
    return (GlideRequestBuilder<TranscodeType>) super.a(model);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(String string) {
    return (GlideRequestBuilder<TranscodeType>) super.a(string);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> b(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.b(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> b(int width, int height) {
    return (GlideRequestBuilder<TranscodeType>) super.b(width, height);
  }

  /** Applies options through the builder's own apply method. */
  @Override
  public GlideRequestBuilder<TranscodeType> b(com.bumptech.glide.f.a_2<?> value) {
    // This path goes through the overridden a(value), so any change to that override also changes
    // this one.
    return a(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> b(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.b(flag);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> b(com.bumptech.glide.f.g<TranscodeType> thumbnailRequest) {
    return (GlideRequestBuilder<TranscodeType>) super.b(thumbnailRequest);
  }

  /** Copies through the builder's own copy method. */
  @Override
  public GlideRequestBuilder<TranscodeType> c() {
    // Both c() and clone() funnel into a(). Altering a() therefore alters all three copy paths.
    return a();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> c(int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.c(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> c(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.c(flag);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone is never reached, so the copy comes from the builder's own a() rather than a
    // field-by-field clone.
    return a();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> f() {
    return (GlideRequestBuilder<TranscodeType>) super.f();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> g() {
    return (GlideRequestBuilder<TranscodeType>) super.g();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> h() {
    return (GlideRequestBuilder<TranscodeType>) super.h();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> i() {
    return (GlideRequestBuilder<TranscodeType>) super.i();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> j() {
    return (GlideRequestBuilder<TranscodeType>) super.j();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> k() {
    return (GlideRequestBuilder<TranscodeType>) super.k();
  }

  /**
   * This constructor is package-private and builds from an existing builder, which is how
   * fileRequest switches the transcode type.
   */
  GlideRequestBuilder(Class<TranscodeType> transcodeClass, com.bumptech.glide.i<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Package-private, so only code in this package, such as the manager, creates fresh builders.
   */
  GlideRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.j requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /** Builds a File request carrying this builder's state and the base builder's static options. */
  protected GlideRequestBuilder<File> fileRequest() {
    // The argument a is the field inherited from the base builder, not a method call. The result
    // is typed File whatever this builder's TranscodeType is.
    return new GlideRequestBuilder<File>(File.class, this).a(a);
  }
}
