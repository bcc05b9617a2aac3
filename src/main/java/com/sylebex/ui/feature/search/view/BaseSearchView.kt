/*
 * Base Activity for search screens that connects the search bar to a SearchPresenter. While the
 * screen is resumed, typed text goes to the presenter's query consumer, and back and clear clicks
 * are handled. Pausing drops these subscriptions and hides the keyboard. The keyboard search
 * action submits at once, without the debounce.
 */
package com.sylebex.ui.feature.search.view

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.R
import com.sylebex.core.models.search.SearchQuery
import com.sylebex.ui.common.base.BaseInitActivity
import com.sylebex.ui.feature.search.global.GlobalSearchListener
import com.sylebex.utils.ExtendedFabScrollListener
import com.sylebex.utils.SoftKeyboardHelper
import com.sylebex.view.ExtendedFabView
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class BaseSearchView<P : SearchPresenter<*>> : BaseInitActivity<P>(),
    GlobalSearchListener {

    private val disposables = CompositeDisposable()
    private val scrollListener: ExtendedFabScrollListener by lazy { ExtendedFabScrollListener(findViewById<ExtendedFabView>(R.id.filterButton)) }

    @Inject
    lateinit var keyboardUtils: SoftKeyboardHelper

    override fun onResume() {
        super.onResume()
        // These subscriptions are made in onResume and cleared in onPause. Clear-button visibility
        // updates on every keystroke, but a query is sent only after 500 ms without typing, and
        // only if its length is 0 or at least 3: "ab" sends nothing, "abc" sends a SearchQuery,
        // and an emptied field sends an empty query.
        disposables.addAll(
            RxTextView.textChanges(findViewById<EditText>(R.id.inputView))
                .doOnNext {
                    // The clear button is only shown while there is text to clear
                    findViewById<ImageView>(R.id.clearButton).visibility =
                        if (it.isNotEmpty()) View.VISIBLE else View.GONE
                }
                .debounce(500L, TimeUnit.MILLISECONDS)
                // Only queries of at least three characters, or an empty one, are passed on
                .filter { it.length >= 3 || it.isEmpty() }
                .map { SearchQuery(it.toString()) }
                .subscribe(presenter.queryConsumer()),
            RxView.clicks(findViewById<ImageView>(R.id.backButton)).subscribe { onBackPressed() },
            RxView.clicks(findViewById<ImageView>(R.id.clearButton)).subscribe {
                // Setting empty text fires textChanges, so this also hides the clear button and
                // sends an empty query after the debounce.
                findViewById<EditText>(R.id.inputView).setText("")
            }
        )
    }

    override fun onPause() {
        // Using clear rather than dispose keeps the CompositeDisposable usable for the next
        // onResume.
        disposables.clear()
        keyboardUtils.hideKeyboard(currentFocus)
        super.onPause()
    }

    override fun scrollToPosition(position: Int) {
        // Only position 1 hides the keyboard, and any other position does nothing.
        if (position == 1) keyboardUtils.hideKeyboard(currentFocus)
    }

    override fun attachRecyclerView(recyclerView: RecyclerView) {
        // Removing the listener first keeps the single shared listener from being added twice if
        // the same RecyclerView is attached again.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun reset() {
        findViewById<ExtendedFabView>(R.id.filterButton).extend()
    }

    protected fun setupSearchInput() {
        findViewById<EditText>(R.id.inputView).apply {
            isFocusableInTouchMode = true
        }.apply {
            requestFocus()
        }
        setEditorActionListener()
    }

    private fun setEditorActionListener() {
        findViewById<EditText>(R.id.inputView).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.submitSearch(SearchQuery(v.text.toString()))
                keyboardUtils.hideKeyboard(v)
                // Returning true consumes the search action, while other actions return false and
                // keep their default handling.
                return@OnEditorActionListener true
            }
            false
        })
    }
}
