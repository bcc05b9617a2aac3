/*
 * Fills nine fields of an EditProfilePresenter by direct assignment, with one static method per
 * dependency. Nothing here orders the calls or checks for null, so the presenter sees whatever was
 * last written to each field. A field whose method is never called keeps the Java default for
 * reference fields, which is null. All parameter types differ, so passing a dependency to the
 * wrong method fails to compile.
 */
package com.sylebex.ui.feature.onboarding.editprofile;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.domain.attendance.SyncAttendanceUseCase;
import com.sylebex.domain.country.CountryProviderContract;
import com.sylebex.domain.industry.IndustryProviderContract;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.domain.profile.form.ProfileFormUseCase;
import com.sylebex.features.profile.SaveUserAvatarUseCase;
import com.sylebex.ui.common.file.FileImageProcessor;
import com.sylebex.ui.feature.helper.FileIntentSender;

public final class OnboardingDependencyInjector {
    /**
     * The FileImageProcessor is kept in a field named bitmapUtils, so the presenter's code refers
     * to it by that name rather than by its type.
     */
    public static void injectBitmapUtils(final EditProfilePresenter editProfilePresenter, final FileImageProcessor bitmapUtils) {
        editProfilePresenter.bitmapUtils = bitmapUtils;
    }

    public static void injectCountryProviderContract(final EditProfilePresenter editProfilePresenter, final CountryProviderContract countryProviderContract) {
        editProfilePresenter.countryProviderContract = countryProviderContract;
    }

    /**
     * A ChatAnalyticsView is what ends up in the field named firebaseAnalyticTracker, and only the
     * declared type is fixed by this assignment.
     */
    public static void injectFirebaseAnalyticTracker(final EditProfilePresenter editProfilePresenter, final ChatAnalyticsView firebaseAnalyticTracker) {
        editProfilePresenter.firebaseAnalyticTracker = firebaseAnalyticTracker;
    }

    public static void injectIndustryProviderContract(final EditProfilePresenter editProfilePresenter, final IndustryProviderContract industryProviderContract) {
        editProfilePresenter.industryProviderContract = industryProviderContract;
    }

    /**
     * The FileIntentSender is stored as systemRouter.
     */
    public static void injectSystemRouter(final EditProfilePresenter editProfilePresenter, final FileIntentSender systemRouter) {
        editProfilePresenter.systemRouter = systemRouter;
    }

    public static void injectUserProviderContract(final EditProfilePresenter editProfilePresenter, final UserProviderContract userProviderContract) {
        editProfilePresenter.userProviderContract = userProviderContract;
    }

    /**
     * The ProfileFormUseCase is stored under getPrefilledUserFormUseCase, and below,
     * SaveUserAvatarUseCase goes to editUserUseCase and SyncAttendanceUseCase goes to
     * createAttendanceOfMeUseCase.
     */
    public static void injectGetPrefilledUserFormUseCase(final EditProfilePresenter editProfilePresenter, final ProfileFormUseCase getPrefilledUserFormUseCase) {
        editProfilePresenter.getPrefilledUserFormUseCase = getPrefilledUserFormUseCase;
    }

    public static void injectEditUserUseCase(final EditProfilePresenter editProfilePresenter, final SaveUserAvatarUseCase editUserUseCase) {
        editProfilePresenter.editUserUseCase = editUserUseCase;
    }

    public static void injectCreateAttendanceOfMeUseCase(final EditProfilePresenter editProfilePresenter, final SyncAttendanceUseCase createAttendanceOfMeUseCase) {
        editProfilePresenter.createAttendanceOfMeUseCase = createAttendanceOfMeUseCase;
    }
}
