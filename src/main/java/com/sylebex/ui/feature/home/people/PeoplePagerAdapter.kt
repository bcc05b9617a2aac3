/*
 * Supplies pager pages and titles from a list of DiscoveryTab models, while ConnectionsPresenter
 * decides the page count and the fragment for each position. Both classes read the same remote
 * config flag so that positions line up with models.
 */
package com.sylebex.ui.feature.home.people

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sylebex.core.models.discover.DiscoveryTab
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.view.pager.ListFragmentStateAdapter

class PeoplePagerAdapter(
    fragmentManager: FragmentManager,
    private val remoteConfig: RemoteConfigController
) : ListFragmentStateAdapter<DiscoveryTab>(fragmentManager) {

    private val connectionsPresenter = ConnectionsPresenter(remoteConfigController = remoteConfig)

    /**
     * The count follows the presenter and not items, so a position can have no model.
     */
    override fun getCount(): Int {
        return connectionsPresenter.getFactoryCount()
    }

    override fun getItem(position: Int): Fragment {

        val itemModel = getItemModel(position)
        val fragment = connectionsPresenter.createFragment(position, itemModel?.path ?: "", itemModel?.description ?: "")

        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? = getItemModel(position)?.name

    /**
     * With the flag on, page 0 reads items[1] and page 2 reads items[3]. An index past the list
     * returns null, so getItem passes empty strings and the title is null.
     */
    private fun getItemModel(pos: Int): DiscoveryTab? {

        // skip the first tab's model when that tab is hidden
        val position = if (remoteConfig.isTrendingHidden()) pos + 1 else pos

        return items.getOrNull(position)
    }


}
