package com.sylebex.start

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.sylebex.application.CilabsApplication
import com.facebook.FacebookSdk
import io.branch.referral.Branch
import org.robolectric.Robolectric

/**
 * CilabsApplication started the way Android starts it: the manifest's content providers (FirebaseInitProvider, which
 * sets up the default FirebaseApp, among them) are installed, highest initOrder first, before Application.onCreate.
 * Robolectric does not install them (robolectric#8461), so its host does it here.
 */
class StartApplication : CilabsApplication() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        // Facebook's SDK asks the hosts of its domain setting (stubs/server when the test host started it), also as it
        // starts (its init provider).
        System.getProperty(AppStart.FACEBOOK_DOMAIN)?.let { FacebookSdk.setFacebookDomain(it) }
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach {
                try {
                    Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
                } catch (e: IllegalStateException) {
                    // Robolectric keeps static state between tests in one JVM: a library's process-wide set-up
                    // (ML Kit's) done by an earlier test's start still stands, as it would in one process.
                    if (e.message?.contains("already initialized") != true) throw e
                }
            }
        // Branch's SDK asks the API host of its setting (stubs/server when the test host started it).
        System.getProperty(AppStart.BRANCH_API_URL)?.let { Branch.setAPIUrl(it) }
        super.onCreate()
    }
}
