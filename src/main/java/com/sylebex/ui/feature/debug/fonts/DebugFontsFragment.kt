/*
 * Debug screen that inflates a fonts layout and wires only its toolbar: onCreateView supplies the
 * view, then onViewCreated uses that view to attach a navigation listener that calls close on the
 * injected DebugNavigator.
 */
package com.sylebex.ui.feature.debug.fonts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.sylebex.ResourceIds.ViewIds
import com.sylebex.ui.common.base.BaseFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.debug.factories.DebugNavigator
import com.collision.R
import javax.inject.Inject

class DebugFontsFragment : BaseFragment() {

    companion object {
        private val tag = DebugFontsFragment::class.java.simpleName
    }

    /**
     * Filled by the inject override below; being lateinit, reading it before injection throws
     * instead of returning null.
     */
    @Inject
    lateinit var debugRouter: DebugNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the layout to the container to the fragment machinery.
        val view = inflater.inflate(R.layout.fragment_debug_fonts, container, false)

        return view
    }

    /**
     * Here you initialize your UI elements (lists, buttons, text watchers...).
     */
    @Suppress("UNUSED_PARAMETER")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    private fun setupToolbar() {
        // The view!! assertion holds because this runs from onViewCreated, after onCreateView has
        // returned a non-null view.
        view!!.findViewById<Toolbar>(ViewIds.debugFontsToolbar).setNavigationOnClickListener { debugRouter.close() }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getTitle(): String = getString(R.string.fragment_debug_fonts)
}
