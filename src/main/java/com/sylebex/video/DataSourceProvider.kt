/*
 * Creates ExoPlayer's default data source factory with a user agent that Util.getUserAgent builds
 * from the device info's app name. A null app name becomes empty.
 */
package com.sylebex.video

import android.content.Context
import com.sylebex.core.models.device.DeviceInfo
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class DataSourceProvider {

    fun createDataSourceFactory(
        context: Context,
        deviceInfo: DeviceInfo
    ): DefaultDataSourceFactory = DefaultDataSourceFactory(
        context,
        Util.getUserAgent(
            context,
            deviceInfo.appNameUserAgentName.orEmpty()
        )
    )
}
