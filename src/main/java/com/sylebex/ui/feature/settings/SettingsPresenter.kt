/*
 * Runs the settings screen: onCreate binds the first settings value to the view, pushes the time
 * zone choices once and starts a background refresh. Each setter writes one flag through the
 * settings provider and keeps its own disposable, so a second write of the same kind is dropped
 * while the first is pending. View work goes through view(), unwrapped and observed on the main
 * thread, so it waits for an attached view. The time zone position mapping in setTimeZoneSource
 * and the index mapping in onTimeZoneKeys must stay inverses.
 */
package com.sylebex.ui.feature.settings

import nucleus5.presenter.RxPresenter
import android.os.Bundle
import com.sylebex.core.models.settings.Settings
import com.sylebex.core.models.settings.TimeZoneMode
import com.sylebex.core.models.settings.TimeZoneSource
import com.sylebex.domain.settings.SettingsProviderContract
import com.sylebex.domain.settings.impl.SettingsStreamUseCase
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.settings.navigation.SettingsNavigation
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import java.util.TimeZone
import javax.inject.Inject

class SettingsPresenter : RxPresenter<SettingsFragment>() {

    @Inject
    lateinit var settingsProviderContract: SettingsProviderContract

    @Inject
    lateinit var settingsRouter: SettingsNavigation

    @Inject
    lateinit var refreshSettingsUseCase: SettingsStreamUseCase

    /**
     * These start out disposed so that the first call to each setter passes its isDisposed check.
     */
    private var settingsDisposable: Disposable = Disposables.disposed()
    private var autoDownloadImageDisposable: Disposable = Disposables.disposed()
    private var autoDownloadFileDisposable: Disposable = Disposables.disposed()
    private var readReceiptsDisposable: Disposable = Disposables.disposed()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // deliverFirst passes on only the first settings emission, paired with the view once one
        // is attached; split sends the value to SettingsRenderer and an error to ErrorDisplayer.
        add(
            settingsProviderContract.observeSettings()
                .compose(deliverFirst())
                .subscribe(
                    split(SettingsRenderer, ErrorDisplayer)
                )
        )

        // getSettingsState is read once, at this call, so later changes to the time zone source
        // are not pushed to the view.
        add(
            Single.just(settingsProviderContract.getSettingsState())
                .subscribe(::onTimeZoneKeys)
        )

        // Only logs its result; the view is not told when the refresh finishes or fails.
        refreshSettings()
    }

    fun updateSetting(chatEnabled: Boolean) {
        // Only one chat update runs at a time; calls made while one is pending are dropped, not
        // queued.
        if (settingsDisposable.isDisposed) {
            // The control is disabled on subscribe and re-enabled on success or error, so it
            // cannot be toggled mid-request.
            settingsDisposable = settingsProviderContract.setChatEnabled(chatEnabled)
                .doOnSubscribe { renderAutoDownloadFile(false) }
                .doOnTerminate { renderAutoDownloadFile(true) }
                .subscribe(SettingsUpdatedLogger, { error ->
                    Timber.e(error, "Cannot update settings")
                    // Passing the negated value rebinds the view with the chat flag set back to
                    // what it was before the failed request.
                    showUpdateError(!chatEnabled, error)
                })
        }
    }

    fun setAutoDownloadImage(enabled: Boolean) {
        // Same single-write guard as updateSetting: a call made while an image write is pending is
        // dropped, not queued.
        if (autoDownloadImageDisposable.isDisposed) {
            // A failed write is only logged and the view keeps the toggled state, unlike
            // updateSetting, which rebinds on error.
            autoDownloadImageDisposable = settingsProviderContract.setQuestionsEnabled(enabled)
                .subscribe({
                    Timber.d("Auto download image setting updated to: $enabled")
                }, { error -> Timber.e(error, "Cannot update auto download image setting") })
        }
    }

    fun setAutoDownloadFile(enabled: Boolean) {
        // Guards auto-download-file writes the same way, with a disposable separate from the other
        // setters.
        if (autoDownloadFileDisposable.isDisposed) {
            autoDownloadFileDisposable = settingsProviderContract.setRatingsEnabled(enabled)
                .subscribe({
                    Timber.d("Auto download file setting updated to: $enabled")
                }, { error -> Timber.e(error, "Cannot update auto download file setting") })
        }
    }

    fun setReadReceipts(enabled: Boolean) {
        if (readReceiptsDisposable.isDisposed) {
            readReceiptsDisposable = settingsProviderContract.setVotingEnabled(enabled)
                .subscribe({
                    Timber.d("Read receipts setting updated to: $enabled")
                    // The view is updated only after the write completes; an error leaves the view
                    // unchanged.
                    renderReadReceipts(enabled)
                }, { error -> Timber.e(error, "Cannot update read receipts setting") })
        }
    }

    /**
     * add keeps the subscription for the presenter's lifetime and does not dispose it after the
     * first render, so it acts on every view that view() later delivers.
     */
    private fun renderReadReceipts(enabled: Boolean) = add(
        view()
            .compose(RxOptionals.unwrapOptional())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view -> view.onAutoAcceptScanToggled(enabled) }
    )

    fun navigateUp() {
        settingsRouter.openSettings()
    }

    fun setTimeZoneSource(position: Int) {
        // Position 0 maps to REMOTE_FIREBASE and every other position to LOCAL; this must stay the
        // inverse of the indices used in onTimeZoneKeys.
        val newSource = when (position) {
            0 -> TimeZoneMode.REMOTE_FIREBASE
            else -> TimeZoneMode.LOCAL
        }

        // Nothing is rendered here; on failure the error is only logged and the view keeps the
        // position the user picked.
        add(
            settingsProviderContract.updateSettings(newSource)
                .subscribe({ }, { error -> Timber.e(error, "Cannot update time zone source") })
        )
    }


    private fun onTimeZoneKeys(source: TimeZoneSource) {
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view ->
                    view.showTimezones(source.remoteTimeZone, TimeZone.getDefault().getID())
                    // Index 1 is LOCAL and 0 is REMOTE_FIREBASE, matching setTimeZoneSource.
                    view.selectTimezone(
                        when (source.appTimeZone) {
                            // No else branch, so this when must cover every TimeZoneMode value; a
                            // new mode will not compile until it is given an index here and a
                            // position in setTimeZoneSource.
                            TimeZoneMode.LOCAL -> 1
                            TimeZoneMode.REMOTE_FIREBASE -> 0
                        }
                    )
                }
        )
    }

    private fun refreshSettings() {
        add(
            refreshSettingsUseCase.refresh(Unit)
                .subscribe(RefreshLogger, RefreshErrorLogger)
        )
    }

    /**
     * updateSetting calls this with false on subscribe and true on terminate, so the control stays
     * disabled for the whole chat write.
     */
    private fun renderAutoDownloadFile(enabled: Boolean) = add(
        view()
            .compose(RxOptionals.unwrapOptional())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view -> view.setAutoAcceptScanEnabled(enabled) })

    private fun showUpdateError(enabled: Boolean, error: Throwable) = add(
        view()
            .compose(RxOptionals.unwrapOptional())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view ->
                settingsProviderContract.getSettings()?.let {
                    // Keeps the three other flags from the cached settings and replaces only the
                    // first one. For example, a failed setChatEnabled(true) passes false here, so
                    // the view is rebound with that flag off. If getSettings() returns null, no
                    // rebind happens.
                    view.bindSettings(
                        Settings(
                            enabled,
                            it.autoDownloadImages,
                            it.autoDownloadFiles,
                            it.sendReadReceipts
                        )
                    )
                }
                // Runs whether or not the cached settings were available, so the error is always
                // shown.
                view.showApiError(error)
            })

     /**
      * Stateless singletons, so one instance serves every subscription.
      */
     private object SettingsRenderer: BiConsumer<SettingsFragment, Settings> {
         override fun accept(view: SettingsFragment, settings: Settings) {
             view.bindSettings(settings)
         }
    }

     /**
      * Receives errors from the observeSettings stream through split, paired with the attached
      * view.
      */
     private object ErrorDisplayer: BiConsumer<SettingsFragment, Throwable> {
         override fun accept(view: SettingsFragment, error: Throwable) {
             view.showApiError(error)
         }
    }

    /**
     * Success action for the chat write only; that write's errors go to the inline handler in
     * updateSetting.
     */
    private object SettingsUpdatedLogger : Action {
        override fun run() {
            Timber.d("Settings updated")
        }
    }

    private object RefreshLogger : Action {
        override fun run() {
            Timber.d("Settings refreshed")
        }
    }

    /**
     * Error consumer for refreshSettings; a failed refresh is only logged and never shown to the
     * user.
     */
    private object RefreshErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.e(error, "Settings refresh problem")
        }
    }

    companion object
}
