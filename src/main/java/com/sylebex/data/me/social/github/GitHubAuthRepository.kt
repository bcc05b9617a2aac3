package com.sylebex.data.me.social.github

import com.sylebex.data.me.social.AccessTokenResponse
import io.reactivex.Single

interface GitHubAuthRepository {

  /**
   * Retrieves the user by requesting their Github access token and then requesting their profile.
   *
   * @param authCode the code associated with the success callback.
   *
   * @return a Pair composed by the contact and the access token.
   */
  fun authenticate(authCode: String): Single<Pair<GitHubUser, AccessTokenResponse>>

  /**
   * Empty companion so extension functions can be declared on GitHubAuthRepository.Companion.
   */
  companion object
}
