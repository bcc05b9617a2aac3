/*
 * A pager adapter whose page count is the size of a mutable item list. addItems appends to that
 * list and clearItems empties it; neither calls notifyDataSetChanged.
 */
package com.sylebex.view.pager

import androidx.fragment.app.FragmentManager

abstract class ListFragmentPagerAdapter<T>(fragmentManager: FragmentManager, behavior: Int = 0)
    : FragmentPagerAdapterBase(fragmentManager, behavior) {

    val items: MutableList<T> = mutableListOf()

    override fun getCount(): Int {
        return this.items.size
    }

    fun addItems(items: List<T>) {
        this.items.addAll(items)
    }

    fun clearItems() {
        this.items.clear()
    }

}
