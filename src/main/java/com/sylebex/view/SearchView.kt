/*
 * A search panel that combines a text input, a clear button, a result list and an empty-state
 * view, all inflated into this layout. bindAdapter must run before setItems or setupListeners,
 * because both use the lateinit adapter. Once listeners are set up, each text change shows or
 * hides the clear button right away. After 500 ms without typing, text of length 0 or at least 3
 * is passed to the adapter's filter. Clicks from the adapter go to whichever item listener is
 * current when the click arrives.
 */
package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.FilterableDelegateAdapter
import com.sylebex.ui.AppResources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import timber.log.Timber

class SearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object

    /**
     * Holds the clear-button and text-filter subscriptions; clear() disposes them but leaves the
     * container usable, so setupListeners can subscribe again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read when each click arrives rather than captured at bind time, so setItemSelectedListener
     * after bindAdapter still takes effect.
     */
    private var itemClickListener: ((Any) -> Unit)? = null

    /**
     * Starts out already disposed, so disposing it in the first bindAdapter does nothing. It is
     * kept apart from disposables, so clearDisposables does not stop item clicks.
     */
    private var clickDisposable = Disposables.disposed()

    var title: String = ""
        set(value) {
            findViewById<TextView>(AppResources.Ids.searchViewTitle).text = value
            field = value
        }

    var hint: String = ""
        set(value) {
            findViewById<EditText>(AppResources.Ids.searchViewInputView).hint = value
            field = value
        }

    /**
     * Accessing this before bindAdapter has run throws UninitializedPropertyAccessException.
     */
    lateinit var itemAdapter: FilterableDelegateAdapter<*>

    init {
        // Attaches the layout to this view, so every findViewById here, including those in the
        // title and hint setters, resolves against it.
        inflate(context, AppResources.Layout2.view_search, this)
        ContextCompat.getDrawable(context, AppResources.Drawables.ic_search_empty)?.let {
            findViewById<EmptyStateView>(AppResources.Ids.searchViewEmptyView).logo = it
        }
    }

    fun setItemSelectedListener(itemClickListener: (Any) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Omitting the listener argument overwrites any listener set earlier through
     * setItemSelectedListener with null.
     */
    fun bindAdapter(itemAdapter: FilterableDelegateAdapter<*>, itemClickListener: ((Any) -> Unit)? = null) {
        this.itemAdapter = itemAdapter
        this.itemClickListener = itemClickListener
        setupRecyclerView()

        // Drops the previous adapter's click stream so only the newly bound adapter reports
        // clicks.
        clickDisposable.dispose()
        clickDisposable = itemAdapter.allClicks().subscribe {
            this.itemClickListener?.invoke(it as Any)
        }
    }

    fun setItems(items: List<*>) {
        // Hides any error shown by showError before the list contents are replaced.
        findViewById<EmptyStateView>(AppResources.Ids.searchViewEmptyView).visibility = View.GONE
        itemAdapter.clearItems()
        itemAdapter.addItemsUnchecked(items)
        itemAdapter.refresh()
    }

    /**
     * Each call adds new subscriptions to disposables; call clearDisposables before calling it
     * again, or events are handled twice.
     */
    fun setupListeners() {
        setupClearControls()
        setupTextFilter()
    }

    fun clearDisposables() {
        disposables.clear()
    }

    fun showError(errorMessage: String) {
        findViewById<EmptyStateView>(AppResources.Ids.searchViewEmptyView).visibility = View.VISIBLE
        findViewById<EmptyStateView>(AppResources.Ids.searchViewEmptyView).title = errorMessage
        findViewById<EmptyStateView>(AppResources.Ids.searchViewEmptyView).message = ""
    }


    private fun setupClearControls() {
        disposables.addAll(
                RxView.clicks(findViewById<ImageView>(AppResources.Ids.searchViewClearButton))
                        .subscribe {
                            clearInput()
                        }
        )
    }

    /**
     * textChanges emits the current text on subscribe, so an empty field starts out filtering with
     * an empty string. For example, a pause after "ab" sends nothing, while a pause after "abc"
     * filters.
     */
    private fun setupTextFilter() {
        disposables.add(
                RxTextView.textChanges(findViewById<EditText>(AppResources.Ids.searchViewInputView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { text ->
                            // The clear button is only shown while there is text to clear
                            findViewById<ImageView>(AppResources.Ids.searchViewClearButton).visibility =
                                    if (text.isEmpty()) View.INVISIBLE else View.VISIBLE
                        }
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .filter(SearchTextPredicate)
                        .subscribe(
                                { text ->
                                    itemAdapter.filter.filter(text)
                                },
                                FilterErrorLogger
                        )
        )
    }

    private fun clearInput() {
        // The resulting empty text flows through textChanges, hides the clear button and, after
        // the debounce, resets the filter.
        findViewById<EditText>(AppResources.Ids.searchViewInputView).setText(null)
    }


    private fun setupRecyclerView() {
        findViewById<RecyclerView>(AppResources.Ids.searchViewList).let {
            it.adapter = itemAdapter
            it.setHasFixedSize(true)
            // The count check keeps repeated bindAdapter calls from stacking extra dividers.
            if (it.itemDecorationCount == 0) it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL), 0)
            // A span count of 1 lays the items out in a single column.
            it.layoutManager = GridLayoutManager(it.context, 1)
        }
    }

    // Submit only if we have a long enough string to search for, or if we've removed
    // all the search text.
    private object SearchTextPredicate : Predicate<CharSequence> {
        override fun test(it: CharSequence) = it.length >= 3 || it.length == 0

    }

    // Here we're leniently just logging filtering errors, not really
    // taking any action.
    private object FilterErrorLogger : Consumer<Throwable> {
        private fun logError(e: Throwable) {
            Timber.e(e, "Adapter filter error")
        }

        /**
         * An error reaching this consumer ends the text subscription, so filtering stops until
         * setupListeners subscribes again.
         */
        override fun accept(t: Throwable) = logError(t)
    }
}
