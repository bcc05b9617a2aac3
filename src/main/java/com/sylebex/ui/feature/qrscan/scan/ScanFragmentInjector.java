/*
 * Fills the dependency fields of an existing QrScanPresenter from outside it, with one static
 * method per field. Each method is a single assignment: it returns nothing and keeps no state of
 * its own. It stores null unchanged and overwrites any value that an earlier call left. No setter
 * reads another field, so the order of calls does not matter.
 */
package com.sylebex.ui.feature.qrscan.scan;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.domain.paged.ContentListContract;
import com.sylebex.domain.contacts.request.ContactsRequestProviderContract;
import com.sylebex.domain.contacts.scan.ContactsScanProviderContract;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.ui.common.navigation.QrCodeHelper;
import com.sylebex.ui.common.navigation.VibratorHelper;
import com.sylebex.ui.feature.camera.capture.AnalysisCameraController;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.helper.FileIntentSender;

public final class ScanFragmentInjector {
    /**
     * The target field adds a Contract suffix to the parameter name, and the two contacts provider
     * setters follow the same pattern.
     */
    public static void setAttendanceProvider(QrScanPresenter instance, ContentListContract attendanceProvider) {
        instance.attendanceProviderContract = attendanceProvider;
    }

    public static void setProfileRouter(QrScanPresenter instance, ProfileNavigator profileRouter) {
        instance.profileRouter = profileRouter;
    }

    public static void setContactsScanProvider(QrScanPresenter instance, ContactsScanProviderContract contactsScanProvider) {
        instance.contactsScanProviderContract = contactsScanProvider;
    }

    public static void setContactsRequestProvider(QrScanPresenter instance, ContactsRequestProviderContract contactsRequestProvider) {
        instance.contactsRequestProviderContract = contactsRequestProvider;
    }

    public static void setSystemRouter(QrScanPresenter instance, FileIntentSender systemRouter) {
        instance.systemRouter = systemRouter;
    }

    public static void setQrUtils(QrScanPresenter instance, QrCodeHelper qrUtils) {
        instance.qrUtils = qrUtils;
    }

    public static void setUserDataSourceProvider(QrScanPresenter instance, UserProviderContract userDataSourceProvider) {
        instance.userDataSourceProvider = userDataSourceProvider;
    }

    public static void setFirebaseAnalyticTracker(QrScanPresenter instance, ChatAnalyticsView firebaseAnalyticTracker) {
        instance.firebaseAnalyticTracker = firebaseAnalyticTracker;
    }

    /**
     * A VibratorHelper is stored under the name beepManager, so field names here need not match
     * the types they hold.
     */
    public static void setBeepManager(QrScanPresenter instance, VibratorHelper beepManager) {
        instance.beepManager = beepManager;
    }

    /**
     * This is a direct field write, so the presenter runs none of its own code when the camera
     * controller is set.
     */
    public static void setCameraHandler(QrScanPresenter instance, AnalysisCameraController cameraHandler) {
        instance.cameraHandler = cameraHandler;
    }
}
