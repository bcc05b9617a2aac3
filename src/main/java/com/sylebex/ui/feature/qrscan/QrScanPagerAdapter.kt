/*
 * Maps the tab list to pager pages, where a position indexes into tabs for both the fragment and
 * its title.
 */
package com.sylebex.ui.feature.qrscan

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sylebex.ui.feature.qrscan.myqrcode.MyQrCodeFragment
import com.sylebex.ui.feature.qrscan.scan.QrScanFragment
import com.sylebex.view.pager.FragmentStateAdapterBase

class QrScanPagerAdapter(fragmentManager: FragmentManager,
                         private val tabs: List<QrScanTab>,
                         private val resources: Resources
) : FragmentStateAdapterBase(fragmentManager) {

    /**
     * The when covers every QrScanTab, so adding a tab does not compile until it gets a branch
     * here.
     */
    override fun getItem(pos: Int): Fragment =
            when (tabs[pos]) {
                QrScanTab.QR_SCAN -> QrScanFragment.newInstance()
                QrScanTab.MY_QR_CODE -> MyQrCodeFragment.newInstance()
            }

    override fun getCount() = tabs.size

    /**
     * Resolves the title string resource that is stored on the tab at this position.
     */
    override fun getPageTitle(pos: Int): CharSequence? = resources.getString(tabs[pos].tabTitle)
}
