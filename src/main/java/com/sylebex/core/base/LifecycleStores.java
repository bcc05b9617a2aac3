package com.sylebex.core.base;

import androidx.lifecycle.ac;

public final class LifecycleStores {

    /**
     * Replaces whatever factory the fragment held; a null factory is stored as given.
     */
    public static void bindStore(BaseFragment fragment, ac.b_2 factory) {
        fragment.viewModelFactory = factory;
    }
}
