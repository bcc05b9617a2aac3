/*
 * Picks a topics stream for a profile id. If the id belongs to the current user, it returns that
 * user's topics reduced to the selected entries. For any other id, it returns the attendance
 * topics unchanged. Only the first vararg is read.
 */
package com.sylebex.ui.feature.topics.observe

import com.sylebex.core.models.topics.ConferenceTopics
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.topics.AttendanceTopicsUseCase
import com.sylebex.domain.topics.UserTopicsUseCase
import io.reactivex.Observable
import io.reactivex.functions.Function

class TopicsObserver(
  private val userProviderContract: UserProviderContract,
  private val observeCurrentUserConferenceTopicsUseCase: UserTopicsUseCase,
  private val observeAttendanceConferenceTopicsUseCase: AttendanceTopicsUseCase
) {


  fun observe(vararg param: String): Observable<ConferenceTopics> {
    // An empty call throws at once instead of returning an error Observable, and any arguments
    // after the first are ignored.
    if (param.isEmpty()) {
      throw IllegalStateException("Observable param cannot be empty")
    }
    val profileId = param[0]
    // A null current user makes this comparison false, so the attendance branch is used. For
    // example, profileId "a1" with a current user whose id is "a1" takes the own-topics branch.
    return if (profileId == userProviderContract.getCurrentUser()?.id) {
      observeCurrentUserTopics()
    } else {
         observeAttendanceConferenceTopicsUseCase.loadAttendanceTopics(profileId)
    }
  }

  private fun observeCurrentUserTopics(): Observable<ConferenceTopics> {
    return observeCurrentUserConferenceTopicsUseCase.loadUserTopics()
        .map(ActiveTopicsMapper())
  }

  // Keeps only the selected offering and seeking topics.
  private class ActiveTopicsMapper : Function<ConferenceTopics, ConferenceTopics> {

    /**
     * An offering list of [A selected, B unselected] becomes [A], and seeking is filtered the same
     * way.
     */
    override fun apply(topics: ConferenceTopics): ConferenceTopics {
      return ConferenceTopics(
          topics.offering.filter { it.isSelected },
          topics.seeking.filter { it.isSelected }
      )
    }
  }
}
