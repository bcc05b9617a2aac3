package com.sylebex.ui.feature.connections;

import androidx.fragment.app.m;

public final class ConnectionsActivityInjector {
  /**
   * Stores the given m instance in the activity's fragmentManager field.
   */
  public static void setSupportFragmentManager(ConnectionsActivity instance,
      m fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }
}
