/*
 * Writes the given ImageLoader directly into a StartupCompaniesFragment's imageLoader field,
 * overwriting any earlier one.
 */
package com.sylebex.ui.feature.home.startups;

import com.sylebex.imagecore.ImageLoader;

public final class FavoritesFieldInjector {
    public static void setGlobal(StartupCompaniesFragment startupCompaniesFragment, ImageLoader imageLoader) {
        startupCompaniesFragment.imageLoader = imageLoader;
    }
}
