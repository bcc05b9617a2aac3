/*
 * Declares the typed, read-only view of configuration that domain code reads: texts, links,
 * limits, intervals and on/off switches, each behind its own member, plus getString for keys
 * without one. Every member except getString takes no argument, so each value is a single setting
 * rather than one selected by a parameter. Nothing here writes a value, so any change can only
 * come from the implementation. The job constraints in this document receive an implementation
 * through their constructors, and ResponseStatusRefreshInterval reads refreshInterval from it.
 */
package com.sylebex.domain.config

import java.util.Date

/**
 * The String, Long, Int, Double and Boolean returns are non-null, so an implementation must
 * produce a value for every member, even one that has nothing configured.
 */
interface RemoteConfigController {
  /**
   * Keyed lookup for values that have no dedicated member below.
   */
  fun getString(key: String): String

  /**
   * ResponseStatusRefreshInterval copies this once in its constructor and returns the copy as its
   * job interval, so a later change here does not reach an existing instance.
   */
  val refreshInterval: Long

  fun getAllTimeslotsActionTitle(): String
  fun getAntiHarassmentPolicyUrl(): String
  fun getAppSlug(): String
  fun getAppSupportEmail(): String
  fun getAppearancesPerPage(): Long
  fun getAttendancesPerPage(): Long
  fun getApiProductionUrlGraphQl(): String
  fun getApiProductionUrl(): String
  fun getApiProductionUrlBouncer(): String
  fun getPubNubOrigin(): String
  fun getCalendarEventTitle(): String
  /**
   * The unit of this Int limit is stated only in its name. getMaxDownloadSize and getMaxFileSize
   * below state none, so callers must agree with the implementation on theirs.
   */
  fun getFileAttachmentMaxSizeInMegaBytes(): Int
  fun getChatMessageMaxLength(): Int
  fun getConnectionAppearanceWarning(): String
  fun getConnectionAttendanceWarning(): String
  fun getContactsRefreshIntervalMins(): Long
  fun getContentThemeDefaultApi(): String
  fun getCuratedTrackTitle(): String
  fun getDesignedByLink(): String
  fun getEventFaqUrl(): String
  fun isDisableMeetings(): Boolean
  fun isHideRecommendedAttendances(): Boolean
  fun getIconFontUrl(): String
  fun isLocationSuggestionsEnabled(): Boolean
  fun getJoinWebAppMessage(): String
  fun getLoadingAnimationDuration(): Double
  fun isLoginWithMagicLink(): Boolean
  fun isMagicLinkFailSafe(): Boolean
  fun getMaxUserTopicSelection(): Long
  /**
   * This is the only nullable return in the interface, so callers must handle a missing minimum
   * date.
   */
  fun getMeetingMinDate(): Date?
  fun getMeetingMinIntervalMins(): Long
  fun getMeetingsTitle(): String
  fun getMinNewConnectionsHeader(): Int
  fun getMinUserTopicSelection(): Long
  fun getOnboardingStepSkipTitle(): String
  fun getOnlineSearchHitsPerPage(): Int
  fun getPerksRefreshIntervalMins(): Long
  fun getPhoneNumberVerifyDescription(): String
  fun getPhoneNumberVerifyTitle(): String
  fun getPhoneVerificationExpireTime(): Long
  fun getPhonebookSyncAction(): String
  fun getReadStatusDisabledForPublicRoles(): String
  fun getRecommendedAttendancesUrl(): String
  fun getRecommendedTalksUrl(): String
  fun getRecommendedTitle(): String
  fun getRemoteSearchDefaultConfig(): String
  fun getScheduleMeetingFilter(): String
  fun getScheduleRefreshIntervalMins(): Long
  fun getScheduleTrackTitle(): String
  fun isDisableChat(): Boolean
  fun isSendChatMessageStatusEnabled(): Boolean
  fun isSocialNetworkConnectBannerEnabled(): Boolean
  fun isShowAllTalks(): Boolean
  fun isShowDescriptionInScheduleList(): Boolean
  fun isShowNotNowPhoneVerification(): Boolean
  fun isShowScheduleNowAndNext(): Boolean
  fun isShowRegistrationQrCodeGuide(): Boolean
  fun isShowScheduleMeetings(): Boolean
  fun isShowSocialNetworkConnector(): Boolean
  fun isShowTimeslotStageLocation(): Boolean
  fun getSocialNetworkDescription(): String
  fun getTermsAndConditionsUrl(): String
  fun getTicketPurchaseTitle(): String
  fun getTicketPurchaseUrl(): String
  fun getTimeZone(): String
  fun isTimeslotLivestreamVideoEnabled(): Boolean
  fun getTrendingAttendancesUrl(): String
  fun getWebAppDialog(): String
  fun isDisplayEndorserAppearanceLogo(): Boolean
  fun getSurveyBanner(): String
  fun isEnableVideoArchive(): Boolean

  // Read under the names their callers use.
  fun isReadOnly(): Boolean
  fun isSearchFilterEnabled(): Boolean
  fun isSearchTabsEnabled(): Boolean
  fun getWarningText(): String
  fun getWarningMessage(): String
  fun isNowAndNextEnabled(): Boolean
  fun isAllStagesEnabled(): Boolean
  fun getAllStagesTitle(): String
  fun isCheckInReminderEnabled(): Boolean
  fun isCalendarHidden(): Boolean
  fun getMaxItemCount(): Int
  fun getMaxDownloadSize(): Int
  fun getMaxFileSize(): Int
  fun isDisabledChatVisible(): Boolean
  fun stageLabel(): String
  fun recommendedLabel(): String
  fun isMeetingsEnabled(): Boolean
  fun isRecommendedEnabled(): Boolean
  fun recommendedStageTitle(): String
  fun meetingStageTitle(): String
  fun tracksTitle(): String
  fun programmesTitle(): String
  fun isTrendingHidden(): Boolean
  fun isChatDisabled(): Boolean
  fun isBannerEnabled(): Boolean
  fun isFeatureEnabled(): Boolean
  fun isWarningConnectEnabled(): Boolean
  fun getThreshold(): Int
  fun myScheduleTitle(): String
  fun meetingsTitle(): String
  fun getFullScheduleTitle(): String
  fun isTwitterFeedEnabled(): Boolean
  fun getRecommendedScheduleTitle(): String
  fun getSystemRouteUrl(): String
  fun isMagicLinkEnabled(): Boolean
  /**
   * These are declared as properties, not functions, so callers read supportUrl, buyTicketText and
   * isEmailLoginEnabled without parentheses, and implementations may back them with a getter or a
   * stored value.
   */
  val supportUrl: String
  val buyTicketText: String
  val isEmailLoginEnabled: Boolean
  fun codeEntryTimeout(): Long
  fun phoneVerificationPrimaryText(): String
  fun phoneVerificationSecondaryText(): String
  fun getMaxSelectionCount(): Long
  fun getMinSelectionCount(): Long
  fun getOnboardingFlow(): String
  fun canSkipVerifyingPhoneNumber(): Boolean
  fun getButtonLabel(): String
  fun getConferenceTitleTemplate(): String
  fun isSocialConnectionPromptEnabled(): Boolean
  fun getFaqUrl(): String
  fun getConferenceWebsiteUrl(): String
  fun isRemoteFeatureEnabled(): Boolean
  fun remoteConfigValue(): String
  fun isRemoteFeatureOn(): Boolean
  fun isEndorsementEnabled(): Boolean
  fun errorMessage(): String
  fun buttonText(): String
  fun isEnabled(): Boolean
  fun recommendedAttendancesId(): String
  fun trendingAttendancesId(): String
  fun eventTimeZoneId(): String
  fun getContentThemesJson(): String
  fun isSocialNetworksEnabled(): Boolean
  fun getAppName(): String
  fun getSurveyJson(): String
  /**
   * Unlike the IntervalMins members, this name states no unit, and neither does refreshInterval,
   * so the unit is settled between implementation and caller.
   */
  fun getEventFormatsRefreshInterval(): Long
}
