/*
 * Runs the login screen. On the first frame it slides an animated logo from the vertical centre of
 * the root up to just under the toolbar, then fades in the content while swapping to a fixed logo.
 * The login mode and deep-link parameters from the intent go to the presenter, which drives the
 * screen back through LoginView and the public show methods. Fragments share one content
 * container, and the toolbar up arrow follows the back stack count.
 */
package com.sylebex.ui.feature.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.sylebex.databinding.ActivityLoginBinding
import com.sylebex.ui.common.base.BaseInitActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.ui.deeplink.BranchReferringParameters
import com.sylebex.ui.feature.login.deeplink.DeepLinkSignInFragment
import com.sylebex.ui.feature.login.forgotreference.ForgotBookingReferenceFragment
import com.sylebex.ui.feature.login.signin.SignInFragment
import com.sylebex.utils.SoftKeyboardHelper
import com.sylebex.utils.moveContentBehindStatusBar
import com.sylebex.view.scrollToBottom
import com.collision.R
import javax.inject.Inject
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(value = LoginPresenter::class)
class LoginActivity : BaseInitActivity<LoginPresenter>(),
        ViewTreeObserver.OnPreDrawListener,
        DeepLinkSignInFragment.DeepLinkListener,
        LoginView {

    @Inject lateinit var fragmentManager: FragmentManager
    @Inject lateinit var keyboardUtils: SoftKeyboardHelper
    @Inject lateinit var dialogUtils: DialogHelper

    private var pending = false
    /**
     * The running logo sequence, kept so onDestroy can cancel it.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Added below the toolbar height as the logo's final Y; set by the moveContentBehindStatusBar
     * callback and read when the translate animator is built.
     */
    private var logoOffset = 0

    override val screenName: String
        get() = getString(R.string.activity_login)

    override val shouldInject: Boolean get() = pending
    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }
    override fun initViews() {
        val presenterFactory = super.getPresenterFactory()
        // Every presenter made by the default factory gets its dependencies injected before use
        setPresenterFactory(object : PresenterFactory<LoginPresenter> {
            override fun createPresenter(): LoginPresenter {
                val presenter = presenterFactory.createPresenter()
                activityComponent.inject(presenter)
                return presenter
            }
        })
    }

    /**
     * Unsynchronized lazy: the binding is inflated on first access, which must come from one
     * thread.
     */
    override val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginBinding.inflate(layoutInflater)
    }
    /**
     * Each view is taken from the binding once and cached; the get methods below return these.
     */
    private val animateLogoLazy by lazy { binding.animateLogoImage.image }
    private val fixedLogoLazy by lazy { binding.fixedLogo.logoContainer }
    private val rootViewLazy by lazy { binding.loginRootView }
    private val toolbarLazy by lazy { binding.toolbar }
    private val contentLazy by lazy { binding.activityLogoContent }
    /**
     * Shows the up arrow only while the back stack has entries; after showEmailFragment adds its
     * entry the count is 1 and the arrow appears.
     */
    private val backStackListener = object : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            supportActionBar?.setDisplayHomeAsUpEnabled(fragmentManager.backStackEntryCount > 0)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupKeyboardListener()
        setupToolbar()
        // The animation is built in onPreDraw, when the root and logo already have measured sizes.
        getLoginRootView().viewTreeObserver.addOnPreDrawListener(this)
        // Only on a fresh start, so recreation does not log in again from the same intent.
        if (savedInstanceState == null) {
            handleLoginIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the held intent lets later reads, such as the extras in showLoginOptions, see
        // the new values.
        setIntent(intent)
        handleLoginIntent(intent)
    }

    override fun onDestroy() {
        // Removed here too in case no frame was ever drawn, and the animation is cancelled so it
        // does not run on after destruction.
        getLoginRootView().viewTreeObserver.removeOnPreDrawListener(this)
        animatorSet?.cancel()
        animatorSet = null
        super.onDestroy()
    }

    override fun onResume() {
        // Refreshes the arrow for changes made while paused; removing before adding keeps repeated
        // resumes from registering the listener twice.
        supportActionBar?.setDisplayHomeAsUpEnabled(fragmentManager.backStackEntryCount > 0)
        fragmentManager.removeOnBackStackChangedListener(backStackListener)
        fragmentManager.addOnBackStackChangedListener(backStackListener)
        super.onResume()
    }

    override fun onPreDraw(): Boolean {
        // Removed first so the animation is built and started only once.
        getLoginRootView().viewTreeObserver.removeOnPreDrawListener(this)
        val fadeInAnimator = createFadeInAnimator()
        val translateAnimator = createTranslateAnimator()
        animatorSet = AnimatorSet().apply {
            // Translate first, then fade, 1000 ms each for 2000 ms in all.
            playSequentially(translateAnimator, fadeInAnimator)
        }.also { it.start() }
        return true
    }

    override fun applyEnterTransition() {}

    override fun openForgotBookingReference(email: String) {
        hideKeyboard()
        showEmailFragment(email)
    }

    override fun openSupport() {
        getPresenter().openSystemRoute()
    }

    override fun onLoginSucceeded() {
        hideKeyboard()
        getPresenter().checkUserAndNavigate()
    }

    override fun openMagicLink(bookingReference: String) {
        hideKeyboard()
        getPresenter().openSessionWithBooking(bookingReference)
    }

    override fun onLoginFailed() {
        getPresenter().login(LoginType.MANUAL, null)
    }

    override fun setSignInEnabled(enabled: Boolean) {
        if (enabled) {
            binding.scrollView?.let {
                it.scrollToBottom()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun showLoginOptions() {
        // Keeps one logo visible: the fixed logo shows only when the animated one is not visible.
        getFixedLogoImage().visibility = if (getAnimateLogoImage().visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // Clears the whole back stack
        fragmentManager.popBackStack(null, 1)
        // Reads the force-email flag, false when absent, and the booking reference from the
        // current intent.
        fragmentManager.beginTransaction()
                .replace(R.id.activityLogoContent,
                        SignInFragment.newInstance(intent.getBooleanExtra(EXTRA_FORCE_EMAIL_LOGIN, false),
                                bookingReference = intent.getStringExtra(EXTRA_BOOKING_REFERENCE)),
                        SignInFragment.getLogTag())
                .commit()
    }

    fun showTokenLogin(token: String) {
        // The same full pop as in showLoginOptions; the deep-link fragment then replaces the
        // content with no back entry.
        fragmentManager.popBackStack(null, 1)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        fragmentManager.beginTransaction()
                .replace(R.id.activityLogoContent, DeepLinkSignInFragment.newInstance(token), DeepLinkSignInFragment.TAG).commit()
    }

    fun showError(error: String) {
        dialogUtils.showTextDialog(message = error)
    }

    private fun handleLoginIntent(intent: Intent?) {
        intent?.apply {
            // Link parameters may be absent, but the mode is cast directly, so the intent must
            // carry a LoginType under EXTRA_MODE, as createIntent always writes.
            val linkParams = getParcelableExtra<BranchReferringParameters>(EXTRA_DEEP_LINK_PARAMS)
            val mode = getSerializableExtra(EXTRA_MODE) as LoginType
            getPresenter().login(mode, linkParams)
            // Removed from the held intent after use, so later reads of it no longer see the link
            // parameters.
            removeExtra(EXTRA_DEEP_LINK_PARAMS)
        }
    }

    private fun showEmailFragment(email: String) {
        val forgotReferenceFragment = fragmentManager.findFragmentByTag(ForgotBookingReferenceFragment.getTag()) as? ForgotBookingReferenceFragment
        // Reuses an existing forgot-reference fragment by passing it the new email, rather than
        // adding a second one.
        if (forgotReferenceFragment != null) {
            forgotReferenceFragment.showEmail(email)
        } else {
            // This branch expects the sign-in fragment under its tag. It is hidden rather than
            // removed, and the back-stack entry lets back undo both the hide and the add.
            val target = fragmentManager.findFragmentByTag(SignInFragment.getLogTag())
            ForgotBookingReferenceFragment.newInstance(email).apply {
                setTargetFragment(target, 0)
            }.also {
                fragmentManager.beginTransaction().hide(target!!)
                        .add(R.id.activityLogoContent, it, ForgotBookingReferenceFragment.getTag())
                        .addToBackStack(null as String?).commit()
            }
        }
    }

    private fun getAnimateLogoImage(): ImageView = animateLogoLazy
    private fun getFixedLogoImage(): ConstraintLayout = fixedLogoLazy
    private fun getLoginRootView(): RelativeLayout = rootViewLazy
    private fun getToolbar(): Toolbar = toolbarLazy
    private fun getActivityLogoContent(): FrameLayout = contentLazy

    private fun createFadeInAnimator(): AnimatorSet {
        val fadeInAnimator = AnimatorSet()
        fadeInAnimator.play(ObjectAnimator.ofFloat(getActivityLogoContent(), View.ALPHA, 0f, 1f))
        // When the fade starts, the content is made visible at alpha 0 and the animated logo is
        // swapped for the fixed one.
        fadeInAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                getActivityLogoContent().visibility = View.VISIBLE
                getAnimateLogoImage().visibility = View.GONE
                getFixedLogoImage().visibility = View.VISIBLE
            }
        })
        fadeInAnimator.duration = 1000
        return fadeInAnimator
    }

    private fun createTranslateAnimator(): ObjectAnimator {
        val rootRect = Rect()
        getLoginRootView().getDrawingRect(rootRect)
        val logoRect = Rect()
        getAnimateLogoImage().getDrawingRect(logoRect)
        // Drawing rects are in each view's own coordinates, so this Y centres the logo in the
        // root; a root 1920 high and a logo 200 high give 960 - 100 = 860.
        val offset: Int = rootRect.centerY() - logoRect.centerY()
        // Moves the logo from that centred Y to the toolbar height plus logoOffset, for example
        // 168 + 72 = 240.
        val translate = ObjectAnimator.ofFloat(getAnimateLogoImage(), View.Y,
                offset.toFloat(), getToolbar().height.toFloat() + logoOffset)
        translate.duration = 1000
        translate.interpolator = AccelerateDecelerateInterpolator()
        return translate
    }

    private fun setupKeyboardListener() {
        moveContentBehindStatusBar(getLoginRootView()) {
            logoOffset = it
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(getToolbar())
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
        }
    }

    private fun hideKeyboard() {
        keyboardUtils.hideKeyboard(currentFocus)
    }

    companion object {

        private const val EXTRA_MODE = "extra:mode"
        private const val EXTRA_DEEP_LINK_PARAMS = "extra:deep_link_params"
        private const val EXTRA_FORCE_EMAIL_LOGIN = "extra:force_email_login"
        private const val EXTRA_BOOKING_REFERENCE = "extra:booking_reference"

        /**
         * Deep-link parameters are written only when given; the mode, flag and booking reference
         * are always written.
         */
        fun createIntent(context: Context, mode: LoginType = LoginType.MANUAL,
                         deepLinkParams: BranchReferringParameters? = null, forceEmailLogin: Boolean = false,
                         bookingReference: String = "") : Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(EXTRA_MODE, mode)
                deepLinkParams?.let {
                    putExtra(EXTRA_DEEP_LINK_PARAMS, deepLinkParams)
                }
                putExtra(EXTRA_FORCE_EMAIL_LOGIN, forceEmailLogin)
                putExtra(EXTRA_BOOKING_REFERENCE, bookingReference)
            }
        }
    }

    enum class LoginType {
        MANUAL,
        DEEP_LINK
    }
}
