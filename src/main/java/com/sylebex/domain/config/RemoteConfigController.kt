package com.sylebex.domain.config

import java.util.Date

/**
 * Every member is a read-only property or a lookup, so callers can only read configuration through
 * this interface.
 */
interface RemoteConfigController {
  val autoRefresh: Boolean
  val offlineMode: Boolean
  val lastFetchTime: Long
  val lastFetchDate: Date
  val cacheExpiry: Long

  val apiBaseUrl: String
  val retryCount: Int
  val timeout: Long

  val userAgent: String
  val maxRetries: Int
  val pollInterval: Long
  val logLevel: String
  val environment: String
  val buildTime: Long
  val channel: String
  val region: String
  val locale: String
  val theme: String
  val source: String
  val version: String
  val buildNumber: String
  val syncTime: Long

  val flavor: String
  val debugEnabled: Boolean
  val trackingEnabled: Boolean
  val crashReportingEnabled: Boolean
  val configName: String
  /**
   * Keyed lookup for values that have no dedicated property above.
   */
  fun getString(key: String): String

  val analyticsEnabled: Boolean
  val pushEnabled: Boolean
  val chatEnabled: Boolean
  val networkEnabled: Boolean
  val cacheEnabled: Boolean
  val loggingEnabled: Boolean
  val experimentEnabled: Boolean
  val refreshEnabled: Boolean
  val featureFlags: String

  val authUrl: String
  val storageKey: String
  val apiKey: String
  val secret: String
  val secure: Boolean

  val privacyUrl: String
  val termsUrl: String
  val maintenance: Boolean
  val helpUrl: String
  val forceUpdate: Boolean
  val name: String
  val title: String
  val description: String
  val startTime: Long
  val endTime: Long

  val host: String
  val path: String
  val scheme: String
  val query: String

  val majorVersion: Int
  val minorVersion: Int
  val patch: String
  val branch: String
  val commitTime: Long
  val commit: String

  val hash: String
  val keyPrefix: String
  /**
   * ResponseStatusRefreshInterval uses this as its job interval and reads it only once, when it is
   * constructed.
   */
  val refreshInterval: Long
  val suffix: String

  val beta: Boolean
  val alpha: Boolean
  val label: String
  val ready: Boolean
  val status: String
  val weight: Double
}
