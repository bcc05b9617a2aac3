/*
 * Debug screen for trying device haptics: five buttons each fire one HapticFeedbackConstants type
 * on themselves, and a vibrate button starts a one-shot vibration. Two seek bars and a checkbox
 * write the three mutable fields below through their listeners, and vibrate reads those fields at
 * click time. This keeps the last chosen duration, amplitude and default flag while the fragment
 * lives. onViewCreated runs setupToolbar, setupHapticButtons and setupSeekBars, then hooks the
 * vibrate button, all through the fragment's view.
 */
package com.sylebex.ui.feature.debug.hapticfeedback

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.sylebex.ResourceIds.ViewIds
import com.sylebex.ui.common.base.BaseFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.debug.factories.DebugNavigator
import com.sylebex.view.ButtonWithLoaderView
import com.collision.R
import javax.inject.Inject

class DebugHapticFeedbackFragment : BaseFragment() {

    companion object {
        private val tag = DebugHapticFeedbackFragment::class.java.simpleName
    }

    @Inject
    lateinit var debugRouter: DebugNavigator

    /**
     * Duration in milliseconds; stays 250 until the duration seek bar first reports a change,
     * whatever progress the layout starts at.
     */
    private var vibrationDuration = 250L
    /**
     * Only sent to the vibrator when useDefaultAmplitude is false.
     */
    private var vibrationAmplitude = VibrationEffect.DEFAULT_AMPLITUDE
    /**
     * Starts true, matching the amplitude seek bar being disabled in setupSeekBars.
     */
    private var useDefaultAmplitude = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_debug_haptic_feedback, container, false)

        return view
    }

    /**
     * Here you initialize your UI elements (lists, buttons, text watchers...).
     */
    @Suppress("UNUSED_PARAMETER")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupHapticButtons()
        setupSeekBars()

        // Clicks read the current field values, so moving a seek bar affects the next vibration
        // without re-wiring.
        view!!.findViewById<ButtonWithLoaderView>(ViewIds.hapticFeedbackVibrateButton).setOnClickListener { vibrate() }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getTitle(): String = getString(R.string.fragment_debug_haptic_feedback)

    private fun setupToolbar() {
        view!!.findViewById<Toolbar>(ViewIds.hapticFeedbackToolbar).setNavigationOnClickListener { debugRouter.close() }
    }

    private fun setupHapticButtons() {

        val clockTickView = view!!.findViewById<ButtonWithLoaderView>(ViewIds.hapticFeedbackClockTickButton)
        setHapticClickListener(clockTickView, HapticFeedbackConstants.CLOCK_TICK)

        val longPressView = view!!.findViewById<ButtonWithLoaderView>(ViewIds.hapticFeedbackLongPressButton)
        setHapticClickListener(longPressView, HapticFeedbackConstants.LONG_PRESS)

        val keyboardTapView = view!!.findViewById<ButtonWithLoaderView>(ViewIds.hapticFeedbackKeyboardTapButton)
        setHapticClickListener(keyboardTapView, HapticFeedbackConstants.KEYBOARD_TAP)

        val contextClickView = view!!.findViewById<ButtonWithLoaderView>(ViewIds.hapticFeedbackContextClickButton)
        setHapticClickListener(contextClickView, HapticFeedbackConstants.CONTEXT_CLICK)

        val virtualKeyView = view!!.findViewById<ButtonWithLoaderView>(ViewIds.hapticFeedbackVirtualKeyButton)
        setHapticClickListener(virtualKeyView, HapticFeedbackConstants.VIRTUAL_KEY)
    }

    private fun setupSeekBars() {

        view!!.findViewById<SeekBar>(ViewIds.vibrationDurationSeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Adding 1 keeps the duration above zero; progress 0 gives 1 ms and progress 249
                // gives 250 ms, shown as "250 ms".
                vibrationDuration = (progress + 1).toLong()
                view!!.findViewById<TextView>(ViewIds.vibrationDurationTextView).setText("${vibrationDuration} ms")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Disabled at start because useDefaultAmplitude starts true; the checkbox listener toggles
        // it afterwards.
        view!!.findViewById<SeekBar>(ViewIds.vibrationAmplitudeSeekBar).setEnabled(false)
        view!!.findViewById<SeekBar>(ViewIds.vibrationAmplitudeSeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Adding 1 maps progress 0 to amplitude 1, the lowest value VibrationEffect
                // accepts apart from DEFAULT_AMPLITUDE.
                vibrationAmplitude = progress + 1
                view!!.findViewById<TextView>(ViewIds.vibrationAmplitudeTextView).setText(vibrationAmplitude.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        view!!.findViewById<CheckBox>(ViewIds.vibrationDefaultAmplitudeCheckBox).setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                // Changes only the flag and the seek bar's enabled state; vibrationAmplitude keeps
                // its last value for when the box is unchecked.
                useDefaultAmplitude = isChecked
                view!!.findViewById<SeekBar>(ViewIds.vibrationAmplitudeSeekBar).setEnabled(!useDefaultAmplitude)
            }
        })
    }

    /**
     * The parameter view shadows the fragment's view property inside this method.
     */
    private fun setHapticClickListener(view: View, feedbackType: Int) {

        view.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {

                // Turning the view's own haptic flag on, together with FLAG_IGNORE_GLOBAL_SETTING,
                // lets the feedback play even when the view or the system setting has haptics off.
                v.isHapticFeedbackEnabled = true
                v.performHapticFeedback(feedbackType, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            }
        })
    }

    private fun vibrate() {
        // The cast throws if the service lookup returns null.
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists from API 26, so older devices take the duration-only call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(vibrationDuration, if (useDefaultAmplitude) VibrationEffect.DEFAULT_AMPLITUDE else vibrationAmplitude))
        } else {
            // This form has no amplitude argument, so the amplitude seek bar and checkbox have no
            // effect below API 26.
            vibrator.vibrate(vibrationDuration)
        }
    }
}
