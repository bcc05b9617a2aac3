/*
 * Builds a position-ordered table of fragment factories for the people tabs and creates a fragment
 * for a requested tab. The constructor fills the table once and reads the trending flag only then,
 * so the set of tabs stays fixed for the presenter's lifetime. Positions start at zero with no
 * gaps, and getFactoryCount() is the upper bound for createFragment.
 */
package com.sylebex.ui.feature.home.people

import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.ui.feature.home.people.connections2.ConnectionsFragment
import com.sylebex.ui.feature.home.people.connections.ConnectionsFragment as NetworkFragment
import com.sylebex.ui.feature.home.people.list.TrendingPeopleListFragment

class ConnectionsPresenter (remoteConfigController: RemoteConfigController) {

    private val fragmentFactories: SparseArray<(path: String, description: String) -> Fragment>

    init {

        // Keys come from count, rising by one with each put. With the flag off the keys are 0 to
        // 3; with it on they are 0 to 2.
        fragmentFactories = SparseArray(2)

        var count = 0

        // The first tab is only added when remote config does not hide it
        if (!remoteConfigController.isTrendingHidden()) {
            this.fragmentFactories.put(count++) { path: String, description: String -> TrendingPeopleListFragment.FACTORY.newInstance(path = path, description = description)}
        }

        this.fragmentFactories.put(count++) { path: String, description: String -> TrendingPeopleListFragment.FACTORY.newInstance(path = path, description = description)}

        // path and description exist only to match the factory type, and the fragment is built
        // without them.
        fun newConnectionsFragment(
            path: String,
            description: String
        ): Fragment {

            return ConnectionsFragment.newInstance()
        }

        this.fragmentFactories.put(count++) { path: String, description: String -> newConnectionsFragment(path = path, description = description)}

        fun newYourNetworkFragment(
            path: String,
            description: String
        ): Fragment = NetworkFragment.newInstance()

        this.fragmentFactories.put(count++) { path: String, description: String -> newYourNetworkFragment(path = path, description = description)}

    }

    fun getFactoryCount(): Int {
        return fragmentFactories.size()
    }

    /**
     * position must be below getFactoryCount(), because a missing key has no factory to invoke.
     */
    fun createFragment(position: Int, path: String, description: String): Fragment {

        val factory = this.fragmentFactories[position]

        return factory.invoke(path, description)
    }


}
