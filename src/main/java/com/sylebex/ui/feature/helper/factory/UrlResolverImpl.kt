package com.sylebex.ui.feature.helper.factory

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Logics for transforming URL values
 * i.e. Facebook URL is converted into "fb://facewebmodal/f?href="
 *
 */
class UrlResolverImpl(private val context: Context) : UrlResolver {

    override fun resolve(url: String): Uri {
        val validated = withScheme(url)
        var uri: Uri = Uri.parse(validated)

        // Adds the URL to the Facebook app URL
        if (validated.contains(FACEBOOK_URL) && isAppInstalled(FACEBOOK_PACKAGE_NAME))
            // The whole validated URL, scheme included, is appended unencoded after the app
            // prefix. If the app is missing or disabled, the plain web Uri is returned.
            uri = Uri.parse("$FACEBOOK_APP_URL$validated")
        return uri
    }

    /**
     * Prepends the Scheme if it's not present on the URL
     * @param String URL
     * @return String URL
     */
    private fun withScheme(url: String): String {
        return if (!url.startsWith("http")) "$HTTP_SCHEME$url" else url
    }

    /**
     * Checks if the App is installed and enabled through the Package Manager
     * @param String Package Name
     * @return Boolean
     */
    private fun isAppInstalled(packageName: String): Boolean {
        val pm = context.packageManager
        return try {
            // This method throws an exception if app is not installed
            pm.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package means not installed, so it is reported as false instead of being
            // thrown.
            e.printStackTrace()
            false
        }
    }

    companion object {
        private const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
        private const val FACEBOOK_URL = "facebook.com"
        private const val FACEBOOK_APP_URL = "fb://facewebmodal/f?href="
        private const val HTTP_SCHEME = "http://"
    }
}
