/*
 * Sizes the sheet of a Material BottomSheetDialog to the screen height minus a fixed top offset.
 * Each setContentView overload lets the superclass build the sheet first, then resizes it.
 */
package com.sylebex.ui.feature.search.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.collision.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Dialog to display global search filters
 */
class FilterBottomSheetDialog(
    context: Context,
    themeResId: Int
) : BottomSheetDialog(context, themeResId) {

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        adjustBottomSheetHeight()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        adjustBottomSheetHeight()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        adjustBottomSheetHeight()
    }

    /**
     * Example: a 2000 px screen with a 120 px offset gives a 1880 px sheet. If the sheet container
     * or its layout params are missing, nothing changes.
     */
    private fun adjustBottomSheetHeight() {
        findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            bottomSheet.layoutParams?.apply {
                height = context.resources.displayMetrics.heightPixels - context.resources.getDimensionPixelOffset(R.dimen.search_filter_component_top_offset)
            }
        }
    }
}
