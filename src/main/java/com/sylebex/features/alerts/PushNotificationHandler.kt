/*
 * Routes each incoming notification through a strategy chosen by the latest notification config.
 * Config updates from onConfigChanged go into a relay that starts at AllConfig. show reads the
 * current config once, builds a strategy from the factory and subscribes to its Completable. Only
 * the subscription from the latest show call is kept.
 */
package com.sylebex.features.alerts

import com.sylebex.core.models.Converter
import com.sylebex.core.models.notification.Notification2
import com.sylebex.domain.message.MessageRepository
import com.sylebex.features.alerts.defaults.NotificationConfigListener
import com.sylebex.features.alerts.defaults.NotificationConfigType
import com.sylebex.features.alerts.defaults.settings.NotificationHandlerFactory
import com.sylebex.features.alerts.defaults.settings.ServiceEnrichedPayload
import com.sylebex.features.notifications.NotificationService
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import io.reactivex.disposables.Disposables
import timber.log.Timber

class PushNotificationHandler(
    private val notificationService: NotificationService,
    chatProviderContract: MessageRepository,
    mapper: Converter<Notification2, ServiceEnrichedPayload>
) : NotificationConfigListener,
    NotificationService {

    /**
     * The relay replays its latest value to each new subscriber, so take(1) in show gets the
     * current config without waiting.
     */
    private val configRelay = BehaviorRelay.createDefault<NotificationConfigType>(NotificationConfigType.AllConfig)
    /**
     * Starts disposed so the first show call has nothing to cancel.
     */
    private var handlingDisposable = Disposables.disposed()
    private val handlerFactory = NotificationHandlerFactory(
        notificationService,
        chatProviderContract,
        mapper
    )

    override fun onConfigChanged(value: NotificationConfigType) {
        configRelay.accept(value)
    }

    /**
     * Forwards to the wrapped service and leaves the relay unchanged.
     */
    override fun onConfigChanged(notification: Notification2): Boolean {
        return notificationService.onConfigChanged(notification)
    }

    override fun show(notification: Notification2) {
        // Cancelling drops an earlier notification whose handling has not finished yet, such as a
        // pending channel lookup.
        if (!handlingDisposable.isDisposed) handlingDisposable.dispose()

        handlingDisposable = Single.fromObservable(configRelay.take(1))
            .flatMapCompletable { config ->
                handlerFactory.create(config).handle(notification)
            }
            .subscribe(
                { Timber.d("Notification has been handled") },
                { t -> Timber.e(t, "Notification handler error occurred") }
            )
    }
}
