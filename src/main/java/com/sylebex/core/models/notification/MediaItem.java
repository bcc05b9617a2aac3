/*
 * Marker interface adding no members to what NotificationTypes declares.
 */
package com.sylebex.core.models.notification;

public interface MediaItem extends NotificationTypes {
}
