/*
 * Immutable app and device details that format themselves into a user-agent string.
 */
package com.sylebex.core.models.device

data class DeviceInfo(
        val appNameUserAgentName: String?,
        val appVersion: String?,
        val appBuildNumber: String?,
        val appPlatform: String?,
        val appPlatformVersion: String?,
        val deviceModel: String?,
        val deviceManufacturer: String?,
        val deviceBuild: String?,
        val deviceId: String?
) {
    fun userAgent(): String {
        // The argument order differs from the field order, putting deviceId and the build number
        // inside the parentheses, and a null field prints as "null", e.g. "App/1.0 Android/13
        // (null; 7; Build/X; M; F)".
        return String.format(
                "%s/%s %s/%s (%s; %s; Build/%s; %s; %s)",
                appNameUserAgentName, appVersion, appPlatform, appPlatformVersion,
                deviceId, appBuildNumber, deviceBuild, deviceModel, deviceManufacturer
        )
    }
}
