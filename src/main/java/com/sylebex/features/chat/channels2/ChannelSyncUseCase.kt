/*
 * Marks a channel as read up to its last message. It loads the channel by id and, if the channel
 * has a last message, passes that message's index, the current user's id and the settings-lock
 * flag to markAsRead. A channel with no last message completes with nothing to do, while a missing
 * channel fails with an error. The work is subscribed on the io scheduler.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.domain.message.MessageRepository
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.settings.SettingsProviderContract
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class ChannelSyncUseCase(
	chatProviderContract: MessageRepository,
	userProviderContract: UserProviderContract,
	settingsProviderContract: SettingsProviderContract) {

	private val chatProvider = chatProviderContract

	private val userProvider = userProviderContract

	private val settingsProvider = settingsProviderContract

	fun syncChannelLastMessage(value: String): Completable {
		return chatProvider.fetchOptionalMessage(value)
			.flatMapCompletable { optionalChannel ->
				optionalChannel.value?.run {
					lastMessage?.run {
						val lastIndex = index
						chatProvider.markAsRead(value, lastIndex, userProvider.getCurrentUser()?.id.orEmpty(), settingsProvider.isSettingsLocked())
					}
						?: Completable.complete()
				}
					?: Completable.error(Throwable("Cannot find channel for id: $value"))
			}
			.subscribeOn(Schedulers.io())
	}

}
