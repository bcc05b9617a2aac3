package com.sylebex.ui.image.cache.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.c.a.l;
import com.bumptech.glide.load.engine.j;

/**
 * These overrides only narrow return types, so chained calls keep the GlideRequestOptions type.
 * Each cast throws ClassCastException if the superclass returns any other class.
 */
public final class GlideRequestOptions extends com.bumptech.glide.f.h implements Cloneable {

  @Override
  public GlideRequestOptions a(float sizeMultiplier) {
    return (GlideRequestOptions) super.a(sizeMultiplier);
  }

  @Override
  public GlideRequestOptions a(int resourceId) {
    return (GlideRequestOptions) super.a(resourceId);
  }

  @Override
  public GlideRequestOptions a(g_2 priority) {
    return (GlideRequestOptions) super.a(priority);
  }

  @Override
  public GlideRequestOptions a(l strategy) {
    return (GlideRequestOptions) super.a(strategy);
  }

  @Override
  public GlideRequestOptions a(j diskCacheStrategy) {
    return (GlideRequestOptions) super.a(diskCacheStrategy);
  }

  @Override
  public GlideRequestOptions a(com.bumptech.glide.load.f transformation) {
    return (GlideRequestOptions) super.a(transformation);
  }

  /**
   * Y ties the value's type to the option's type parameter at compile time.
   */
  @Override
  public <Y> GlideRequestOptions a(com.bumptech.glide.load.g<Y> option, Y value) {
    return (GlideRequestOptions) super.a(option, value);
  }

  @Override
  public GlideRequestOptions a(com.bumptech.glide.load.l<Bitmap> transformation) {
    return (GlideRequestOptions) super.a(transformation);
  }

  @Override
  public GlideRequestOptions a(Class<?> resourceClass) {
    return (GlideRequestOptions) super.a(resourceClass);
  }

  @Override
  public GlideRequestOptions a(boolean flag) {
    return (GlideRequestOptions) super.a(flag);
  }

  @Override
  public GlideRequestOptions b(int resourceId) {
    return (GlideRequestOptions) super.b(resourceId);
  }

  @Override
  public GlideRequestOptions b(int width, int height) {
    return (GlideRequestOptions) super.b(width, height);
  }

  @Override
  public GlideRequestOptions b(com.bumptech.glide.f.a_2<?> value) {
    return (GlideRequestOptions) super.b(value);
  }

  @Override
  public GlideRequestOptions b(boolean flag) {
    return (GlideRequestOptions) super.b(flag);
  }

  @Override
  public GlideRequestOptions c() {
    return (GlideRequestOptions) super.c();
  }

  @Override
  public GlideRequestOptions c(int resourceId) {
    return (GlideRequestOptions) super.c(resourceId);
  }

  @Override
  public GlideRequestOptions c(boolean flag) {
    return (GlideRequestOptions) super.c(flag);
  }

  /** Copies through the typed copy method so the result stays a GlideRequestOptions. */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // Despite the declared clause, CloneNotSupportedException is never thrown here because
    // Object.clone is not reached. Changing c() changes cloning too.
    return c();
  }

  @Override
  public GlideRequestOptions f() {
    return (GlideRequestOptions) super.f();
  }

  @Override
  public GlideRequestOptions g() {
    return (GlideRequestOptions) super.g();
  }

  @Override
  public GlideRequestOptions h() {
    return (GlideRequestOptions) super.h();
  }

  @Override
  public GlideRequestOptions i() {
    return (GlideRequestOptions) super.i();
  }

  @Override
  public GlideRequestOptions j() {
    return (GlideRequestOptions) super.j();
  }

  @Override
  public GlideRequestOptions k() {
    return (GlideRequestOptions) super.k();
  }

  @Override
  public GlideRequestOptions l() {
    return (GlideRequestOptions) super.l();
  }

  @Override
  public GlideRequestOptions m() {
    return (GlideRequestOptions) super.m();
  }
}
