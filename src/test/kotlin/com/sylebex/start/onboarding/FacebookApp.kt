package com.sylebex.start.onboarding

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.net.URL

/**
 * The Facebook app on the phone, whose sign-in Facebook Login's SDK starts for a result: [install] puts it on an
 * emulator running the app's debug build (where the SDK does not check the Facebook app's signature); [signIn] is the
 * user signing in as [login] there and granting the app, whose access token stubs/server's Facebook issues, handed
 * back to the SDK's [activity] as the Facebook app hands it.
 */
object FacebookApp {

    private const val PACKAGE = "com.facebook.katana"

    fun install() {
        val app = RuntimeEnvironment.getApplication()
        ShadowBuild.setBrand("generic")
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(PACKAGE, "com.facebook.katana.ProxyAuth"))
    }

    fun signIn(activity: Activity, server: String, login: String) {
        val asked = shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.component?.packageName == PACKAGE }
            ?: error("no Facebook sign-in was started")
        val appId = asked.intent.getStringExtra("client_id")
        val answer = JsonParser.parseString(URL("$server/facebook/login?app_id=$appId&login=$login").readText()).asJsonObject
        val result = Intent().apply { answer.entrySet().forEach { (key, value) -> putExtra(key, value.asString) } }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result)
    }
}
