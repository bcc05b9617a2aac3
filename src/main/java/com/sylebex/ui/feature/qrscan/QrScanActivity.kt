/*
 * Hosts a two-tab pager for scanning a QR code and for showing the user's own code. The screen
 * opens with a circular reveal that grows from the point passed to newIntent and closes with the
 * reverse animation toward that same point. onCreate builds the views, sets up the reveal and then
 * creates the back-press subject. The first back press that finds an empty fragment back stack
 * runs the closing animation, which finishes the activity when it ends. Note entry pushes a
 * NoteFragment onto the back stack, so back removes it before the screen closes.
 */
package com.sylebex.ui.feature.qrscan

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import androidx.viewpager.widget.ViewPager
import com.sylebex.ui.common.base.BaseActivity
import nucleus5.presenter.Presenter
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.common.pager.PageChangeListener
import com.sylebex.ui.feature.qrscan.scan.NoteFragment
import com.sylebex.ui.feature.qrscan.scan.NoteInputListener
import com.sylebex.view.BannerAnimator
import com.collision.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.activity_qr_scan.*

class QrScanActivity : BaseActivity<Presenter<Any>>(), NoteInputListener {

    companion object {
        /**
         * The two extras give the reveal centre; onCreate uses them only when both are present.
         */
        fun newIntent(context: Context, revealX: Int, revealY: Int): Intent {
            return Intent(context, QrScanActivity::class.java).apply {
                putExtra("EXTRA_CIRCULAR_REVEAL_X", revealX)
                putExtra("EXTRA_CIRCULAR_REVEAL_Y", revealY)
            }
        }
    }

    override val screenName: String get() = getString(R.string.activity_qr_scan)

    // Left empty; the entry and exit visuals come from the circular reveal animations below.
    override fun applyEnterTransition() = Unit
    override fun applyExitTransition() = Unit

    private lateinit var pagerAdapter: QrScanPagerAdapter

    //Animation
    private var revealX = 0
    // Kept so that hideWithCircularReveal shrinks toward the same point the reveal grew from; both
    // stay 0 when the extras are absent.
    private var revealY = 0
    private lateinit var backPressedSubject: PublishSubject<RxOptionals.Singleton>
    // Starts disposed, and disposing an already disposed Disposable does nothing, so onDestroy may
    // dispose it at any time.
    private var backPressedDisposable = Disposables.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scan)
        setupViews()
        val intent = intent

        // The reveal runs only on a fresh launch that carries both extras; after recreation, the
        // root is shown at once.
        if (savedInstanceState == null &&
                intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X") &&
                intent.hasExtra("EXTRA_CIRCULAR_REVEAL_Y")) {
            // hide the view first if we will do late reveal
            root.visibility = View.INVISIBLE

            revealX = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0)
            revealY = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0)
            val viewTreeObserver = root.viewTreeObserver
            // The reveal waits for the first layout pass, because root has no width or height
            // before then.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                    override fun onGlobalLayout() {
                        showCircularReveal(revealX, revealY)

                        // The listener removes itself, so later layout passes do not replay the
                        // reveal.
                        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        } else {
            root.visibility = View.VISIBLE
        }

        setupBackPressHandling()
    }

    // A pushed NoteFragment is popped first; only a back press that finds an empty back stack
    // reaches the subject.
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        backPressedSubject.onNext(RxOptionals.Singleton.INSTANCE)
    }

    override fun onDestroy() {
        backPressedDisposable.dispose()
        super.onDestroy()
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    // Replaces the container with a NoteFragment for this attendance id and adds the change to the
    // back stack, so back returns to the pager.
    override fun onNoteTextChanged(attendanceId: String) {
        supportFragmentManager
                .beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.fragmentContainer, NoteFragment.newInstance(attendanceId))
                .addToBackStack(null)
                .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is routed through onBackPressed, so it pops a note or runs the closing animation;
        // the super result is still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupViews() {
        // Tabs follow QrScanTab declaration order, so each enum ordinal equals its pager position,
        // which getFragment lookups rely on.
        pagerAdapter = QrScanPagerAdapter(
                supportFragmentManager,
                QrScanTab.values().toList(),
                resources
        )

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        setupTabs()

        fragmentPager.addOnPageChangeListener((object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageSelected(selectedPosition: Int) {
                // Opening the own-code tab is tracked, and every selection is forwarded to the
                // scan fragment when it implements PageChangeListener.
                if (selectedPosition == QrScanTab.MY_QR_CODE.ordinal) {
                    firebaseAnalyticTracker.trackMyQrCodeOpened()
                }

                (pagerAdapter.getFragment(QrScanTab.QR_SCAN.ordinal) as? PageChangeListener)
                        ?.onPageSelected(selectedPosition)
            }
        }))
    }

    private fun setupBackPressHandling() {
        backPressedSubject = PublishSubject.create()
        // take(1) lets only the first emitted back press start the closing animation, so finish
        // runs once however often back is pressed.
        backPressedDisposable = backPressedSubject
                .hide()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    hideWithCircularReveal()
                }

    }

    private fun setupTabs() {
        tabLayout.apply {
            val pager = fragmentPager
            // With two tabs, a limit of 2 keeps both pages alive while the user swipes.
            pager.offscreenPageLimit = 2
            pager.adapter = pagerAdapter
            setupWithViewPager(fragmentPager)
        }
    }

    private fun showCircularReveal(x: Int, y: Int) {
        val qrScanFragment =
                pagerAdapter.getFragment(QrScanTab.QR_SCAN.ordinal) as? BannerAnimator

        // The final radius is the larger side times 1.1; for example, a 1080 by 1920 root gives
        // 1920 times 1.1, which is 2112.
        val finalRadiusFloat = root.width.coerceAtLeast(root.height) * 1.1f // little bigger
        val anim = ViewAnimationUtils.createCircularReveal(root, x, y, 0f, finalRadiusFloat)
        anim.duration = 400
        anim.interpolator = AccelerateInterpolator()
        root.visibility = View.VISIBLE

        // The banner show animation starts only after the reveal has finished.
        AnimatorSet().apply {
            playSequentially(
                    anim,
                    qrScanFragment?.getShowAnimator()
            )
            start()
        }
    }

    // Plays the reverse sequence: the banner hides first, then the circle shrinks from the full
    // radius to 0 at revealX and revealY.
    private fun hideWithCircularReveal() {
        val qrScanFragment =
                pagerAdapter.getFragment(QrScanTab.QR_SCAN.ordinal) as? BannerAnimator

        val finalRadiusFloat = root.width.coerceAtLeast(root.height) * 1.1f // little bigger
        val anim = ViewAnimationUtils.createCircularReveal(root, revealX, revealY, finalRadiusFloat, 0f)
        anim.duration = 400
        anim.interpolator = AccelerateInterpolator()
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Keeps the root hidden once the radius reaches 0, until finish takes the activity
                // away.
                root.visibility = View.INVISIBLE
                finish()
            }
        })

        AnimatorSet().apply {
            playSequentially(
                    qrScanFragment?.getHideAnimator(),
                    anim
            )
            start()
        }
    }
}
