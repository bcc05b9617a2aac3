/*
 * Two static setters fill SearchFilterFragment fields. Each assigns its argument as given, with no
 * check, so they can run in any order.
 */
package com.sylebex.ui.feature.search.filter.component;

import com.sylebex.ui.feature.search.filter.controller.FilterComponentDelegate;
import com.sylebex.ui.feature.search.filter.controller.FilterController;

public final class FilterPanelMembersInjector {
    public static void injectPresenter(SearchFilterFragment instance, FilterComponentDelegate presenter) {
        instance.filterComponentDelegate = presenter;
    }

    /**
     * The FilterController goes into globalSearchController.
     */
    public static void injectFilterView(SearchFilterFragment instance, FilterController filterController) {
        instance.globalSearchController = filterController;
    }
}
