package com.sylebex.start

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.sylebex.application.CilabsApplication
import org.robolectric.Robolectric

/**
 * CilabsApplication started the way Android starts it: the manifest's content providers (FirebaseInitProvider, which
 * sets up the default FirebaseApp, among them) are installed, highest initOrder first, before Application.onCreate.
 * Robolectric does not install them (robolectric#8461), so its host does it here.
 */
class StartApplication : CilabsApplication() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        super.onCreate()
    }
}
