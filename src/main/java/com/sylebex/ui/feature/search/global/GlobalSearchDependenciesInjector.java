/*
 * Two static setters for SearchListFragment: the ImageLoader goes to imageLoader and the
 * DateFormatter to dateUtil, each stored as given.
 */
package com.sylebex.ui.feature.search.global;

import com.sylebex.data.DateFormatter;
import com.sylebex.imagecore.ImageLoader;

public final class GlobalSearchDependenciesInjector {
    public static void injectServices(SearchListFragment instance, ImageLoader services) {
        instance.imageLoader = services;
    }

    public static void injectDataSource(SearchListFragment instance, DateFormatter dataSource) {
        instance.dateUtil = dataSource;
    }

}
