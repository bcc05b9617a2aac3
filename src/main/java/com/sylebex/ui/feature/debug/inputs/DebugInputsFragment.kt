/*
 * Debug screen that inflates an inputs layout and wires only its toolbar, whose navigation click
 * calls close on the injected DebugNavigator; the view from onCreateView is found again in
 * setupToolbar.
 */
package com.sylebex.ui.feature.debug.inputs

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

class DebugInputsFragment : BaseFragment() {

    companion object {
        private val tag = DebugInputsFragment::class.java.simpleName
    }

    /**
     * Set when inject hands this fragment to FragmentComponent; reading it before then throws
     * because it is lateinit.
     */
    @Inject
    lateinit var debugRouter: DebugNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // False here means the fragment machinery, not inflate, attaches the layout to container.
        val view = inflater.inflate(R.layout.fragment_debug_inputs, container, false)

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

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getTitle(): String = getString(R.string.fragment_debug_inputs)

    private fun setupToolbar() {
        // Safe to assert view non-null only because onViewCreated calls this after onCreateView
        // returned the inflated layout.
        view!!.findViewById<Toolbar>(ViewIds.debugInputsToolbar).setNavigationOnClickListener { debugRouter.close() }
    }
}
