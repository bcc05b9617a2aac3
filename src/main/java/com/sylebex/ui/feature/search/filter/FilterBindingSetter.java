/*
 * Sets the fragment factory of a FilterBottomSheetDialogFragment by writing its factory field
 * directly, storing null unchanged.
 */
package com.sylebex.ui.feature.search.filter;

public final class FilterBindingSetter {
    public static void setFactory(FilterBottomSheetDialogFragment filterBottomSheetDialogFragment, FilterFragmentFactory filterFragmentFactory) {
        filterBottomSheetDialogFragment.factory = filterFragmentFactory;
    }
}
