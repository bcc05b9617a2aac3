/*
 * Hands four collaborators to an EditProfileFragment by writing each straight into one of its
 * fields, with one static method per field. The methods do not depend on each other, so they may
 * run in any order, and each one overwrites its field and passes null through unchecked.
 */
package com.sylebex.ui.feature.onboarding.editprofile;

import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter;
import com.sylebex.ui.feature.onboarding.search.CountrySearchTransformer;
import com.sylebex.ui.feature.onboarding.search.IndustrySearchTransformer;

public final class OnboardingComponentInjector {
    public static void injectImageLoader(final EditProfileFragment editProfileFragment, final ImageLoader imageLoader) {
        // The fragment's field cannot be private, because this separate class assigns it directly.
        editProfileFragment.imageLoader = imageLoader;
    }

    public static void injectCountryValidator(final EditProfileFragment editProfileFragment, final CountrySearchTransformer countryValidator) {
        // The CountrySearchTransformer lands in a field named countryValidator, and the
        // IndustrySearchTransformer below lands in industryValidator, so a search by type name
        // will not find these fields.
        editProfileFragment.countryValidator = countryValidator;
    }

    public static void injectIndustryValidator(final EditProfileFragment editProfileFragment, final IndustrySearchTransformer industryValidator) {
        editProfileFragment.industryValidator = industryValidator;
    }

    public static void injectPermissionDeniedHelper(final EditProfileFragment editProfileFragment, final PermissionDeniedPresenter permissionDeniedHelper) {
        editProfileFragment.permissionDeniedHelper = permissionDeniedHelper;
    }
}
