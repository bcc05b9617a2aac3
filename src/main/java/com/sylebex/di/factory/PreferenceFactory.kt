/*
 * Creates typed, persistent key-value stores on top of Android SharedPreferences and groups some
 * of them for session handling. openUserPreferences opens the private "user_preference" file and
 * createRxPreferences wraps it for reactive access. Most getters take an RxPreferenceDelegate and
 * a fixed key, and wrap them in a Boolean, Int, Long, String or Object preference exposed as a
 * CacheStore. Object preferences also take a Gson instance and a TypeToken so that generic
 * Optional values can be stored as JSON. buildSessionPreferenceList gathers a chosen subset of
 * those stores, and createSessionPreferences passes that list to PreferencesSession.
 */
package com.sylebex.di.factory

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.sylebex.core.models.Optional
import com.sylebex.core.models.settings.Settings
import com.sylebex.core.models.social.UserSocialData
import com.sylebex.data.factory2.BooleanPreference
import com.sylebex.data.factory2.IntPreference
import com.sylebex.data.factory2.LongPreference
import com.sylebex.data.factory2.ObjectPreference
import com.sylebex.data.factory2.RxPreferenceDelegate
import com.sylebex.data.factory2.StringPreference
import com.sylebex.data.session.SessionDisposable
import com.sylebex.data.sessions.PreferencesSession
import com.sylebex.domain.cache2.CacheStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

class PreferenceFactory {

    /**
     * Android returns the same SharedPreferences instance for the same file name within a process,
     * so repeated calls share one backing file and its in-memory cache.
     */
    fun openUserPreferences(context: Context): SharedPreferences {
        val prefsName = "user_preference"
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    fun createRxPreferences(sharedPreferences: SharedPreferences): RxSharedPreferences =
        RxSharedPreferences.create(sharedPreferences)

    fun getBeforeOnboardingDownloadSuccess(delegate: RxPreferenceDelegate): CacheStore<Boolean> =
        BooleanPreference(delegate, key = "before_onboarding_download_success")

    fun getDownloadSuccess(delegate: RxPreferenceDelegate): CacheStore<Boolean> =
        BooleanPreference(delegate, key = "download_success")

    fun getNumOfContinuousDays(delegate: RxPreferenceDelegate): CacheStore<Int> =
        IntPreference(delegate, key = "num_of_continuous_days")

    /**
     * The value is typed as Date, but the store exposes Optional<Date>. The token gives Gson the
     * full Optional<Date> type, which generic erasure would otherwise hide when reading the JSON
     * back.
     */
    fun getLastDayAppOnline(delegate: RxPreferenceDelegate, gson: Gson): CacheStore<Optional<Date>> =
        ObjectPreference<Date>(delegate, key = "last_day_app_online", gson = gson, type = OptionalDateToken().type)

    fun getDatabaseConferenceSlug(delegate: RxPreferenceDelegate): CacheStore<String> =
        StringPreference(delegate, key = "database_conference_slug")

    fun getAttendancesPerPage(delegate: RxPreferenceDelegate): CacheStore<Long> =
        LongPreference(delegate, key = "attendances_per_page")

    fun getAppearancesPerPage(delegate: RxPreferenceDelegate): CacheStore<Long> =
        LongPreference(delegate, key = "appearances_per_page")

    /**
     * Each call builds a new ObjectPreference and a new token. Callers that want one shared store
     * instance must cache the result themselves.
     */
    fun getRecentSearches(delegate: RxPreferenceDelegate, gson: Gson): CacheStore<Optional<List<String>>> =
        ObjectPreference<List<String>>(delegate, key = "recent_searches", gson = gson, type = StringListOptionalToken().type)

    /**
     * Unlike most Int preferences here, this one and the request code pass an explicit
     * defaultValue. That value is what the store yields until something is written under the key.
     */
    fun getNotificationId(delegate: RxPreferenceDelegate): CacheStore<Int> =
        IntPreference(delegate, key = "notification_id", defaultValue = 6)

    fun getNotificationRequestCode(delegate: RxPreferenceDelegate): CacheStore<Int> =
        IntPreference(delegate, key = "notification_request_code", defaultValue = 2)

    fun getNumberTwitterBannerShown(delegate: RxPreferenceDelegate): CacheStore<Int> =
        IntPreference(delegate, key = "number_twitter_banner_shown")

    fun getRegistrationQrCodeGuide(delegate: RxPreferenceDelegate): CacheStore<Boolean> =
        BooleanPreference(delegate, key = "registration_qr_code_guide")

    fun getScanAutoAcceptDialogShown(delegate: RxPreferenceDelegate): CacheStore<Boolean> =
        BooleanPreference(delegate, key = "scan_auto_accept_dialog_shown")

    /**
     * This store is not one of the parameters of buildSessionPreferenceList, so the session object
     * never receives it.
     */
    fun getAuthToken(delegate: RxPreferenceDelegate): CacheStore<String> = StringPreference(delegate, key = "auth_token")

    fun getUserSocialData(delegate: RxPreferenceDelegate, gson: Gson): CacheStore<Optional<UserSocialData>> =
        ObjectPreference<UserSocialData>(delegate, key = "user_social_data", gson = gson, type = UserSocialDataToken().type)

    fun getFcmTokenSent(delegate: RxPreferenceDelegate): CacheStore<Boolean> = BooleanPreference(delegate, key = "is_fcm_token_sent")

    fun getFcmToken(delegate: RxPreferenceDelegate): CacheStore<String> = StringPreference(delegate, key = "fcm_token")

    fun getSettings(delegate: RxPreferenceDelegate, gson: Gson): CacheStore<Optional<Settings>> =
        ObjectPreference<Settings>(delegate, key = "settings", gson = gson, type = SettingsOptionalToken().type)

    /**
     * This store does not use the shared delegate. It builds its own delegate on a separate
     * "app_preference" file, so its value lives apart from every store in "user_preference".
     */
    fun getAppCurrentVersionCode(context: Context): CacheStore<Int> =
        IntPreference(RxPreferenceDelegate.create(context.getSharedPreferences("app_preference",
            Context.MODE_PRIVATE)), key = "app_current_version_code")

    fun getLastPhonebookSync(delegate: RxPreferenceDelegate): CacheStore<Long> = LongPreference(delegate, key = "last_phonebook_sync")

    fun getAutoDownloadImagesDialogShown(delegate: RxPreferenceDelegate): CacheStore<Boolean> =
        BooleanPreference(delegate, key = "auto_download_images_dialog_shown")

    fun getAutoDownloadFilesDialogShown(delegate: RxPreferenceDelegate): CacheStore<Boolean> =
        BooleanPreference(delegate, key = "auto_download_files_dialog_shown")

    fun getFirstLoadChannels(delegate: RxPreferenceDelegate): CacheStore<Boolean> =
        BooleanPreference(delegate, key = "first_load_channels")

    /**
     * Bundles 17 stores into one list in parameter order. The CacheStore<out Any> type lets stores
     * with different value types share the list. Stores that are not passed in stay outside the
     * session: the auth token, the download flags, the conference slug, the page sizes, the
     * continuous-day count, the last online day, the survey and the version code. A new store
     * becomes part of the session only if it gets both a parameter and a list entry.
     */
    fun buildSessionPreferenceList(
        userSocialData: CacheStore<Optional<UserSocialData>>,
        numberTwitterBannerShown: CacheStore<Int>,
        recentSearches: CacheStore<Optional<List<String>>>,
        lastPhonebookSync: CacheStore<Long>,
        notificationId: CacheStore<Int>,
        notificationRequestCode: CacheStore<Int>,
        isFcmTokenSent: CacheStore<Boolean>,
        fcmToken: CacheStore<String>,
        registrationQrCodeGuide: CacheStore<Boolean>,
        settings: CacheStore<Optional<Settings>>,
        scanAutoAcceptDialogShown: CacheStore<Boolean>,
        autoDownloadImagesDialogShown: CacheStore<Boolean>,
        autoDownloadFilesDialogShown: CacheStore<Boolean>,
        firstLoadChannels: CacheStore<Boolean>,
        chatIdentity: CacheStore<String>,
        timeZone: CacheStore<String>,
        showedWarningAttendanceConnect: CacheStore<Boolean>
    ): List<CacheStore<out Any>> =
        listOf(
            userSocialData,
            numberTwitterBannerShown,
            recentSearches,
            lastPhonebookSync,
            notificationId,
            notificationRequestCode,
            isFcmTokenSent,
            fcmToken,
            registrationQrCodeGuide,
            settings,
            scanAutoAcceptDialogShown,
            autoDownloadImagesDialogShown,
            autoDownloadFilesDialogShown,
            firstLoadChannels,
            chatIdentity,
            timeZone,
            showedWarningAttendanceConnect
        )

    /**
     * The PreferencesSession is returned only as a SessionDisposable, so callers see just that
     * interface and not the list it holds.
     */
    fun createSessionPreferences(sessionPreferences: List<CacheStore<out Any>>): SessionDisposable =
        PreferencesSession(sessionPreferences)

    fun getChatIdentity(delegate: RxPreferenceDelegate): CacheStore<String> =
        StringPreference(delegate, key = "chat_identity")

    /**
     * The session list receives this store through its timeZone parameter.
     */
    fun getTimeZoneSelection(delegate: RxPreferenceDelegate): CacheStore<String> =
        StringPreference(delegate, key = "time_zone_selection")

    fun getShowedWarningConnectAttendance(delegate: RxPreferenceDelegate): CacheStore<Boolean> =
        BooleanPreference(delegate, key = "showed_warning_connect_attendance")

    /**
     * Like the auth token, this store is absent from buildSessionPreferenceList.
     */
    fun getSurvey(delegate: RxPreferenceDelegate): CacheStore<String> =
        StringPreference(delegate, key = "survey")

    companion object

    // Gson type tokens that keep the generic types of the stored objects
    class UserSocialDataToken : TypeToken<Optional<UserSocialData>>()
    /**
     * Each token is a nested class, not an inner one, so the getters can create it without a
     * factory instance. Subclassing TypeToken is what lets Gson read the generic argument at
     * runtime.
     */
    class SettingsOptionalToken : TypeToken<Optional<Settings>>()
    class StringListOptionalToken : TypeToken<Optional<List<String>>>()
    /**
     * How Gson writes Date values as JSON depends on how the Gson instance passed to
     * getLastDayAppOnline is configured.
     */
    class OptionalDateToken : TypeToken<Optional<Date>>()
}
