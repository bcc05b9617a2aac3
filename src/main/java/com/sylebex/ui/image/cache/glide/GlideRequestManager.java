package com.sylebex.ui.image.cache.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.c.m;
import com.bumptech.glide.j;

import java.io.File;

public class GlideRequestManager extends j {

  @Override
  public <ResourceType> com.bumptech.glide.i<ResourceType> a(Class<ResourceType> resourceClass) {
    // Routing through asType keeps typed requests as GlideRequestBuilder. The casts in h, i, j and
    // the a overloads below hold only if the base creates its builders through this method.
    return asType(resourceClass);
  }

  public GlideRequestManager(com.bumptech.glide.c_2 glide, com.bumptech.glide.c.h lifecycle, m treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /** Wraps plain request options so stored options are always GlideRequestOptions. */
  @Override
  protected void a(com.bumptech.glide.f.h requestOptions) {
    // Options that are already GlideRequestOptions pass through unchanged.
    if (requestOptions instanceof GlideRequestOptions) {
      super.a(requestOptions);
    } else {
      super.a(new GlideRequestOptions().b(requestOptions));
    }
  }

  public <ResourceType> GlideRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass) {
    // Base fields a and b fill the glide and context slots in the builder constructor's parameter
    // order.
    return new GlideRequestBuilder<>(a, this, resourceClass, b);
  }

  @Override
  public GlideRequestBuilder<Bitmap> h() {
    return (GlideRequestBuilder<Bitmap>) super.h();
  }

  @Override
  public GlideRequestBuilder<Drawable> i() {
    return (GlideRequestBuilder<Drawable>) super.i();
  }

  @Override
  public GlideRequestBuilder<Drawable> a(String string) {
    return (GlideRequestBuilder<Drawable>) super.a(string);
  }

  @Override
  public GlideRequestBuilder<Drawable> a(Object model) {
    return (GlideRequestBuilder<Drawable>) super.a(model);
  }

  @Override
  public GlideRequestBuilder<File> j() {
    return (GlideRequestBuilder<File>) super.j();
  }
}
