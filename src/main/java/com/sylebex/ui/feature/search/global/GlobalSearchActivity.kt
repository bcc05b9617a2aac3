/*
 * Global search screen: it lays out the query field and filter button, adds the result list
 * fragment on first creation, and passes the auto-show flag from its intent to the presenter. The
 * presenter is built by a factory that initViews wraps so that injection happens at creation. The
 * presenter then drives the screen back through setQuery, setFabExtended, showFilterBottomSheet
 * and onNetworkStateChanged.
 */
package com.sylebex.ui.feature.search.global

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.search.filter.FilterBottomSheetDialogFragment
import com.sylebex.ui.feature.search.view.BaseSearchView
import com.sylebex.utils.network.ConnectionState
import com.collision.R
import kotlinx.android.synthetic.main.activity_search.*
// The query field is the one BaseSearchView watches (inputView).
import kotlinx.android.synthetic.main.activity_search.inputView as editText
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(value = GlobalSearchPresenter::class)
class GlobalSearchActivity : BaseSearchView<GlobalSearchPresenter>() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, GlobalSearchActivity::class.java)

        /**
         * startContextId is added only when it is non-null, so a reader can tell its absence from
         * any int value; the query extra is always written, even when it is null.
         */
        fun createIntentWithQuery(context: Context, submittedQuery: String?, startContextId: Int?, autoShowBottomSheet: Boolean): Intent {
            return Intent(context, GlobalSearchActivity::class.java).apply {
                putExtra("extra_search_query", submittedQuery)
                startContextId?.let {
                    putExtra("extra_start_context", it)
                }
                putExtra("extra_auto_show_bottom_sheet", autoShowBottomSheet)
            }
        }
    }

    override val screenName: String get() = "GlobalSearchActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        setupSearchInput()
        setupFilterButton()
        // The fragment is added only on a fresh creation; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.contentContainer, SearchListFragment.newInstance(), "GlobalSearchFragment")
                .commit()
        }
        // The intent keeps this extra across recreation, so the flag is passed to the presenter
        // only on a fresh start.
        if (savedInstanceState == null) {
            // A null intent and a missing extra both give false.
            val autoShowBottomSheet = intent?.getBooleanExtra("extra_auto_show_bottom_sheet", false) ?: false
            presenter.setAutoShowBottomSheet(autoShowBottomSheet)
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    // Wraps the presenter factory so every created presenter gets injected.
    override fun initViews() {
        // The current factory is captured before it is replaced, so the wrapper delegates creation
        // to it rather than calling itself.
        val superFactory = super.getPresenterFactory()
        presenterFactory = object : PresenterFactory<GlobalSearchPresenter> {
            override fun createPresenter(): GlobalSearchPresenter {
                val presenter = superFactory.createPresenter()
                activityComponent.inject(presenter)
                return presenter
            }
        }
    }

    public override fun onNetworkStateChanged(networkState: ConnectionState) {
        // Filters can be opened only while connected; any other state disables the button.
        filterButton.isEnabled = networkState == ConnectionState.CONNECTED
    }

    fun setFabExtended(value: Boolean) {
        updateFilterButtonVisibility(value)
    }

    fun setQuery(query: String) {
        editText.setText(query)
    }

    fun showFilterBottomSheet() {
        // The tag lookup stops a second sheet from opening while one is already shown, for example
        // on a double tap or when the presenter also asks to auto-show the sheet.
        val filterBottomSheetDialogFragment = supportFragmentManager.findFragmentByTag(FilterBottomSheetDialogFragment.getTag())
        if (filterBottomSheetDialogFragment == null) {
            keyboardUtils.hideKeyboard(currentFocus)
            FilterBottomSheetDialogFragment.newInstance().show(supportFragmentManager, FilterBottomSheetDialogFragment.getTag())
        }
    }

    private fun setupFilterButton() {
        // Opening the sheet also records an analytics event through the presenter.
        filterButton.setOnClickListener {
            showFilterBottomSheet()
            presenter.trackSearch()
        }
    }

    private fun updateFilterButtonVisibility(visible: Boolean) {
        if (visible) {
            filterButton.show()
        } else {
            filterButton.hide()
        }
    }

}
