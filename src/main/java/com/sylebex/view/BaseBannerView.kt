/*
 * Provides an abstract horizontal banner that shows a list of items, with the adapter and the
 * title text supplied by subclasses. The constructor inflates the layout and reads styled
 * attributes, which decide the overlay, looping and auto-scroll settings. setItems attaches the
 * layout manager, adapter and snap helper only on demand, replaces the adapter contents and
 * detaches the layout manager again once the list is empty. setItems and removeItem both end by
 * refreshing the title and visibility. An empty list slides the banner up out of view before it
 * goes GONE.
 */
package com.sylebex.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import com.bekawestberg.loopinglayout.library.LoopingLayoutManager
import com.bekawestberg.loopinglayout.library.LoopingSnapHelper
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.resources.AppResources
import com.sylebex.utils.SimpleAnimationListener

abstract class BaseBannerView<T> : ConstraintLayout {

    companion object {

        /**
         * Zero in autoScrollInterval means no auto scroll, and it is also the default when the
         * attribute is absent.
         */
        private const val DO_NOT_AUTO_SCROLL = 0

        /**
         * Milliseconds the slide-out animation waits before it starts moving.
         */
        private const val HIDE_DELAY = 1200L

        /**
         * Milliseconds the slide-out movement itself takes.
         */
        private const val DURATION = 600L
    }

    /**
     * Set once from attributes, it picks the layout manager and the snap helper together, so the
     * looping and linear kinds are never mixed.
     */
    private var loopingEnabled = false

    private var autoScrollInterval = DO_NOT_AUTO_SCROLL

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        // Inflation has to come first, because readAttributes looks up the inflated title, spacer
        // and recycler views.
        inflate(context, AppResources.Layout.bannerView, this)
        readAttributes(context, attrs)
    }

    /**
     * A null result leaves the current title text unchanged.
     */
    abstract fun formatTitle(numOfItems: Int): String?

    abstract fun getAdapter(): DelegateAdapter<T>

    fun setItems(items: List<T>) {
        setupRecycler()

        // Captured before clearing; it is true only on the step from an empty list to a non-empty
        // one.
        val firstItems = getAdapter().items.isEmpty() && items.isNotEmpty()

        getAdapter().clearItems()

        getAdapter().items.addAll(items)

        getAdapter().notifyDataSetChanged()

        releaseRecyclerIfEmpty()

        // Auto scroll starts only on that empty-to-filled step, and setting VISIBLE here means
        // updateVisibility then has nothing to change.
        if (firstItems) {
            visibility = VISIBLE
            startAutoScroll()
        }

        updateTitle()

        updateVisibility()
    }

    /**
     * Only the first equal item is removed, and an item that is not present is a no-op.
     */
    fun removeItem(item: T) {
        val index = getAdapter().items.indexOf(item)
        if (index == -1) {
            return
        }

        getAdapter().items.removeAt(index)
        getAdapter().notifyItemRemoved(index)

        releaseRecyclerIfEmpty()

        updateTitle()

        updateVisibility()
    }

    /**
     * A non-null layout manager marks the recycler as set up; releaseRecyclerIfEmpty nulls it, so
     * a later setItems builds a fresh layout manager and snap helper.
     */
    private fun setupRecycler() {
        val recycler = findViewById<AutoScrollableRecyclerView>(AppResources.Id.bannerRecycler)
        if (recycler.layoutManager != null) {
            return
        }

        findViewById<AutoScrollableRecyclerView>(AppResources.Id.bannerRecycler).apply {
            setHasFixedSize(true)

            // The qualifier picks the banner's factory; inside apply an unqualified call would
            // bind to the recycler's own getLayoutManager.
            layoutManager = this@BaseBannerView.getLayoutManager()

            adapter = this@BaseBannerView.getAdapter()

            getSnapHelper().attachToRecyclerView(
                this@BaseBannerView.findViewById(AppResources.Id.bannerRecycler)
            )
        }
    }

    private fun releaseRecyclerIfEmpty() {
        if (getAdapter().items.isNotEmpty()) {
            return
        }

        findViewById<AutoScrollableRecyclerView>(AppResources.Id.bannerRecycler).apply {
            layoutManager = null
            // Clearing the fling listener lets the next snap helper attach, since SnapHelper
            // refuses to attach while a fling listener is already set.
            onFlingListener = null
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            AppResources.Styleable.BannerView
        ).apply {
            // The overlay defaults to on; when it is off, the title and bottom spacer are hidden
            // and no overlay title, background or dot indicator is applied.
            val displayOverlay =
                getBoolean(AppResources.Styleable.displayOverlay, true)
            setupDisplayOverlayFrame(displayOverlay)

            if (displayOverlay) {
                setupOverlayFrameTitle(getString(AppResources.Styleable.overlayTitle))

                setupBackground(getDrawable(AppResources.Styleable.background))

                // The selected dot uses overlayColor, or bannerTitleColor when that is unset;
                // inactive dots always use bannerBackgroundColor.
                addIndicatorDecoration(
                    getColor(
                        AppResources.Styleable.overlayColor,
                        context.getColor(AppResources.Color.bannerTitleColor)
                    ),
                    context.getColor(AppResources.Color.bannerBackgroundColor)
                )
            }

            loopingEnabled = getBoolean(AppResources.Styleable.loopingEnabled, false)

            autoScrollInterval = getInt(AppResources.Styleable.autoScrollInterval, DO_NOT_AUTO_SCROLL)
        }
            .recycle()
    }

    private fun getSnapHelper(): SnapHelper {
        return if (loopingEnabled) {
            LoopingSnapHelper()
        } else {
            PagerSnapHelper()
        }
    }

    private fun getLayoutManager(): RecyclerView.LayoutManager {
        return if (loopingEnabled) {
            LoopingLayoutManager(context, RecyclerView.HORIZONTAL)
        } else {
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun setupDisplayOverlayFrame(display: Boolean) {
        if (display) {
            return
        }

        findViewById<TextView>(AppResources.Id.bannerTitle).visibility = GONE

        findViewById<Space>(AppResources.Id.bannerBottomMargin).visibility = GONE
    }

    private fun setupOverlayFrameTitle(title: String?) {
        if (title != null) {
            findViewById<TextView>(AppResources.Id.bannerTitle).text = title
        }
    }

    private fun setupBackground(drawable: Drawable?) {
        if (drawable != null) {
            background = drawable
        }
    }

    private fun addIndicatorDecoration(selectedColor: Int, inactiveColor: Int) {
        findViewById<AutoScrollableRecyclerView>(AppResources.Id.bannerRecycler)
            .addItemDecoration(IndicatorItemDecoration(context, selectedColor, inactiveColor))
    }

    private fun startAutoScroll() {
        if (autoScrollInterval != DO_NOT_AUTO_SCROLL) {
            findViewById<AutoScrollableRecyclerView>(AppResources.Id.bannerRecycler)
                .setupAutoScroll(autoScrollInterval)
        }
    }

    private fun updateTitle() {
        val formattedTitle = formatTitle(getAdapter().items.size)
        if (formattedTitle != null) {
            findViewById<TextView>(AppResources.Id.bannerTitle).text = formattedTitle
        }
    }

    /**
     * Items showing makes the banner visible at once, but hiding happens only through the
     * animation, and only from VISIBLE; an already hidden empty banner is left alone.
     */
    private fun updateVisibility() {
        if (visibility != VISIBLE && getAdapter().items.isNotEmpty()) {
            visibility = VISIBLE
        } else if (visibility == VISIBLE && getAdapter().items.isEmpty()) {
            slideOutAndHide()
        }
    }

    /**
     * Slides the banner up by its own height, from 0 to -height on the Y axis, starting after 1200
     * ms and lasting 600 ms, so it is gone at about 1.8 s. Because fillAfter is false the view
     * snaps back when the animation ends, which is the point where it is set GONE.
     */
    private fun slideOutAndHide() {
        TranslateAnimation(
            0.0f,
            0.0f,
            0.0f,
            -height.toFloat()
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            startOffset = HIDE_DELAY
            duration = DURATION
            fillAfter = false
            setAnimationListener(object : SimpleAnimationListener() {

                override fun onAnimationStart(animation: Animation?) {
                    // The bannerOverlay view is shown only while the slide runs; the safe call
                    // skips it when the lookup returns null.
                    findViewById<TextView>(AppResources.Id.bannerOverlay)?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The banner is only set GONE after the animation ends, so it stays laid out
                    // while sliding, and not when items came back meanwhile.
                    if (getAdapter().items.isEmpty()) this@BaseBannerView.visibility = View.GONE

                    findViewById<TextView>(AppResources.Id.bannerOverlay)?.visibility = View.INVISIBLE
                }
            })
        }
            .also { startAnimation(it) }
    }
}

/** The adapter's live list; its backing field is private, getItems() hands it out. */
private val <T> DelegateAdapter<T>.items: MutableList<T>
    get() = getItems() as MutableList<T>
