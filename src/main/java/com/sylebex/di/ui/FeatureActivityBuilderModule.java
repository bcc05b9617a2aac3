/*
 * Holds, inside an abstract class, the subcomponent interface whose nested Factory creates an
 * AndroidInjector for AppearancesFragment.
 */
package com.sylebex.di.ui;

import com.sylebex.ui.feature.appearances.AppearancesFragment;

import dagger.android.AndroidInjector;

public abstract class FeatureActivityBuilderModule {
    // Subcomponent that injects AppearancesFragment.
    public interface AppearancesFragmentSubcomponent extends AndroidInjector<AppearancesFragment> {
        interface Factory extends AndroidInjector.Factory<AppearancesFragment> {}
    }
}
