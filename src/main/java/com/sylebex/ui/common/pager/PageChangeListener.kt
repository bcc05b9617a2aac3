/*
 * Callback contract that receives the index of a newly selected page.
 */
package com.sylebex.ui.common.pager

interface PageChangeListener {
    fun onPageSelected(position: Int)
}
