package com.sylebex.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.io.File

/**
 * The app's start in Robolectric: the stub server on this machine, the Application of the manifest, then the
 * MAIN/LAUNCHER activity from the launcher intent, followed through every activity it starts until the app
 * settles; the screen it settles on is written as a PNG and its visible texts are returned.
 */
object AppStart {

    class Screen(val activity: Activity, val texts: List<String>, val png: File)

    private const val REMOTE_CONFIG_URL = "firebase.remoteconfig.url"

    /** Starts stubs/server on this machine and points the Remote Config stand-in at its template. */
    fun startServer(): StubServer = StubServer.start(0).also {
        System.setProperty(REMOTE_CONFIG_URL, "http://127.0.0.1:${it.port()}/remote-config")
    }

    fun stopServer(server: StubServer) {
        System.clearProperty(REMOTE_CONFIG_URL)
        server.stop()
    }

    fun run(png: File = File("target/start/screen.png"), settleMillis: Long = 3000): Screen {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var current: ActivityController<out Activity> = build(launch)
        var quietSince = System.currentTimeMillis()
        val deadline = quietSince + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                current = build(next)
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > settleMillis && !current.get().isFinishing) {
                break
            } else {
                Thread.sleep(50)
            }
        }
        val activity = current.get()
        val root = activity.window.decorView
        png.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Screen(activity, visibleTexts(root), png)
    }

    @Suppress("UNCHECKED_CAST")
    private fun build(intent: android.content.Intent): ActivityController<out Activity> {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull((view.text?.takeIf { it.isNotBlank() } ?: view.hint)?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
