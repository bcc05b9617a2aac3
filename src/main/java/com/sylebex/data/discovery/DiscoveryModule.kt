/*
 * Builds the discovery dependencies: a Retrofit-generated DiscoveryApi and two DiscoverySections
 * variants. The remote one reads the RemoteConfigController and the default one takes no input.
 * Both are returned typed as the DiscoverySections interface.
 */
package com.sylebex.data.discovery

import com.sylebex.data.discovery.network.DiscoveryApi
import com.sylebex.data.discovery.sections.DefaultDiscoverySections
import com.sylebex.data.discovery.sections.DiscoverySections
import com.sylebex.data.discovery.sections.RemoteDiscoverySections
import com.sylebex.domain.config.RemoteConfigController
import retrofit2.Retrofit

class DiscoveryModule {

    /**
     * Retrofit generates the implementation from the annotated DiscoveryApi interface.
     */
    fun provideDiscoveryApi(retrofit: Retrofit): DiscoveryApi = retrofit.create(DiscoveryApi::class.java)

    fun provideRemoteTabFactory(remoteConfigController: RemoteConfigController) =
        RemoteDiscoverySections(remoteConfigController) as DiscoverySections

    fun provideCompanyTabFactory() = DefaultDiscoverySections() as DiscoverySections
}
