/*
 * Writes the given ImageLoader straight into a PartnerCompaniesFragment's imageLoader field; a
 * later call replaces it.
 */
package com.sylebex.ui.feature.home.company.partners;

import com.sylebex.imagecore.ImageLoader;

public final class DiscoveryFieldInjector {
    public static void setGlobal(PartnerCompaniesFragment partnerCompaniesFragment, ImageLoader imageLoader) {
        partnerCompaniesFragment.imageLoader = imageLoader;
    }
}
