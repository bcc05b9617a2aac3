/*
 * Collects the keys of enabled conference topics from all themes and sends them to the user
 * provider as seeking topics.
 */
package com.sylebex.domain.sync

import com.sylebex.core.models.themeview.ContentThemeUiModel
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Completable

class NotificationSync(userProviderContract: UserProviderContract) {

    private val userProvider = userProviderContract

    fun syncAll(value: List<ContentThemeUiModel>): Completable {
        // Themes [a on, b off] and [c on] give [a, c].
        val subscribedCats = value
            .map { it.conferenceTopics }
            .flatten()
            .filter { it.isEnabled() }
            .map { it.key }

        return userProvider.updateSeekingTopics(subscribedCats)
    }

}
