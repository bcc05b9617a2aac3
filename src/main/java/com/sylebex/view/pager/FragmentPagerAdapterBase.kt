/*
 * A pager adapter that records each fragment it creates or restores, keyed by position, so callers
 * can reach the live instance. instantiateItem stores what the base class returns. destroyItem
 * removes the entry before the base class detaches the fragment.
 */
package com.sylebex.view.pager

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

abstract class FragmentPagerAdapterBase constructor(val fragmentManager: FragmentManager, behavior: Int = 0)
    : FragmentPagerAdapter(fragmentManager, behavior) {

    /**
     * Holds only the positions that are currently instantiated.
     */
    open val fragments: SparseArray<Fragment> = SparseArray<Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment=super.instantiateItem(container, position) as Fragment
        this.fragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        this.fragments.delete(position)
        super.destroyItem(container, position, `object`)
    }

    /**
     * Returns null for a position the pager has not instantiated or has already destroyed.
     */
    open fun getFragment(position: Int): Fragment? {
        return this.fragments[position]
    }
}
