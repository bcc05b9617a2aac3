/*
 * A state-saving pager adapter that tracks the live fragment at each position. instantiateItem
 * stores the fragment the base class returns. destroyItem removes it before the base class saves
 * and removes the fragment.
 */
package com.sylebex.view.pager

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class FragmentStateAdapterBase(private val fragmentManager: FragmentManager)
    : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Holds only the pages that are currently instantiated, and only subclasses reach it, through
     * getFragment.
     */
    private val fragments: SparseArray<Fragment> = SparseArray()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        this.fragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        this.fragments.delete(position)
        super.destroyItem(container, position, `object`)
    }

    /**
     * Returns null for a position that is not currently instantiated.
     */
    open fun getFragment(position: Int): Fragment? {
        return this.fragments[position]
    }
}
