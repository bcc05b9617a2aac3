/*
 * Shows the debug menu screen and turns each row click into a call on the injected navigator,
 * which opens the matching debug screen. The toolbar's navigation button closes the activity
 * instead. Listeners are set in onViewCreated because the synthetic view properties resolve
 * against the layout inflated in onCreateView.
 */
package com.sylebex.ui.feature.debug.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylebex.ui.common.base.BaseFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.about.AboutFragment
import com.sylebex.ui.feature.debug.factories.DebugNavigatorImpl
import com.collision.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_debug_menu.*

class DebugMenuFragment : BaseFragment() {

  companion object {
    @JvmStatic private val TAG = AboutFragment::class.java.simpleName
  }

  // Filled by fragmentComponent.inject in inject(). Reading it before that throws
  // UninitializedPropertyAccessException.
  @Inject
  lateinit var debugViewRouter: DebugNavigatorImpl

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) 
      = inflater.inflate(R.layout.fragment_debug_menu, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupClickListeners()
    setupToolbar()
  }

  private fun setupToolbar() {
    toolbar.setNavigationOnClickListener {
      debugViewRouter.closeActivity()
    }
  }
  
  private fun setupClickListeners() {
    fontsItem.setOnClickListener {
      debugViewRouter.openFonts()
    }

    buttonWithLoaderItem.setOnClickListener {
      debugViewRouter.openButtonWithLoader()
    }

    bannerItem.setOnClickListener {
      debugViewRouter.openBanner()
    }

    hapticFeedbackItem.setOnClickListener {
      debugViewRouter.openHapticFeedback()
    }

    inputsItem.setOnClickListener {
      debugViewRouter.openInputs()
    }
  }

  override fun inject(fragmentComponent: FragmentComponent) {
    fragmentComponent.inject(this)
  }

  // The screen title comes from a string resource.
  override fun getTitle() = getString(R.string.fragment_debug_menu)

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
