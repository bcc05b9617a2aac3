/*
 * Gives a TrendingCompaniesFragment its ImageLoader by writing the fragment's imageLoader field
 * directly, with no null check.
 */
package com.sylebex.ui.feature.home.companies;

import com.sylebex.imagecore.ImageLoader;

public final class NotificationsFieldInjector {
    public static void setGlobal(TrendingCompaniesFragment trendingCompaniesFragment, ImageLoader imageLoader) {
        trendingCompaniesFragment.imageLoader = imageLoader;
    }
}
