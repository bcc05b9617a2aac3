/*
 * Builds one Subscription request for each configured connection, leaving out social network ones
 * when remote config turns them off. Each request calls ConnectionApi on the io scheduler and
 * converts the response payload into a Subscription. That Subscription holds the description and
 * only the entries typed "attendances", and it is stamped with the endpoint. Callers get back a
 * list of Singles and must subscribe to each one themselves.
 */
package com.sylebex.data.connection.repository

import com.sylebex.core.models.connection.Subscription
import com.sylebex.core.models.contact.Attendance
import com.sylebex.data.connection.ConnectionConfig
import com.sylebex.data.connection.model.ConnectionListResponse
import com.sylebex.data.connection.network.ConnectionApi
import com.sylebex.domain.config.RemoteConfigController
import io.reactivex.Single
import io.realm.RealmList
import io.reactivex.schedulers.Schedulers

class ConnectionRemoteSourceImpl(
    private val connectionApi : ConnectionApi,
    private val connectionConfigs : Map<String, ConnectionConfig>,
    private val remoteConfigController: RemoteConfigController
) : ConnectionRemoteSource {

    override fun fetchConnections(): List<Single<Subscription>> {
        // The remote config flag is read again for each config entry on every call, so a changed
        // flag takes effect on the next call.
        return connectionConfigs.values
            // social network connections are left out while they are switched off in the remote config
            .filterNot { !remoteConfigController.isSocialNetworksEnabled() && it.isSocialNetwork }
            .map { fetchSubscription(it.endpoint) }
    }

    private fun fetchSubscription(connectionType : String) : Single<Subscription> {
        // A failed call surfaces as this Single's error only, so the other Singles in the returned
        // list are not affected.
        return connectionApi.getConnections(connectionType)
            .subscribeOn(Schedulers.io())
            .map { convert(it.data, connectionType) }
            .doOnSuccess { it.endpoint = connectionType}
    }

    private fun convert(connection : ConnectionListResponse, connectionType: String) : Subscription {
        val subscription = Subscription()
        subscription.endpoint = connectionType
        subscription.description = connection.description ?: ""

        subscription.attendances = RealmList<Attendance>().apply {
            this.addAll(
                connection
                    .attendances
                    ?.filter { it.type == "attendances" }
                    ?.map { Attendance().apply { _id = it.id.orEmpty() } }
                    ?: emptyList()
            )
        }

        return subscription
    }
}
