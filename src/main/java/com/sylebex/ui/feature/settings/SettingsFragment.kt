/*
 * Settings screen view with switches for auto-accepting scans, auto-downloading images and files
 * and sending read receipts, plus a timezone spinner and a blocked-users row. User toggles and
 * spinner picks go to SettingsPresenter. The presenter pushes stored values back through
 * bindSettings, showTimezones and selectTimezone. These push-back paths detach listeners while
 * setting a value, so displaying a stored setting is not reported as a user change. setUpView
 * wraps the presenter factory so each created presenter is injected through the fragment
 * component.
 */
package com.sylebex.ui.feature.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.sylebex.core.models.settings.Settings
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R
import kotlinx.android.synthetic.main.fragment_settings.*
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import nucleus5.presenter.Presenter

@RequiresPresenter(SettingsPresenter::class)
class SettingsFragment : BaseMvpFragment<SettingsPresenter>(), AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned only by showTimezones; reading it before that call throws.
     */
    lateinit var timezoneAdapter: ArrayAdapter<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingsAutoAcceptScan.setOnCheckedChangeListener(this)
        settingsAutoDownloadImages.setOnCheckedChangeListener(this)
        settingsAutoDownloadFiles.setOnCheckedChangeListener(this)
        settingsBlockedUsers.setOnClickListener { showBlockedUsers() }
        settingsReadReceipts.setOnCheckedChangeListener(this)
    }

    /**
     * Detaches the four switch listeners set in onViewCreated; the blocked-users click listener is
     * left as is.
     */
    override fun onDestroyView() {
        settingsAutoAcceptScan.setOnCheckedChangeListener(null)
        settingsAutoDownloadImages.setOnCheckedChangeListener(null)
        settingsAutoDownloadFiles.setOnCheckedChangeListener(null)
        settingsReadReceipts.setOnCheckedChangeListener(null)

        super.onDestroyView()
    }

    override fun setUpView() {
        // Captured before presenterFactory is reassigned, so the wrapper calls the previous
        // factory instead of recursing into itself.
        val defaultProvider: PresenterFactory<SettingsPresenter> = presenterFactory
        // Wraps the default provider so the created presenter gets its dependencies injected
        presenterFactory = object : PresenterFactory<SettingsPresenter> {
            override fun createPresenter(): SettingsPresenter {
                val provideSettingsPresenter = defaultProvider.createPresenter() as SettingsPresenter
                getComponent().inject(provideSettingsPresenter)
                return provideSettingsPresenter
            }
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override val screenName: String get() = getString(R.string.fragment_settings)

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        // All four switches share this fragment as listener, so the view id picks which presenter
        // setter gets the new state.
        when (buttonView.id) {
            R.id.settingsAutoAcceptScan -> {
                presenter.updateSetting(isChecked)
            }

            R.id.settingsAutoDownloadImages -> {
                presenter.setAutoDownloadImage(isChecked)
            }
            R.id.settingsAutoDownloadFiles -> {
                presenter.setAutoDownloadFile(isChecked)
            }
            R.id.settingsReadReceipts -> {
                presenter.setReadReceipts(isChecked)
            }
        }
    }

    /**
     * Position follows the order showTimezones lists entries: 0 is the conference timezone, 1 the
     * local one.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        presenter.setTimeZoneSource(position)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) = Unit

    /**
     * Switches are set through setSwitchCheckedSilently, so binding stored values does not echo
     * them back to the presenter.
     */
    fun bindSettings(settings: Settings) {
        settings.acceptAllScans.let {
            setSwitchCheckedSilently(it, settingsAutoAcceptScan)
        }
        settings.autoDownloadImages.let {
            setSwitchCheckedSilently(it, settingsAutoDownloadImages)
        }
        settings.autoDownloadFiles.let {
            setSwitchCheckedSilently(it, settingsAutoDownloadFiles)
        }
        // sendReadReceipts may be null, and then the read-receipts switch keeps its current state.
        settings.sendReadReceipts
                ?.let { setSwitchCheckedSilently(it, settingsReadReceipts) }
    }

    /**
     * Builds a new adapter on each call and replaces the spinner's current one, with the
     * conference entry first and the local entry second.
     */
    fun showTimezones(conferenceTimezone: String, localTimezone: String) {
        ArrayAdapter(requireContext(),
                android.R.layout.simple_spinner_item,
                listOf(getString(R.string.settings_timezone_conference, conferenceTimezone),
                        getString(R.string.settings_timezone_local, localTimezone)))
                .also {
                    it.setDropDownViewResource(R.layout.item_simple_spinner_item)
                    settingsTimezoneMessage.adapter = it
                    timezoneAdapter = it
                }
    }

    fun selectTimezone(position: Int) {
        // We don't want to send an event to the presenter
        settingsTimezoneMessage.onItemSelectedListener = null
        settingsTimezoneMessage.setSelection(position)
        // Restored at once, so later picks by the user still reach setTimeZoneSource.
        settingsTimezoneMessage.onItemSelectedListener = this
    }

    fun setAutoAcceptScanEnabled(enabled: Boolean) {
        settingsAutoAcceptScan.isEnabled = enabled
    }

    fun onAutoAcceptScanToggled(enabled: Boolean) {
        // Only reports the flag to the analytics tracker; the switch itself is not changed here.
        firebaseAnalyticTracker.onFlagTracked(enabled)
    }

    /**
     * Clearing the listener first keeps this programmatic change out of onCheckedChanged, and the
     * listener is then set back to this fragment.
     */
    private fun setSwitchCheckedSilently(isChecked: Boolean, switchView: SwitchCompat) {
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = isChecked
        switchView.setOnCheckedChangeListener(this)
    }

    private fun showBlockedUsers() {
        // Logs the click with this screen's name before handing navigation to the presenter's
        // navigateUp.
        crashlyticsAnalyticTracker.logClick(screenName, getString(R.string.interactions_blocked_users))
        presenter.navigateUp()
    }

    companion object {

        /**
         * Tag under which SettingsActivity adds this fragment.
         */
        val TAG: String = SettingsFragment::class.java.simpleName

        fun newInstance() = SettingsFragment()
    }

}
