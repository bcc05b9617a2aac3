/*
 * Runs a debug screen for trying out ButtonWithLoaderView. It inflates a layout, makes the
 * toolbar's navigation icon close the screen through the injected debugRouter, and shows a short
 * toast when any of seven of the buttons is clicked. Each of ten buttons also gets a pair of
 * checkboxes: one shows or hides its loader, the other turns it on or off. All wiring happens in
 * onViewCreated, after the view exists, because every helper looks up its views through
 * requireView(). debugRouter must be injected before the toolbar's navigation icon is tapped.
 */
package com.sylebex.ui.feature.debug.buttonwithloader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.sylebex.ResourceIds
import com.sylebex.ui.common.base.BaseFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.debug.factories.DebugNavigator
import com.sylebex.view.ButtonWithLoaderView
import com.collision.R
import javax.inject.Inject

class DebugButtonWithLoaderFragment : BaseFragment() {

    companion object {
        private val TAG = DebugButtonWithLoaderFragment::class.java.simpleName
    }

    /**
     * Filled by fragmentComponent.inject(this) in inject(). As a lateinit property, reading it
     * before that call throws UninitializedPropertyAccessException. It is only read inside the
     * toolbar navigation listener, so the read happens when the user taps the icon, not during
     * setup.
     */
    @Inject
    lateinit var debugRouter: DebugNavigator

    /**
     * attachToRoot is false because the fragment machinery adds the returned view to the container
     * itself. Attaching it here as well would add it twice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_debug_button_with_loader, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These three steps must run after super.onViewCreated and not earlier, such as in
        // onCreateView. requireView() throws IllegalStateException until the fragment's view has
        // been set.
        setupToolbar()
        setupButtonClickListeners()
        setupCheckboxBindings()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * getString needs the fragment to be attached to a context, so this works only while the
     * fragment is attached.
     */
    override fun getTitle(): String = getString(R.string.fragment_debug_button_with_loader)

    private fun setupToolbar() {
        // The listener fires only when the toolbar has a navigation icon. Tapping it hands control
        // to debugRouter.close() and does nothing else here.
        requireView().findViewById<Toolbar>(ResourceIds.ViewIds.buttonWithLoaderToolbar).setNavigationOnClickListener {
            debugRouter.close()
        }
    }

    private fun setupButtonClickListeners() {
        // Each listener only shows a toast naming the variant, which confirms that the click
        // reached the view. The pending, accept-connection and connected buttons get no listener
        // in this method, so clicking them shows nothing.
        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.buttonWithLoaderPrimaryButton).let { button ->
            button.setOnClickListener {
                Toast.makeText(context, "Primary clicked", Toast.LENGTH_SHORT).show()
            }
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.buttonWithLoaderPrimaryRoundedButton).let { button ->
            button.setOnClickListener {
                Toast.makeText(context, "Primary rounded clicked", Toast.LENGTH_SHORT).show()
            }
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.buttonWithLoaderSecondaryButton).let { button ->
            button.setOnClickListener {
                Toast.makeText(context, "Secondary clicked", Toast.LENGTH_SHORT).show()
            }
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.buttonWithLoaderSecondaryRoundedButton).let { button ->
            button.setOnClickListener {
                Toast.makeText(context, "Secondary rounded clicked", Toast.LENGTH_SHORT).show()
            }
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.buttonWithLoaderAccentButton).let { button ->
            button.setOnClickListener {
                Toast.makeText(context, "Accent clicked", Toast.LENGTH_SHORT).show()
            }
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.buttonWithLoaderAccentRoundedButton).let { button ->
            button.setOnClickListener {
                Toast.makeText(context, "Accent rounded clicked", Toast.LENGTH_SHORT).show()
            }
        }

        requireView().findViewById<ButtonWithLoaderView>(ResourceIds.ViewIds.buttonWithLoaderConnectButton).let { button ->
            button.setOnClickListener {
                Toast.makeText(context, "Connect clicked", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * findViewById is generic, so Kotlin infers CheckBox or ButtonWithLoaderView from
     * bindLoadingAndEnabled's parameter types. If an ID points to a view of another type, the call
     * fails at runtime with ClassCastException. Each call must pass the loading checkbox first,
     * then the enabled checkbox, then the button whose IDs share the same prefix.
     */
    private fun setupCheckboxBindings() {
        // Primary buttons
        bindLoadingAndEnabled(
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderPrimaryButtonLoadingCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderPrimaryButtonEnabledCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderPrimaryButton)
        )
        bindLoadingAndEnabled(
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderPrimaryRoundedButtonLoadingCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderPrimaryRoundedButtonEnabledCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderPrimaryRoundedButton)
        )

        // Secondary buttons
        bindLoadingAndEnabled(
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderSecondaryButtonLoadingCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderSecondaryButtonEnabledCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderSecondaryButton)
        )
        bindLoadingAndEnabled(
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderSecondaryRoundedButtonLoadingCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderSecondaryRoundedButtonEnabledCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderSecondaryRoundedButton)
        )

        // Accent buttons
        bindLoadingAndEnabled(
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderAccentButtonLoadingCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderAccentButtonEnabledCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderAccentButton)
        )
        bindLoadingAndEnabled(
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderAccentRoundedButtonLoadingCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderAccentRoundedButtonEnabledCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderAccentRoundedButton)
        )

        // Connect button
        bindLoadingAndEnabled(
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderConnectButtonLoadingCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderConnectButtonEnabledCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderConnectButton)
        )

        // Pending button
        bindLoadingAndEnabled(
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderPendingButtonLoadingCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderPendingButtonEnabledCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderPendingButton)
        )

        // Accept connection button
        bindLoadingAndEnabled(
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderAcceptConnectionButtonLoadingCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderAcceptConnectionButtonEnabledCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderAcceptConnectionButton)
        )

        // Connected button
        bindLoadingAndEnabled(
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderConnectedButtonLoadingCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderConnectedButtonEnabledCheckbox),
            requireView().findViewById(ResourceIds.ViewIds.buttonWithLoaderConnectedButton)
        )
    }

    /**
     * Both listeners react only to later changes, so a state the layout sets on a checkbox at the
     * start is not pushed to the button. For example, if the loading box starts checked, the
     * loader stays hidden until the box is unchecked and checked again. setOnCheckedChangeListener
     * replaces any earlier listener, so binding the same checkbox twice keeps only the last
     * button.
     */
    private fun bindLoadingAndEnabled(checkboxLoading: CheckBox, checkboxEnabled: CheckBox, buttonWithLoader: ButtonWithLoaderView) {
        // Checked calls showLoader() and unchecked calls hideLoader(). This listener leaves
        // isEnabled alone, so loading and enabled can be combined freely, such as loading while
        // disabled.
        checkboxLoading.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) buttonWithLoader.showLoader() else buttonWithLoader.hideLoader()
        }

        // The button's enabled state follows the checkbox directly. Unchecking the box disables
        // the button, which also keeps its click listener from firing.
        checkboxEnabled.setOnCheckedChangeListener { _, isChecked ->
            buttonWithLoader.isEnabled = isChecked
        }
    }

    /**
     * Only defers to the base class. No view is stored in a field, since every step looks views up
     * again through requireView(), so nothing needs clearing when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
