/*
 * Shows the onboarding page that lists social networks with on/off switches, driven by
 * SocialNetworksPresenter. The presenter pushes lists through showNetworks and a connected flag
 * through setLoading. The adapter's switchCheckedStream reports each toggle as a pair of the new
 * checked state and the item. Turning a switch on asks the presenter to connect; turning it off
 * opens a non-cancelable confirm dialog, whose confirm disconnects and whose cancel reloads the
 * list. The stream subscription lives only between onResume and onPause, and a showing dialog is
 * hidden on pause and shown again on resume.
 */
package com.sylebex.ui.feature.socialconnection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.ui.feature.onboarding.OnboardingFragment
import com.sylebex.ui.feature.socialconnection.adapter.SocialNetworkAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@RequiresPresenter(value = SocialNetworksPresenter::class)
class SocialNetworksFragment : OnboardingFragment<SocialNetworksPresenter>() {

    @Inject
    lateinit var dialogUtils: DialogHelper
    @Inject
    lateinit var logger: ImageLoader

    /**
     * Current remove-confirmation dialog, kept so it can be hidden on pause, shown again on resume
     * and dismissed when the view is destroyed.
     */
    private var dialog: AlertDialog? = null
    /**
     * True only while the dialog was hidden by onPause, so onResume reshows that dialog and not
     * one the user already closed.
     */
    private var dialogHidden: Boolean = false
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Item delegate whose switch toggles feed observeNetworkChanges; networkAdapter wraps it and
     * holds the rows, and both outlive any single view of this fragment.
     */
    private val networkItems: SocialNetworkAdapter = SocialNetworkAdapter()
    private val networkAdapter: DelegateAdapter<SocialNetworkUi> = DelegateAdapter(networkItems)

    override val screenName: String get() {
        return getString(R.string.fragment_social_networks)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_social_networks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    /**
     * Forwarded so the presenter's connect interactor receives the activity results that arrive at
     * this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getPresenter().onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Subscribing on each resume pairs with the clear in onPause, so at most one subscription
        // to the switch stream is active.
        observeNetworkChanges()
        if (dialogHidden) {
            dialogHidden = false
            dialog?.show()
        }
    }

    override fun onPause() {
        // Stops handling switch toggles while paused; onResume subscribes again.
        disposables.clear()
        // Copied to a local so the null check and the hide act on the same instance.
        val dialog = dialog
        if (dialog != null && dialog.isShowing) {
            dialog.hide()
            dialogHidden = true
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaches the adapter so the RecyclerView being destroyed no longer references
        // networkAdapter, which this fragment keeps across views.
        view!!.findViewById<RecyclerView>(R.id.socialNetworksList).adapter = null
        dialog?.dismiss()
        dialog = null
        dialogHidden = false
        super.onDestroyView()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setUpView() {
        // Wraps the base factory so each presenter it creates is injected by this fragment's
        // component before it is returned, and so before nucleus calls its onCreate, which reads
        // the injected fields.
        val previousProvider = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<SocialNetworksPresenter> {
            override fun createPresenter(): SocialNetworksPresenter {
                val presenter = previousProvider.createPresenter() as SocialNetworksPresenter
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    override fun onEnabledButtonClick() {
        // Advances onboarding; with no listener attached nothing happens.
        onboardingListener?.goToNextPage()
    }

    fun setLoading(loading: Boolean) {
        // The presenter passes true when any listed network is connected, and the flag goes to
        // setButtonEnabled2 unchanged.
        onboardingListener?.setButtonEnabled2(loading)
    }

    fun showNetworks(items: List<SocialNetworkUi>) {
        // Replaces every row and redraws the whole list on each update.
        networkAdapter.clearItems()
        networkAdapter.addItems(items)
        networkAdapter.notifyDataSetChanged()
    }

    private fun setupAdapter() {
        val subtitle = view!!.findViewById<TextView>(R.id.socialNetworksDescriptionText)
        subtitle.text = getPresenter().conferenceTitle
        // Orientation 1 is DividerItemDecoration.VERTICAL, drawing a divider under each row; the
        // custom drawable replaces the default only when it resolves.
        val dividerDecoration = DividerItemDecoration(requireContext(), 1)

        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_with_padding)
        if (dividerDrawable != null) {
            dividerDecoration.setDrawable(dividerDrawable)
        }
        view!!.findViewById<RecyclerView>(R.id.socialNetworksList).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.socialNetworksList).addItemDecoration(dividerDecoration)
        view!!.findViewById<RecyclerView>(R.id.socialNetworksList).adapter = networkAdapter
    }

    private fun showRemoveDialog(network: SocialNetworkUi) {
        // The network's score field is used as a string resource id for the name placed in the
        // title.
        val title = getString(R.string.social_connection_networks_remove_dialog_title, getString(network.score))
        // Non-cancelable, so the user must choose: confirm disconnects the network, and cancel
        // reloads the list so the switch again shows what the repository reports.
        dialog = dialogUtils.showTextConfirmDialog(title,
                confirmAction = { getPresenter().disconnectNetwork(network) },
                cancelAction = { getPresenter().loadSocialNetworks() },
                cancelable = false)
    }

    private fun observeNetworkChanges() {
        disposables.addAll(networkItems.switchCheckedStream.subscribe {
            // it.first is the switch's new checked state and it.second the item; only switching
            // off asks for confirmation.
            if (it.first) {
                getPresenter().connectNetwork(it.second.networkType)
            } else {
                showRemoveDialog(it.second)
            }
        })
    }


    companion object {

        private val TAG = SocialNetworksFragment::class.java.simpleName

        fun newInstance(): SocialNetworksFragment {
            return SocialNetworksFragment()
        }
    }

}
