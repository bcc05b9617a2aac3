/*
 * Injects a ViewModelProvider.Factory into a fragment by assigning its viewModelFactory field
 * directly.
 */
package com.sylebex.core.base;

import androidx.lifecycle.ViewModelProvider;

public final class LifecycleStores {

    public static void bindStore(BaseFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
