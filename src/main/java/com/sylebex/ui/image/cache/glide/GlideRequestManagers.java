package com.sylebex.ui.image.cache.glide;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;

/**
 * Static entry points cast the library's manager to GlideRequestManager. If the library hands back
 * any other manager type, the caller gets a ClassCastException.
 */
public final class GlideRequestManagers {

  /**
   * GlideRequestManager factory method
   *
   * @param context Context
   */
  public static GlideRequestManager withContext(Context context) {
    return (GlideRequestManager) Glide.with(context);
  }

  /**
   * GlideRequestManager factory method
   *
   * @param activity Activity
   */
  public static GlideRequestManager withActivity(Activity activity) {
    return (GlideRequestManager) Glide.with(activity);
  }

  /**
   * GlideRequestManager factory method
   *
   * @param fragmentActivity FragmentActivity
   */
  public static GlideRequestManager withFragmentActivity(androidx.fragment.app.FragmentActivity fragmentActivity) {
    // This overload takes the fragment-activity type, separate from the plain Activity overload
    // above.
    return (GlideRequestManager) Glide.with(fragmentActivity);
  }

  /**
   * GlideRequestManager factory method
   *
   * @param fragment Fragment
   */
  public static GlideRequestManager withFragment(Fragment fragment) {
    return (GlideRequestManager) Glide.with(fragment);
  }
}
