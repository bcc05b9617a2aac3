/*
 * Supplies fixed connection settings for phonebook, Facebook and Twitter, plus a Retrofit-built
 * ConnectionApi. Each call builds a new value, and as a data class, equal settings compare equal.
 */
package com.sylebex.data.connection

import com.sylebex.data.connection.network.ConnectionApi
import retrofit2.Retrofit

class ConnectionConfigProvider {

    /**
     * Phonebook is the only source here marked as not a social network.
     */
    fun getPhonebookConfig(): ConnectionConfig {
        return ConnectionConfig(
            endpoint = "phonebook",
            titleRemoteConfigKey = "contactsConnectionsPhonebookTitle",
            isSocialNetwork = false
        )
    }

    fun getFacebookConfig(): ConnectionConfig {
        return ConnectionConfig(
            endpoint = "facebook",
            titleRemoteConfigKey = "contactsConnectionsFacebookTitle",
            isSocialNetwork = true
        )
    }

    fun getTwitterConfig(): ConnectionConfig {
        return ConnectionConfig(
            endpoint = "twitter",
            titleRemoteConfigKey = "contactsConnectionsTwitterTitle",
            isSocialNetwork = true
        )
    }

    /**
     * Retrofit generates the implementation from the interface's annotations.
     */
    fun createConnectionApi(retrofit: Retrofit): ConnectionApi {
        return retrofit.create(ConnectionApi::class.java)
    }
}
