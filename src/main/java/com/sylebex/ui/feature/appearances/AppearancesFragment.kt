/*
 * Shows a list of appearances for a set of IDs passed in the fragment arguments. newInstance packs
 * the IDs and an optional title into a Bundle. setUp observes the ViewModel and asks it to load
 * those IDs, and each list it returns replaces the adapter contents. Row clicks and the toolbar's
 * navigation button go to the ViewModel, which sends back UiEvent values that open the details
 * activity or pop the back stack. imageLoader must be assigned before onViewCreated, because that
 * is where the lazy adapter is first built.
 */
package com.sylebex.ui.feature.appearances

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.base.BaseFragment
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.util.viewBinding
import com.sylebex.databinding.FragmentAppearancesBinding
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.adapter.AppearanceDelegate
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.appearance.AppearanceTitle
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.appearances.AppearancesViewModel.UiEvent
import com.collision.R

class AppearancesFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_appearances

    /**
     * Must be set before the adapter property is first read, which happens in bindListeners;
     * otherwise the lateinit access throws.
     */
    lateinit var imageLoader: ImageLoader

    private val viewModel by viewModels<AppearancesViewModel>()
    /**
     * Null when the fragment has no arguments, in which case loadAppearances returns without
     * loading anything.
     */
    private val appearanceIds: ArrayList<String>? by lazy {
        arguments?.getStringArrayList(ARG_APPEARANCES_IDS)
    }

    private val adapter: DelegateAdapter<Appearance> by lazy {
        DelegateAdapter(
            AppearanceDelegate<Appearance>(imageLoader),
        )
    }

    // The type is optional; without it there is no title resource to show
    private val appearanceType: Int? by lazy {
        // The containsKey check matters because getInt returns 0 for a missing key, and that 0
        // would otherwise be passed to getString as a resource id.
        arguments?.let { if (it.containsKey(ARG_APPEARANCE_TYPE)) it.getInt(ARG_APPEARANCE_TYPE) else null }
    }

    private val binding: FragmentAppearancesBinding by viewBinding(FragmentAppearancesBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindListeners()
        setupRecycler()
    }

    override fun setUp() {
        viewModel.uiEventsLiveData.observe(this, ::onUiEvent)
        viewModel.appearances.observe(this, ::onAppearances)

        // The list arrives asynchronously through the appearances observer registered above.
        viewModel.loadAppearances(appearanceIds)
    }

    private fun setupToolbar() {
        // The stored int is used as a string resource id; when no type was given, the toolbar
        // keeps its layout title.
        appearanceType?.let { binding.toolbarAppearances.title = getString(it) }
    }

    private fun onUiEvent(event: UiEvent) {
        when (event) {
            UiEvent.Dismiss -> navigateBack()
            is UiEvent.ToAppearance -> openDetails(event)
        }
    }

    private fun navigateBack() {
        // Pops the parent manager's back stack, so this returns to the previous screen only if
        // this fragment was added with a back-stack entry.
        parentFragmentManager.popBackStack()
    }

    private fun openDetails(event: UiEvent.ToAppearance) {
        startActivity(
            DetailsActivity.createIntent(
                requireContext(),
                DetailsType.APPEARANCE,
                event.appearanceId
            )
        )
    }

    private fun setupRecycler() = with(binding.appearances) {
        // Index 0 places this divider ahead of any other decorations on the list.
        addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL),
            TOP_INDEX
        )
        // Qualified because, inside with, a bare adapter would refer to the RecyclerView's own
        // property.
        adapter = this@AppearancesFragment.adapter
    }

    private fun onAppearances(appearances: List<Appearance>) {
        // Replaces the whole list rather than merging, and notifyDataSetChanged then rebinds every
        // row.
        adapter.clearItems()
        adapter.setItems(appearances)
        adapter.notifyDataSetChanged()
    }

    private fun bindListeners() {
        // Each clicked Appearance goes to the ViewModel, which answers with a ToAppearance event
        // handled in onUiEvent.
        disposables.add(adapter.allClicks().subscribe { viewModel.openAppearance(it) })
        binding.toolbarAppearances.setNavigationOnClickListener { viewModel.emitClose() }
    }

    companion object {
        private const val ARG_APPEARANCES_IDS = "appearances_ids"
        private const val ARG_APPEARANCE_TYPE = "appearance_type"
        private const val TOP_INDEX = 0

        fun newInstance(appearancesIds: List<String>, appearanceType: AppearanceTitle?) =
            AppearancesFragment().apply {
                arguments = Bundle().apply {
                    // putStringArrayList needs an ArrayList, so the incoming List is copied into a
                    // new one.
                    putStringArrayList(
                        ARG_APPEARANCES_IDS,
                        ArrayList<String>().apply { addAll(appearancesIds) }
                    )
                    // The key is left out when the title is null, so appearanceType reads null.
                    appearanceType?.let { putInt(ARG_APPEARANCE_TYPE, it.value) }
                }
            }
    }
}
