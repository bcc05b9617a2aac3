/*
 * Builds the offered and seeking topic lists for one attendance and marks the ones the current
 * user also has. loadAttendanceTopics observes the attendance by id and combines two combineTopics
 * streams into ConferenceTopics. combineTopics resolves both sides' entries to topics and hands
 * them to markSelectedTopics, which converts each attendance topic with AttendanceTopicMapper.
 */
package com.sylebex.domain.topics

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.topic.Topic
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.core.models.topics.ConferenceTopics
import com.sylebex.core.models.topics.TopicItem
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Observable

class AttendanceTopicsUseCase(
    private val conferenceTopicsProvider: ConferenceTopicsProvider,
    private val userProviderContract: UserProviderContract,
    private val attendanceProviderContract: ContentListContract,
    private val conferenceTopicEntityMapper: AttendanceTopicMapper
) {

    /**
     * Only param[0] is read, so a call with no arguments throws and extra arguments are ignored.
     * Each attendance emission starts a new pair of combined streams, which are merged with any
     * streams still running.
     */
    fun loadAttendanceTopics(vararg param: String): Observable<ConferenceTopics> =
        param[0].let { id ->
            val currentUser = userProviderContract.getCurrentUser()!!
            attendanceProviderContract.observeItem(id)
                .flatMap { attendance ->
                    Observable.combineLatest(
                        combineTopics(attendance.offeringTopics, currentUser.offeringTopics),
                        combineTopics(attendance.seekingTopics, currentUser.seekingTopics),
                        { offeredTopics: List<TopicItem>, seekingTopics: List<TopicItem> ->
                            ConferenceTopics(offeredTopics, seekingTopics)
                        }
                    )
                }
        }


    /**
     * Emits again whenever either side's topic list changes, but only after both sides have
     * emitted at least once.
     */
    private fun combineTopics(
        attendanceTopics: List<TopicEntry>,
        userTopics: List<TopicEntry>
    ): Observable<List<TopicItem>> =
        Observable.combineLatest(
            conferenceTopicsProvider.getTopicsOf(attendanceTopics),
            conferenceTopicsProvider.getTopicsOf(userTopics),
            { attendanceTopicList: List<Topic>, userTopicList: List<Topic> ->
                markSelectedTopics(attendanceTopicList, userTopicList)
            }
        )

    // Maps every attendance topic and marks those the user has picked too
    private fun markSelectedTopics(
        attendanceTopics: List<Topic>,
        userTopics: List<Topic>
    ): List<TopicItem> {
        val selectedTopics = arrayListOf<TopicItem>()
        // Topics match by name, not id. For example, a user topic named Kotlin marks the
        // attendance topic named Kotlin as selected even if their ids differ, and duplicate
        // attendance topics are each kept.
        val selectedTopicIds = userTopics.map { it.name }
        attendanceTopics.forEach { topic ->
            selectedTopics.add(conferenceTopicEntityMapper.convert(topic).apply {
                isSelected = selectedTopicIds.contains(
                    topic.name
                )
            })
        }
        return selectedTopics
    }
}
