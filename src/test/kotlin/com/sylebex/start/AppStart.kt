package com.sylebex.start

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import com.collision.R
import com.google.android.material.navigation.NavigationView
import com.sylebex.ui.feature.login.signin.SignInFragment
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The app's start in Robolectric: the stub server on this machine, the Application of the manifest, then the
 * MAIN/LAUNCHER activity from the launcher intent, followed through every activity and service it starts until the
 * app settles. Every job's test starts here ([run], [signIn]) and follows the app with the same loop ([follow]).
 */
object AppStart {

    class Screen(val activity: Activity, val texts: List<String>, val png: File)

    private const val REMOTE_CONFIG_URL = "firebase.remoteconfig.url"

    /** Branch's API host, which [StartApplication] hands to Branch's SDK (its API-URL setting). */
    const val BRANCH_API_URL = "branch.api.url"

    /** Facebook's base domain, which [StartApplication] hands to Facebook's SDK (its domain setting). */
    const val FACEBOOK_DOMAIN = "facebook.domain"

    /**
     * Starts stubs/server on this machine and points the Remote Config stand-in at its template and Branch's SDK at
     * its Branch host.
     */
    fun startServer(): StubServer = StubServer.start(0).also {
        System.setProperty(REMOTE_CONFIG_URL, "http://127.0.0.1:${it.port()}/remote-config")
        // Branch's SDK takes an https API host only: the server's TLS port, whose certificate this machine trusts.
        System.setProperty(BRANCH_API_URL, "https://127.0.0.1:${it.httpsPort()}/branch/")
        // Facebook's SDK calls https://graph.<domain>/ (and m.<domain>): a domain whose authority ends in the server's
        // TLS address ("graph.facebook" is then only the URL's user part) brings those calls here.
        System.setProperty(FACEBOOK_DOMAIN, "facebook@127.0.0.1:${it.httpsPort()}")
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(StubServer.trustContext().socketFactory)
        // One exchange now sets up the JDK's TLS before the app's start puts Conscrypt first among the security
        // providers: set up after that, the JDK's TLS classes fail to initialise (Conscrypt knows no binary curves).
        (java.net.URL("https://127.0.0.1:${it.httpsPort()}/remote-config").openConnection() as java.net.HttpURLConnection)
            .run { inputStream.use { stream -> stream.readBytes() }; disconnect() }
    }

    fun stopServer(server: StubServer) {
        System.clearProperty(REMOTE_CONFIG_URL)
        System.clearProperty(BRANCH_API_URL)
        System.clearProperty(FACEBOOK_DOMAIN)
        server.stop()
    }

    /** The event publishes [value] for the Remote Config parameter [key] in its template on [server]. */
    fun publish(server: StubServer, key: String, value: com.google.gson.JsonPrimitive) {
        server.table("remote_config").add(com.google.gson.JsonObject().apply { addProperty("key", key); add("value", value) })
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Every activity intent the app started while it was followed, in order, also those for other apps (mail, browser). */
    val intents = mutableListOf<Intent>()

    /** Every intent the app started one of its own services with while it was followed, in order. */
    val services = mutableListOf<Intent>()

    /** The app from the launcher intent, followed until it settles; the screen it settles on is returned. */
    fun run(png: File = File("target/start/screen.png")): Screen {
        // Android names the process after the package when the manifest names none; WorkManager checks it.
        app.applicationInfo.processName = app.packageName
        // Android binds a service of the app's own that a library binds to (FCM's messaging service) as it runs it.
        System.setProperty("robolectric.bindRealServices", "true")
        // An endless animation (a looping loader) would keep the main looper busy for ever.
        ValueAnimator.setDurationScale(0f)
        return screen(follow(null, app.packageManager.getLaunchIntentForPackage(app.packageName)!!), png)
    }

    /**
     * Signs in as a user does from the start's login screen: the booking reference alone asks for a magic link, whose
     * screen leads to the e-mail sign-in, where [email] and [reference] sign in; the app is followed (to home).
     */
    fun signIn(email: String = "ada.lovelace@example.org", reference: String = "ADA7-Q2K"): Activity {
        val start = run().activity
        val magicLink = moved(start, submit(start, null, reference))
        magicLink.findViewById<View>(R.id.toLoginTextView).performClick()
        val login = follow(magicLink)
        return moved(login, submit(login, email, reference))
    }

    /** While [front] is still [from], the app is followed on ([followUntil]). Returns the activity in front. */
    private fun moved(from: Activity, front: Activity): Activity = followUntil(front) { it !== from }

    /**
     * On a slow machine the server's answer can come after the app was quiet for [follow]'s while: until [done] holds
     * for the activity in front, the app is followed on from [front] ([millis] at most), each time until quiet for
     * [quietMillis]. Returns the activity in front.
     */
    fun followUntil(front: Activity, millis: Long = 30_000, quietMillis: Long = 3000, done: (Activity) -> Boolean): Activity {
        var current = front
        val deadline = System.currentTimeMillis() + millis
        while (!done(current) && System.currentTimeMillis() < deadline) current = follow(current, quietMillis = quietMillis)
        return current
    }

    /** Types into the sign-in screen's own views, agrees to the terms, taps sign in where it shows and follows the app. */
    fun submit(login: Activity, email: String?, reference: String): Activity {
        val view = (login as FragmentActivity).supportFragmentManager.findFragmentByTag(SignInFragment.getLogTag())!!.requireView()
        email?.let { view.findViewById<EditText>(R.id.emailInputView).setText(it) }
        view.findViewById<EditText>(R.id.bookingReferenceInputView).setText(reference)
        view.findViewById<CompoundButton>(R.id.checkbox).run { if (!isChecked) performClick() }
        com.sylebex.start.network.Screens.tap(view.findViewById(R.id.signInButton))
        return follow(login)
    }

    /**
     * Follows the activities and services that the app starts, as Android would run them, from [from] (or from [start],
     * an intent the app built), until it is quiet for [quietMillis]; the main looper's clock moves with real time.
     * Returns the activity in front.
     */
    fun follow(from: Activity?, start: Intent? = null, quietMillis: Long = 3000): Activity {
        forgetEarlierTests()
        var current = from ?: build(start!!)
        var quiet = 0L
        // The download screen after a sign-in moves on by itself once its downloads are in, which on a slow machine
        // can take longer than [quietMillis]: it is followed on (60 s at most), unless it offers its retry (a download
        // failed: it waits for the user).
        val deadline = System.currentTimeMillis() + 60_000
        while (quiet < quietMillis || current is OnboardingDownloadActivity && System.currentTimeMillis() < deadline &&
            current.findViewById<View>(R.id.retryButton)?.isShown != true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            returnResults()
            announceNetwork()
            destroyFinished()
            // A service intent that names no class of this app (a library's implicit one) finds no service here.
            shadowOf(app).nextStartedService?.takeIf { it.component?.packageName == app.packageName }?.let {
                services += it
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(it.component!!.className) as Class<Service>, it).create().startCommand(0, 1)
            }
            // Robolectric hands started activities back last first; Android stacks them in the order they were started
            // (startActivities: a back stack), so they are built in that order and the last is in front.
            val all = generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(current).nextStartedActivity }
                .toList().asReversed()
            intents += all
            // One for another app (mail, browser, one named by its package) opens nothing here.
            val next = all.filter { it.component?.packageName == app.packageName }
            // Android tells an activity started for a result which activity asked (getCallingActivity).
            val caller = current
            val asked = generateSequence { shadowOf(caller).peekNextStartedActivityForResult()?.takeIf { r -> next.any { it.filterEquals(r.intent) } } }
                .onEach { shadowOf(caller).nextStartedActivityForResult }.map { it.intent }.toList()
            if (next.isNotEmpty()) {
                next.forEach { current = build(it, caller.takeIf { _ -> asked.any { r -> r.filterEquals(it) } }) }
                quiet = 0
            } else {
                Thread.sleep(50)
                quiet += 100
            }
        }
        return current
    }

    /**
     * Time passes with [activity] open: the main looper's clock moves on by [time] (running what falls due, WorkManager's
     * periodic work among it when the test host instruments androidx.work, whose clock then is the looper's), and the
     * app is followed.
     */
    fun pass(activity: Activity, time: Duration): Activity {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        return follow(activity)
    }

    /**
     * Opens a Branch link as a user does from an e-mail or a web page, leaving the app if it runs: the browser asks
     * Branch's link domain (stubs/server), which redirects to the app's URI scheme with the click id; Android hands that
     * to the activity that takes it (SplashActivity), whose Branch session gets the link's data from Branch's API host.
     * The app is followed.
     */
    fun openLink(link: String): Activity {
        leave()
        val connection = java.net.URL(link).openConnection() as java.net.HttpURLConnection
        connection.instanceFollowRedirects = false
        val location = connection.run { responseCode; getHeaderField("Location").also { disconnect() } }
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(location))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return follow(null, intent.setClassName(target.packageName, target.name))
    }

    /** Answers the permission request that [activity] made, as the user does in the system's dialog, and follows the app. */
    fun answerPermissions(activity: Activity, allow: Boolean): Activity {
        val request = shadowOf(activity).lastRequestedPermission!!
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (allow) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        return follow(activity)
    }

    /** Taps the drawer item titled [title] on [home], as the navigation drawer does, and follows the app. */
    fun drawer(home: Activity, title: String): Activity {
        val menu = home.findViewById<NavigationView>(R.id.homeNavigationView).menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title.toString() == title }
        menu.performIdentifierAction(item.itemId, 0)
        return follow(home)
    }

    @Suppress("UNCHECKED_CAST")
    private fun build(intent: Intent, caller: Activity? = null): Activity {
        // An activity started with CLEAR_TASK clears its task: Android destroys the activities in it.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            task.forEach { it.close() }
            task.clear()
            started.clear()
        }
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .also { controller -> caller?.let { shadowOf(controller.get()).setCallingActivity(it.componentName) } }.setup()
            .also { started += it; task += it }.get()
    }

    /** The activities built and not destroyed since: the app's task. */
    private val task = mutableListOf<ActivityController<Activity>>()

    /** The activities built and not left since, as Android keeps them: started (the app is in the foreground). */
    private val started = mutableListOf<ActivityController<Activity>>()

    /** The application whose activities [task] and [started] hold. */
    private var taskApp: android.app.Application? = null

    /** A test of the same class (the same JVM) runs a new app: the activities of the one before are none of its task. */
    private fun forgetEarlierTests() {
        if (taskApp === app) return
        task.clear()
        started.clear()
        taskApp = app
    }

    /** The user turns to another app (to read an e-mail): the app's activities are paused and stopped. */
    fun leave() {
        started.forEach { it.pause().stop() }
        started.clear()
    }

    /** The user comes back to the app after [leave]: the activity in front is started and resumed again. */
    fun comeBack(): Activity = task.last().also { it.restart().resume(); started += it }.get()

    /** The phone is turned: Android recreates the activity in front, its fragments and dialogs from its saved state. */
    fun turn(): Activity = task.last().recreate().get()

    /** Android destroys an activity once it has finished (its presenter with it); Robolectric leaves that to the test. */
    private fun destroyFinished() = task.filter { it.get().isFinishing }.forEach {
        task -= it
        if (started.remove(it)) it.pause().stop()
        it.destroy()
    }

    private var registered = emptySet<ConnectivityManager.NetworkCallback>()

    /** The network the phone lost, to come back with. */
    private var lost: NetworkInfo? = null

    /**
     * The phone loses its network ([online] false) or gets it back, as in a tunnel: Android tells the network callbacks
     * (lost; then available again, as for a new network) and the active network changes. The app is followed.
     */
    fun network(activity: Activity, online: Boolean): Activity {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        if (!online && lost == null) {
            val network = cm.activeNetwork!!
            lost = cm.activeNetworkInfo
            shadowOf(cm).setActiveNetworkInfo(null)
            shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
        } else if (online && lost != null) {
            shadowOf(cm).setActiveNetworkInfo(lost)
            lost = null
            registered = emptySet()
        }
        return follow(activity)
    }

    /**
     * Android tells each network callback about the current network as it registers (available, capabilities, not
     * blocked); Robolectric doesn't. WorkManager's network constraint waits for those calls.
     */
    private fun announceNetwork() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val fresh = shadowOf(cm).networkCallbacks - registered
        registered = shadowOf(cm).networkCallbacks.toSet()
        if (fresh.isEmpty()) return
        val network = cm.activeNetwork ?: return
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Those of a Wi-Fi network: internet, not metered, restricted or VPN, trusted, validated, not roaming, in the
        // foreground, not congested or suspended, not VCN-managed.
        listOf(12, 11, 13, 14, 15, 16, 18, 19, 20, 21, 28).forEach { shadowOf(capabilities).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(network, capabilities)
        fresh.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
            it.onBlockedStatusChanged(network, false)
        }
    }

    /**
     * Android hands the result of a finished activity that was started for one to the activity under it that asked
     * for it (onActivityResult); Robolectric leaves that to the test. It knows the request only by the intent.
     */
    private fun returnResults() = task.filter { it.get().isFinishing }.forEach { done ->
        val caller = task.take(task.indexOf(done)).lastOrNull { !it.get().isFinishing } ?: return@forEach
        try {
            shadowOf(caller.get()).receiveResult(done.get().intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
        } catch (e: NullPointerException) {
            // Started without asking for a result: nothing goes back.
            if (e.message?.startsWith("No intent matches") != true) throw e
        }
    }

    /** Draws [activity]'s window into [png] and returns the texts it shows. */
    fun screen(activity: Activity, png: File): Screen {
        val root = activity.window.decorView
        png.parentFile.mkdirs()
        png.outputStream().use { drawn(root).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Screen(activity, visibleTexts(root), png)
    }

    /**
     * [view] as a user sees it, scrolled to as a user does: shown inside the window with a size, in the window as the
     * phone draws it each frame (a pager's scroll to its page settles then). Returns [view].
     */
    fun onScreen(view: View): View = view.also {
        drawn(it.rootView)
        it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true)
        assertTrue("$it is not on screen", it.isShown && Rect().let { box -> it.getGlobalVisibleRect(box) && !box.isEmpty })
    }

    /** [text] on screen as drawn: its colour against the colour drawn most in its box (its background), 3:1 at least. */
    fun assertReadable(text: TextView) {
        val box = Rect().also { onScreen(text).getGlobalVisibleRect(it) }
        assertReadable(text, drawn(text.rootView), box)
    }

    /** [text] drawn into [drawn] at [box] (words a list's decoration draws over its rows), as [assertReadable] judges it. */
    fun assertReadable(text: TextView, drawn: Bitmap, box: Rect) {
        val back = (box.left until box.right).flatMap { x -> (box.top until box.bottom).map { drawn.getPixel(x, it) } }
            .groupingBy { it }.eachCount().maxByOrNull { it.value }!!.key
        assertTrue("\"${text.text}\" is hard to read", ColorUtils.calculateContrast(text.currentTextColor, back or 0xFF000000.toInt()) >= 3)
    }

    /** [view] drawn as the phone draws it. */
    fun drawn(view: View) =
        Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull((view.text?.takeIf { it.isNotBlank() } ?: view.hint)?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
