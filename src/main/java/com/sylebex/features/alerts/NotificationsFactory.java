/*
 * Builds PushNotificationHandler objects for Dagger from three providers: the notification
 * service, the message repository, and a converter from Notification2 to ServiceEnrichedPayload.
 * The constructor and create() only store the providers, so nothing is resolved until get() runs.
 * get() takes one value from each provider and passes them to newInstance, which calls the
 * handler's constructor. Each get() therefore builds a new handler; whether the three dependencies
 * are shared between handlers depends on how their providers are bound.
 */
package com.sylebex.features.alerts;

import com.sylebex.core.models.Converter;
import com.sylebex.core.models.notification.Notification2;
import com.sylebex.domain.message.MessageRepository;
import com.sylebex.features.alerts.defaults.settings.ServiceEnrichedPayload;
import com.sylebex.features.notifications.NotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsFactory implements Factory {
    private final Provider<NotificationService> notificationService;

    private final Provider<MessageRepository> messageRepository;

    /**
     * The converter turns a Notification2 into a ServiceEnrichedPayload and is the handler's only
     * mapping dependency.
     */
    private final Provider<Converter<Notification2, ServiceEnrichedPayload>> converter;

    public NotificationsFactory(Provider<NotificationService> notificationService,
            Provider<MessageRepository> messageRepository,
            Provider<Converter<Notification2, ServiceEnrichedPayload>> converter) {
        this.notificationService = notificationService;
        this.messageRepository = messageRepository;
        this.converter = converter;
    }

    @Override
    public PushNotificationHandler get() {
        // Java evaluates the arguments left to right, so the providers are asked in field order;
        // if one throws, no handler is built.
        return newInstance(notificationService.get(), messageRepository.get(), converter.get());
    }

    public static NotificationsFactory create(Provider<NotificationService> notificationService,
            Provider<MessageRepository> messageRepository,
            Provider<Converter<Notification2, ServiceEnrichedPayload>> converter) {
        return new NotificationsFactory(notificationService, messageRepository, converter);
    }

    public static PushNotificationHandler newInstance(NotificationService notificationService,
            MessageRepository messageRepository,
            Converter<Notification2, ServiceEnrichedPayload> converter) {
        return new PushNotificationHandler(notificationService, messageRepository, converter);
    }
}
