/*
 * Serves settings mainly from the local store and fills a missing read-receipts flag from the
 * remote source. Chat changes go to the network first and then to disk. The three other toggles
 * write only locally, and time-zone state combines remote config with a stored mode.
 */
package com.sylebex.data.settings

import com.sylebex.core.models.settings.Settings
import com.sylebex.core.models.settings.TimeZoneMode
import com.sylebex.core.models.settings.TimeZoneSource
import com.sylebex.data.settings.factory.ReadReceiptsSource
import com.sylebex.data.settings.factory.SettingsLocalDataSource
import com.sylebex.data.settings.factory.SettingsNetworkDataSource
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.settings.SettingsProviderContract
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SettingsDataRepository(
    private val networkDataSource: SettingsNetworkDataSource,
    private val diskDataSource: SettingsLocalDataSource,
    private val remoteDataSource: ReadReceiptsSource,
    private val timeZoneSelection: CacheStore<String>,
    private val remoteConfigController: RemoteConfigController
) : SettingsProviderContract {
    /**
     * The map runs on each local emission, so the remote default is recomputed every time and
     * never stored; a null from the remote source leaves the flag null.
     */
    override fun observeSettings(): Observable<Settings> {
        return diskDataSource
            .observeSettings()
            .map { settings ->
                // No local read-receipts choice yet: fall back to the remote default
                if (settings.sendReadReceipts == null) {
                    settings.copy(sendReadReceipts = remoteDataSource.isReadReceiptsEnabled())
                } else {
                    settings
                }
            }
            .doOnNext { Timber.d("Updated settings: $it") }
    }

    /**
     * Returns null when nothing is cached; otherwise it applies the same fallback as
     * observeSettings to one snapshot.
     */
    override fun getSettings(): Settings? {
        val data = diskDataSource.getCachedSettings()
        return if (data?.sendReadReceipts == null) {
            data?.copy(sendReadReceipts = remoteDataSource.isReadReceiptsEnabled())
        } else {
            data
        }
    }

    override fun fetch(): Single<Settings> {
        return networkDataSource.fetchSettings()
    }

    override fun save(item: Settings) {
        diskDataSource.saveSettings(item)
    }

    /**
     * The local save sits in doOnComplete, so it runs only after the network save succeeds; a
     * network error skips it.
     */
    override fun setChatEnabled(enabled: Boolean): Completable {
        val settings = Settings(acceptAllScans = enabled)
        return networkDataSource.saveSettings(settings)
            .doOnComplete { diskDataSource.saveSettings(settings) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Writes the read-receipts flag locally, and only once the Completable is subscribed.
     */
    override fun setVotingEnabled(enabled: Boolean): Completable {
        return Completable.fromAction { diskDataSource.setReadReceipts(enabled) }
    }

    /**
     * Writes the local load-images flag on subscription.
     */
    override fun setQuestionsEnabled(enabled: Boolean): Completable {
        return Completable.fromAction { diskDataSource.setLoadImages(enabled) }
    }

    /**
     * Writes the local auto-download-files flag on subscription.
     */
    override fun setRatingsEnabled(enabled: Boolean): Completable {
        return Completable.fromAction { diskDataSource.setAutoDownloadFiles(enabled) }
    }

    /**
     * The mode is parsed back from its stored text.
     */
    override fun getSettingsState(): TimeZoneSource {
        return TimeZoneSource(remoteConfigController.getTimeZone(), TimeZoneMode.fromValue(timeZoneSelection.get()))
    }

    /**
     * The write happens only on subscription. The mode is stored as its toString() text, which
     * getSettingsState reads back through TimeZoneMode.fromValue.
     */
    override fun updateSettings(appTimeZone: TimeZoneMode): Completable {
        return Completable.create { emitter ->
            timeZoneSelection.put(appTimeZone.toString())
            emitter.onComplete()
        }
    }

    /**
     * True when nothing is cached, or when both the stored flag and the remote default are null;
     * for example, a stored null with a remote false gives false.
     */
    override fun isSettingsLocked(): Boolean {
        return getSettings()?.sendReadReceipts ?: true
    }
}
