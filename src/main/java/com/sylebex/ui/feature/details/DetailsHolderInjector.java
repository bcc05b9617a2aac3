/*
 * Writes a SyncPhoneBookFeature into the syncPhoneBookController field of a DetailsPresenter,
 * replacing any earlier value.
 */
package com.sylebex.ui.feature.details;

import com.sylebex.features.syncphonebook.SyncPhoneBookFeature;

public final class DetailsHolderInjector {
    public static void injectFeature(DetailsPresenter detailsPresenter, SyncPhoneBookFeature syncPhoneBookFeature) {
        detailsPresenter.syncPhoneBookController = syncPhoneBookFeature;
    }
}
