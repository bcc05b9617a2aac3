/*
 * A state pager adapter whose page count follows a replaceable list of items.
 */
package com.sylebex.view.pager

import androidx.fragment.app.FragmentManager

abstract class ListFragmentStateAdapter<T>(fm: FragmentManager) : FragmentStateAdapterBase(fm) {

    var items: List<T> = listOf()

    override fun getCount(): Int {
        return this.items.size
    }
}
