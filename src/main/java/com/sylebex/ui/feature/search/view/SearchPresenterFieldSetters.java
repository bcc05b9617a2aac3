/*
 * Writes a SoftKeyboardHelper into the keyboardUtils field of a BaseSearchView, for any presenter
 * type P that extends SearchPresenter.
 */
package com.sylebex.ui.feature.search.view;

import com.sylebex.utils.SoftKeyboardHelper;

public final class SearchPresenterFieldSetters<P extends SearchPresenter<?>> {
    public static <P extends SearchPresenter<?>> void setKeyboardUtils(BaseSearchView<P> baseSearchView, SoftKeyboardHelper softKeyboardHelper) {
        baseSearchView.keyboardUtils = softKeyboardHelper;
    }
}
