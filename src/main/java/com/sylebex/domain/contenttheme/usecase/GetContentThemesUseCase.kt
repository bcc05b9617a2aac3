/*
 * Builds the displayed theme list by joining the content theme stream with the current user. Each
 * conference topic is marked selected when its id appears in the user's seeking or offering topic
 * names, as chosen by the listing intent. The joining runs on the io scheduler through
 * subscribeOn.
 */
package com.sylebex.domain.contenttheme.usecase

import com.sylebex.core.models.contenttheme.Conference
import com.sylebex.core.models.themeview.ConferenceTopicUiModel
import com.sylebex.core.models.themeview.ContentThemeUiModel
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.themefilter.ListingIntent
import com.sylebex.domain.contenttheme.ContentThemeProviderContract
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state of its own; each execute call builds a new stream.
 */
class GetContentThemesUseCase(
    private val contentThemeProviderContract: ContentThemeProviderContract,
    private val userProviderContract: UserProviderContract
) {

    /**
     * Nothing is emitted until both sources have emitted at least once, and an error from either
     * source or from the mapping, such as the topic!! failure, ends the stream.
     */
    fun execute(vararg param: ListingIntent): Observable<List<ContentThemeUiModel>> {
        // Only the first intent is read, so execute(SEEKING, OFFERING) behaves as
        // execute(SEEKING); calling with no arguments throws ArrayIndexOutOfBoundsException before
        // any stream is built.
        val listingIntent = param[0]
        // combineLatest pairs each theme list with the latest user emission, so updated theme
        // lists are delivered without waiting for a new user emission.
        return Observable.combineLatest(
                contentThemeProviderContract.contentThemes,
                userProviderContract.getUser(),
                BiFunction<List<Conference>, Attendee, List<ContentThemeUiModel>> { contentThemes, user ->
                    val currentUserSelectedInterestsIds =
                        if (listingIntent == ListingIntent.SEEKING) user.seekingTopicNames else user.offeringTopicNames

                    // For SEEKING, selection comes from the user's seeking topics, otherwise
                    // offering; topic!! throws if a conference topic has none.
                    contentThemes.map { contentTheme ->
                        ContentThemeUiModel(
                            iconCharacter = contentTheme.iconCharacter,
                            name = contentTheme.name,
                            conferenceTopics = contentTheme.conferenceTopics.map { conferenceTopic ->
                                ConferenceTopicUiModel(
                                    conferenceTopic.id,
                                    conferenceTopic.topic!!.name,
                                    currentUserSelectedInterestsIds.contains(conferenceTopic.id)
                                )
                            }
                        )
                    }
                }
            )
            .subscribeOn(Schedulers.io())
    }
}
