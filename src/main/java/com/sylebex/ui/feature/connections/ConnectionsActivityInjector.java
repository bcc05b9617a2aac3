/*
 * Writes the given FragmentManager into the fragmentManager field of a ConnectionsActivity.
 */
package com.sylebex.ui.feature.connections;

import androidx.fragment.app.FragmentManager;

public final class ConnectionsActivityInjector {
  public static void setSupportFragmentManager(ConnectionsActivity instance,
      FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }
}
