/*
 * Declares a stream source of social network entries for display.
 */
package com.sylebex.features.login

import com.sylebex.core.models.social.SocialNetworkUi
import io.reactivex.Observable

interface ProfileRepository {
  fun fetchProfiles(): Observable<List<SocialNetworkUi>>
}
