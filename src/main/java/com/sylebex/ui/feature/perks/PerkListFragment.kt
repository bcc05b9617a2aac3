/*
 * Shows the redeemable offers in a list with pull to refresh, a text header drawn as an item
 * decoration, and a confirm dialog for each tapped offer. The presenter fills the list through
 * showPerks and reports a redemption through showRedeemSuccess. A tap reaches the presenter's
 * redeemPerk only after the user confirms the offer's terms. Click handling lives between onResume
 * and onPause, and setUpView wraps the presenter factory so each new presenter is injected before
 * use.
 */
package com.sylebex.ui.feature.perks

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.view.decoration.HeaderItemDecoration
import com.sylebex.core.models.redeem.Offer
import com.sylebex.emptystate.EmptyState
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.accounts.SwipeRefreshListFragment
import com.sylebex.ui.common.perk.PerkAdapterDelegate
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.collision.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_perks.*

@RequiresPresenter(value = PerksPresenter::class)
class PerkListFragment(private val emptyScreenState: EmptyState = EmptyState.PERKS) : SwipeRefreshListFragment<PerksPresenter, Offer>() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var dialogUtils: DialogHelper

    private val disposables = CompositeDisposable()

    // Taken from the constructor and PERKS by default; newInstance relies on that default.
    override val emptyState: EmptyState get() = emptyScreenState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_perks, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Subscribed on each resume and cleared on pause, so taps are handled only while the
        // fragment is in the foreground and are never handled by two subscriptions at once.
        disposables.add(listAdapter.allClicks().forEach { confirmRedeem(it) })
    }

    override fun onPause() {
        super.onPause()
        // Uses clear rather than dispose, so the same composite can accept the new subscription at
        // the next resume.
        disposables.clear()
    }

    override val screenName: String get() = getString(R.string.fragment_perk_list)

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setUpView() {
        // Keeps the base class factory so the wrapper below can delegate creation to it and add
        // only the injection step.
        val presenterFactory = super.getPresenterFactory()

        setPresenterFactory(object : PresenterFactory<PerksPresenter> {
            override fun createPresenter(): PerksPresenter {
                // The cast depends on the base factory building the type named in
                // RequiresPresenter.
                val presenter = presenterFactory.createPresenter() as PerksPresenter
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    // Stays null until the first showPerks, which adds the header once; later calls find it set
    // and skip adding it again.
    private var headerDecoration: RecyclerView.ItemDecoration? = null

    override val listAdapter: DelegateAdapter<Offer> by lazy { DelegateAdapter(PerkAdapterDelegate(true, imageLoader)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearListPadding()
    }

    fun showPerks(perks: List<Offer>) {
        // Stops the refresh spinner, then replaces the whole list instead of appending to it.
        swipeToRefreshLayout.isRefreshing = false
        addHeaderDecoration()
        listAdapter.clearItems()
        listAdapter.setItems(perks)
        listAdapter.notifyDataSetChanged()
    }

    private fun addHeaderDecoration() {
        if (headerDecoration == null) {
            val headerView = layoutInflater.inflate(R.layout.view_perk_list_header, recyclerView, false) as TextView
            // Formats the perks title string with the app name as its argument.
            headerView.text = String.format(resources.getString(R.string.perks_title), resources.getString(R.string.app_name))
            headerDecoration = HeaderItemDecoration(headerView, 0)

            headerDecoration?.let { recyclerView.addItemDecoration(it) }
        }
    }

    private fun confirmRedeem(offer: Offer) {
        dialogUtils.showTextConfirmDialog(
                message = offer.termsAndConditions ?: "",
                confirmAction = { getPresenter().redeemPerk(offer) },
                confirmText = R.string.perks_register,
                cancelText = R.string.common_cancel_action
        )
    }

    fun showRedeemSuccess() {
        val message = getString(R.string.perk_redeem_success)
        dialogUtils.showTextDialog(message = message, confirmAction = { })
    }

    companion object {
        val tag: String = PerkListFragment::class.java.simpleName

        fun newInstance(): PerkListFragment {
            return PerkListFragment().apply {
                arguments = Bundle().apply {
                    // Sets the refresh flag in the arguments; the empty state keeps its PERKS
                    // default.
                    putBoolean("arg:refresh_enabled", true)
                }
            }
        }
    }
}
