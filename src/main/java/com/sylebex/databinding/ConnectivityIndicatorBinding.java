/*
 * Wraps a view that is itself a ConnectivityIndicator in a ViewBinding, so callers get the same
 * object both as the binding root and as the indicator field.
 */
package com.sylebex.databinding;

import android.view.View;

import com.sylebex.view.ConnectivityIndicator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ConnectivityIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConnectivityIndicator rootView;

  @NonNull
  public final ConnectivityIndicator indicator;

  private ConnectivityIndicatorBinding(@NonNull ConnectivityIndicator rootView,
      @NonNull ConnectivityIndicator indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConnectivityIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectivityIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so rootView and indicator end up as the same
    // object; passing any other view type fails here with ClassCastException.
    ConnectivityIndicator indicator = (ConnectivityIndicator) rootView;

    return new ConnectivityIndicatorBinding((ConnectivityIndicator) rootView, indicator);
  }
}
