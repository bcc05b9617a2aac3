/*
 * Serves app configuration by reading typed values under fixed keys from an injected
 * FirebaseRemoteConfig. Each getter reads the active value on every call and caches nothing, so
 * results can change once Firebase activates newly fetched values. Many later members are aliases
 * that delegate to an earlier getter, so several names can share one key, and changing that key
 * affects every alias built on it. A key that neither fetched values nor in-app defaults supply
 * falls back to Firebase's static default: empty string, 0, 0.0 or false.
 */
package com.sylebex.data.remoteconfig

import com.sylebex.data.DateFormatter
import com.sylebex.domain.config.RemoteConfigController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber
import java.text.ParseException
import java.util.Date

/**
 * Source of truth for all app configuration.
 */
class RemoteConfigRepository(private val remoteConfig: FirebaseRemoteConfig) : RemoteConfigController {

  /**
   * Passes the key straight through, so an unknown key gives Firebase's empty-string default
   * rather than an error.
   */
  override fun getString(key: String): String = remoteConfig.getString(key)

  override fun getAllTimeslotsActionTitle(): String = remoteConfig.getString("allTimeslotsActionTitle")

  override fun getAntiHarassmentPolicyUrl(): String = remoteConfig.getString("antiHarassmentPolicyUrl")

  override fun getAppSlug(): String = remoteConfig.getString("appSlug")

  override fun getAppSupportEmail(): String = remoteConfig.getString("appSupportEmail")

  /**
   * Page sizes come back as raw Long with no bounds applied, so a missing key gives 0.
   */
  override fun getAppearancesPerPage(): Long = remoteConfig.getLong("appearancesPerPage")

  override fun getAttendancesPerPage(): Long = remoteConfig.getLong("attendancesPerPage")

  override fun getApiProductionUrlGraphQl(): String = remoteConfig.getString("apiProductionURLGraphQL")

  override fun getApiProductionUrl(): String = remoteConfig.getString("apiProductionURL")

  override fun getApiProductionUrlBouncer(): String = remoteConfig.getString("apiProductionURLBouncer")

  override fun getPubNubOrigin(): String = remoteConfig.getString("pubNubOrigin")

  override fun getCalendarEventTitle(): String = remoteConfig.getString("calendarEventTitle")

  /**
   * Long.toInt keeps only the low 32 bits, so a value past Int.MAX_VALUE wraps: 4294967297 becomes
   * 1. Values within the Int range pass through unchanged.
   */
  override fun getFileAttachmentMaxSizeInMegaBytes(): Int = remoteConfig.getLong("fileAttachmentMaxSizeInMegaBytes").toInt()

  /**
   * Narrowed from Long to Int in the same way as the attachment size; reads 0 when the key is
   * absent.
   */
  override fun getChatMessageMaxLength(): Int = remoteConfig.getLong("chatMessageMaxLength").toInt()

  override fun getConnectionAppearanceWarning(): String = remoteConfig.getString("connectionAppearanceWarning")

  override fun getConnectionAttendanceWarning(): String = remoteConfig.getString("connectionAttendanceWarning")

  /**
   * The interval is kept in minutes, as its key says; no unit conversion happens here.
   */
  override fun getContactsRefreshIntervalMins(): Long = remoteConfig.getLong("contactsRefreshIntervalMins")

  override fun getContentThemeDefaultApi(): String = remoteConfig.getString("contentThemeDefaultAPI")

  override fun getCuratedTrackTitle(): String = remoteConfig.getString("curatedTrackTitle")

  override fun getDesignedByLink(): String = remoteConfig.getString("designedByLink")

  /**
   * Exposed as a property but backed by the recommendations interval key, not a key named after
   * the property.
   */
  override val refreshInterval: Long get() = remoteConfig.getLong("recommendationsRefreshIntervalMins")

  override fun getEventFaqUrl(): String = remoteConfig.getString("eventFAQUrl")

  /**
   * true means disabled; a missing key reads false.
   */
  override fun isDisableMeetings(): Boolean = remoteConfig.getBoolean("disableMeetings")

  override fun isHideRecommendedAttendances(): Boolean = remoteConfig.getBoolean("hideRecommendedAttendances")

  override fun getIconFontUrl(): String = remoteConfig.getString("iconFontURL")

  override fun isLocationSuggestionsEnabled(): Boolean = remoteConfig.getBoolean("locationSuggestionsEnabled")

  override fun getJoinWebAppMessage(): String = remoteConfig.getString("joinWebAppMessage")

  override fun getLoadingAnimationDuration(): Double = remoteConfig.getDouble("loadingAnimationDuration")

  override fun isLoginWithMagicLink(): Boolean = remoteConfig.getBoolean("loginWithMagicLink")

  override fun isMagicLinkFailSafe(): Boolean = remoteConfig.getBoolean("magicLinkFailSafe")

  override fun getMaxUserTopicSelection(): Long = remoteConfig.getLong("maxUserTopicSelection")

  /**
   * Null when the value is absent or does not match DateFormatter.isoUtcFormat.
   */
  override fun getMeetingMinDate(): Date? = parseDate("meetingMinDate")

  override fun getMeetingMinIntervalMins(): Long = remoteConfig.getLong("meetingMinIntervalMins")

  override fun getMeetingsTitle(): String = remoteConfig.getString("meetingsTitle")

  /**
   * Narrowed to Int like the other count getters, with the same wrap for values beyond the Int
   * range.
   */
  override fun getMinNewConnectionsHeader(): Int = remoteConfig.getLong("minNewConnectionsHeader").toInt()

  override fun getMinUserTopicSelection(): Long = remoteConfig.getLong("minUserTopicSelection")

  override fun getOnboardingStepSkipTitle(): String = remoteConfig.getString("onboardingStepSkipTitle")

  /**
   * Hits per page, narrowed from Long to Int; 0 when unset.
   */
  override fun getOnlineSearchHitsPerPage(): Int = remoteConfig.getLong("onlineSearchHitsPerPage").toInt()

  override fun getPerksRefreshIntervalMins(): Long = remoteConfig.getLong("perksRefreshIntervalMins")

  override fun getPhoneNumberVerifyDescription(): String = remoteConfig.getString("phoneNumberVerifyDescription")

  override fun getPhoneNumberVerifyTitle(): String = remoteConfig.getString("phoneNumberVerifyTitle")

  /**
   * Returned raw with no unit applied; codeEntryTimeout below exposes this same value.
   */
  override fun getPhoneVerificationExpireTime(): Long = remoteConfig.getLong("phoneVerificationExpireTime")

  override fun getPhonebookSyncAction(): String = remoteConfig.getString("phonebookSyncAction")

  /**
   * Reads like a flag but is fetched as a string, so callers get the raw text.
   */
  override fun getReadStatusDisabledForPublicRoles(): String = remoteConfig.getString("readStatusDisabledForPublicRoles")

  /**
   * A URL string; recommendedAttendancesId below returns this same value unchanged.
   */
  override fun getRecommendedAttendancesUrl(): String = remoteConfig.getString("recommendedAttendancesURL")

  override fun getRecommendedTalksUrl(): String = remoteConfig.getString("recommendedTalksURL")

  override fun getRecommendedTitle(): String = remoteConfig.getString("recommendedTitle")

  override fun getRemoteSearchDefaultConfig(): String = remoteConfig.getString("remoteSearchDefaultConfig")

  override fun getScheduleMeetingFilter(): String = remoteConfig.getString("scheduleMeetingFilter")

  override fun getScheduleRefreshIntervalMins(): Long = remoteConfig.getLong("scheduleRefreshIntervalMins")

  override fun getScheduleTrackTitle(): String = remoteConfig.getString("scheduleTrackTitle")

  /**
   * Backs both isDisabledChatVisible and isChatDisabled below, so those two aliases always agree.
   */
  override fun isDisableChat(): Boolean = remoteConfig.getBoolean("disableChat")

  override fun isSendChatMessageStatusEnabled(): Boolean = remoteConfig.getBoolean("sendChatMessageStatusEnabled")

  override fun isSocialNetworkConnectBannerEnabled(): Boolean = remoteConfig.getBoolean("socialNetworkConnectBannerEnabled")

  override fun isShowAllTalks(): Boolean = remoteConfig.getBoolean("showAllTalks")

  override fun isShowDescriptionInScheduleList(): Boolean = remoteConfig.getBoolean("showDescriptionInScheduleList")

  override fun isShowNotNowPhoneVerification(): Boolean = remoteConfig.getBoolean("showNotNowPhoneVerification")

  override fun isShowScheduleNowAndNext(): Boolean = remoteConfig.getBoolean("showScheduleNowAndNext")

  override fun isShowRegistrationQrCodeGuide(): Boolean = remoteConfig.getBoolean("showRegistrationQrCodeGuide")

  /**
   * Feeds isMeetingsEnabled. It reads a different key from disableMeetings, so the two values are
   * set independently.
   */
  override fun isShowScheduleMeetings(): Boolean = remoteConfig.getBoolean("showScheduleMeetings")

  override fun isShowSocialNetworkConnector(): Boolean = remoteConfig.getBoolean("showSocialNetworkConnector")

  override fun isShowTimeslotStageLocation(): Boolean = remoteConfig.getBoolean("showTimeslotStageLocation")

  override fun getSocialNetworkDescription(): String = remoteConfig.getString("socialNetworkDescription")

  override fun getTermsAndConditionsUrl(): String = remoteConfig.getString("termsAndConditionsUrl")

  override fun getTicketPurchaseTitle(): String = remoteConfig.getString("ticketPurchaseTitle")

  override fun getTicketPurchaseUrl(): String = remoteConfig.getString("ticketPurchaseURL")

  /**
   * Raw time-zone text; eventTimeZoneId returns it as is, with no parsing into a zone here.
   */
  override fun getTimeZone(): String = remoteConfig.getString("timeZone")

  override fun isTimeslotLivestreamVideoEnabled(): Boolean = remoteConfig.getBoolean("timeslotLivestreamVideoEnabled")

  override fun getTrendingAttendancesUrl(): String = remoteConfig.getString("trendingAttendancesURL")

  override fun getWebAppDialog(): String = remoteConfig.getString("webAppDialog")

  override fun isDisplayEndorserAppearanceLogo(): Boolean = remoteConfig.getBoolean("displayEndorserAppearanceLogo")

  override fun getSurveyBanner(): String = remoteConfig.getString("surveyBanner")

  override fun isEnableVideoArchive(): Boolean = remoteConfig.getBoolean("enableVideoArchive")

  // The names below are those that callers use; each reads the key of the written getter that it
  // stands for, or, where no written getter holds its value, a key of its own name.

  override fun isReadOnly(): Boolean = remoteConfig.getBoolean("readOnly")

  override fun isSearchFilterEnabled(): Boolean = remoteConfig.getBoolean("searchFilterEnabled")

  override fun isSearchTabsEnabled(): Boolean = remoteConfig.getBoolean("searchTabsEnabled")

  /**
   * Maps to the attendance warning, while getWarningMessage below maps to the appearance warning.
   */
  override fun getWarningText(): String = getConnectionAttendanceWarning()

  override fun getWarningMessage(): String = getConnectionAppearanceWarning()

  override fun isNowAndNextEnabled(): Boolean = isShowScheduleNowAndNext()

  override fun isAllStagesEnabled(): Boolean = isShowAllTalks()

  override fun getAllStagesTitle(): String = getAllTimeslotsActionTitle()

  /**
   * Delegates to showRegistrationQrCodeGuide, so its value follows that key.
   */
  override fun isCheckInReminderEnabled(): Boolean = isShowRegistrationQrCodeGuide()

  /**
   * Reads disableMeetings, where true means hidden; isMeetingsEnabled reads a separate key.
   */
  override fun isCalendarHidden(): Boolean = isDisableMeetings()

  /**
   * Returns the chat message max length, narrowed to Int as at that getter.
   */
  override fun getMaxItemCount(): Int = getChatMessageMaxLength()

  /**
   * getMaxDownloadSize and getMaxFileSize read the same megabyte limit, so they cannot differ.
   */
  override fun getMaxDownloadSize(): Int = getFileAttachmentMaxSizeInMegaBytes()

  override fun getMaxFileSize(): Int = getFileAttachmentMaxSizeInMegaBytes()

  override fun isDisabledChatVisible(): Boolean = isDisableChat()

  override fun stageLabel(): String = getScheduleTrackTitle()

  override fun recommendedLabel(): String = getRecommendedTitle()

  override fun isMeetingsEnabled(): Boolean = isShowScheduleMeetings()

  /**
   * Derived from the recommended talks URL rather than a boolean key: true whenever that string is
   * non-empty.
   */
  override fun isRecommendedEnabled(): Boolean = getRecommendedTalksUrl().isNotEmpty()

  override fun recommendedStageTitle(): String = getRecommendedTitle()

  override fun meetingStageTitle(): String = getMeetingsTitle()

  override fun tracksTitle(): String = getCuratedTrackTitle()

  override fun programmesTitle(): String = remoteConfig.getString("programmesTitle")

  override fun isTrendingHidden(): Boolean = isHideRecommendedAttendances()

  override fun isChatDisabled(): Boolean = isDisableChat()

  override fun isBannerEnabled(): Boolean = isSocialNetworkConnectBannerEnabled()

  override fun isFeatureEnabled(): Boolean = remoteConfig.getBoolean("featureEnabled")

  override fun isWarningConnectEnabled(): Boolean = remoteConfig.getBoolean("warningConnectEnabled")

  /**
   * Threshold is the minimum new-connections header count, an Int narrowed from Long.
   */
  override fun getThreshold(): Int = getMinNewConnectionsHeader()

  override fun myScheduleTitle(): String = getCalendarEventTitle()

  override fun meetingsTitle(): String = getMeetingsTitle()

  override fun getFullScheduleTitle(): String = getAllTimeslotsActionTitle()

  override fun isTwitterFeedEnabled(): Boolean = remoteConfig.getBoolean("twitterFeedEnabled")

  override fun getRecommendedScheduleTitle(): String = getRecommendedTitle()

  override fun getSystemRouteUrl(): String = remoteConfig.getString("systemRouteURL")

  override fun isMagicLinkEnabled(): Boolean = isLoginWithMagicLink()

  /**
   * supportUrl returns the ticket purchase URL and buyTicketText the ticket purchase title, so
   * both follow the ticket keys.
   */
  override val supportUrl: String get() = getTicketPurchaseUrl()

  override val buyTicketText: String get() = getTicketPurchaseTitle()

  /**
   * Email login follows magicLinkFailSafe, not loginWithMagicLink, which backs isMagicLinkEnabled.
   */
  override val isEmailLoginEnabled: Boolean get() = isMagicLinkFailSafe()

  /**
   * The same raw phoneVerificationExpireTime value, returned with no unit conversion.
   */
  override fun codeEntryTimeout(): Long = getPhoneVerificationExpireTime()

  override fun phoneVerificationPrimaryText(): String = getPhoneNumberVerifyTitle()

  override fun phoneVerificationSecondaryText(): String = getPhoneNumberVerifyDescription()

  /**
   * The two bounds come from separate keys and are returned independently: a min of 5 and a max of
   * 3 both pass through as set.
   */
  override fun getMaxSelectionCount(): Long = getMaxUserTopicSelection()

  override fun getMinSelectionCount(): Long = getMinUserTopicSelection()

  override fun getOnboardingFlow(): String = remoteConfig.getString("onboardingFlow")

  override fun canSkipVerifyingPhoneNumber(): Boolean = isShowNotNowPhoneVerification()

  override fun getButtonLabel(): String = getPhonebookSyncAction()

  override fun getConferenceTitleTemplate(): String = remoteConfig.getString("conferenceTitleTemplate")

  /**
   * isSocialConnectionPromptEnabled and isSocialNetworksEnabled both read
   * showSocialNetworkConnector; the banner flag uses a different key.
   */
  override fun isSocialConnectionPromptEnabled(): Boolean = isShowSocialNetworkConnector()

  override fun getFaqUrl(): String = getEventFaqUrl()

  /**
   * The website URL comes from the designedByLink key.
   */
  override fun getConferenceWebsiteUrl(): String = getDesignedByLink()

  override fun isRemoteFeatureEnabled(): Boolean = remoteConfig.getBoolean("remoteFeatureEnabled")

  /**
   * Returns the appearance warning text, the same value as getWarningMessage.
   */
  override fun remoteConfigValue(): String = getConnectionAppearanceWarning()

  override fun isRemoteFeatureOn(): Boolean = remoteConfig.getBoolean("remoteFeatureOn")

  override fun isEndorsementEnabled(): Boolean = isDisplayEndorserAppearanceLogo()

  override fun errorMessage(): String = getWebAppDialog()

  override fun buttonText(): String = getJoinWebAppMessage()

  override fun isEnabled(): Boolean = isSendChatMessageStatusEnabled()

  /**
   * Despite the Id suffix, returns the recommended attendances URL string as stored.
   */
  override fun recommendedAttendancesId(): String = getRecommendedAttendancesUrl()

  override fun trendingAttendancesId(): String = getTrendingAttendancesUrl()

  override fun eventTimeZoneId(): String = getTimeZone()

  override fun getContentThemesJson(): String = getContentThemeDefaultApi()

  override fun isSocialNetworksEnabled(): Boolean = isShowSocialNetworkConnector()

  override fun getAppName(): String = getAppSlug()

  override fun getSurveyJson(): String = getSurveyBanner()

  /**
   * The event formats interval reuses the schedule refresh minutes.
   */
  override fun getEventFormatsRefreshInterval(): Long = getScheduleRefreshIntervalMins()

  /**
   * Shared by the date getters: reads the string for key, parses it with
   * DateFormatter.isoUtcFormat and returns null if parsing fails.
   */
  private fun parseDate(key: String): Date? {
    // Only ParseException is caught; any other exception from parse reaches the caller.
    try {
      return DateFormatter.isoUtcFormat.parse(remoteConfig.getString(key))
    } catch (e: ParseException) {
      // The exception is logged with the key, then dropped, so no error reaches the
      // caller.
      Timber.d(e, "Cannot parse date for key: %s", key)
    }

    // Reached only after a caught ParseException, since a successful parse has already returned.
    return null
  }

  companion object
}
