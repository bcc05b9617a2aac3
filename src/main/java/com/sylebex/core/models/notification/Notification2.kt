/*
 * Holds a notification as a Realm object whose properties Gson maps from snake_case JSON keys.
 * Constructor arguments only seed the persisted properties, and their defaults give Realm the
 * no-argument constructor it needs. The @Ignore fields customData, dismissed and type stay in
 * memory and are never stored.
 */
package com.sylebex.core.models.notification

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Notification2(
        _id: String = "",
        title: String = "",
        message: String = "",
        deepLink: String? = null,
        createdAt: Date? = null,
        openedAt: Date? = null,
        channelId: String? = null,
        read: Boolean = false,
) : RealmObject(), MediaItem, Identified {
    companion object DEFAULTS

    // Not persisted by Realm
    @Ignore
    var customData: Map<String, String>? = null

    @Ignore
    var dismissed: Boolean = false

    /**
     * As the Realm primary key, id must be unique among stored notifications.
     */
    @PrimaryKey
    @SerializedName("id")
    override var id: String = _id

    @SerializedName("title")
    var title: String = title

    @SerializedName("message")
    var message: String = message

    @SerializedName("deep_link")
    var deepLink: String? = deepLink

    @SerializedName("created_at")
    var createdAt: Date? = createdAt

    @SerializedName("opened_at")
    var openedAt: Date? = openedAt

    @SerializedName("channel_id")
    var channelId: String? = channelId

    var read: Boolean = read

    /**
     * Fixed at TARGET for every instance of this class.
     */
    @Ignore
    val type: NotificationTypes.NotificationType = NotificationTypes.NotificationType.TARGET

    /**
     * A null openedAt means no opened time has been recorded yet.
     */
    fun hasOpenedAt(): Boolean {
        return this.openedAt != null
    }
}
