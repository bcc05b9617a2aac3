/*
 * Gives a TrendingPeopleListFragment its ImageLoader by writing the argument straight into the
 * imageLoader field.
 */
package com.sylebex.ui.feature.home.people.list;

import com.sylebex.imagecore.ImageLoader;

public final class PeopleListInjector {
    public static void injectImageLoader(TrendingPeopleListFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
