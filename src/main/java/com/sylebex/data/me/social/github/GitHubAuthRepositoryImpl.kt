/*
 * Runs GitHub sign-in as one chain: the code is exchanged for a token, the token fetches the
 * profile, and both come back together.
 */
package com.sylebex.data.me.social.github

import com.sylebex.data.me.social.AccessTokenResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GitHubAuthRepositoryImpl(private val gitHubApi: GitHubApi) : GitHubAuthRepository {

  /**
   * flatMap holds the profile call until the token arrives and pairs it into the result;
   * subscribeOn moves the whole chain onto the IO scheduler.
   */
  override fun authenticate(authCode: String): Single<Pair<GitHubUser, AccessTokenResponse>> =
      gitHubApi.getAccessToken(ACCESS_TOKEN_URL, "YOUR_GITHUB_CLIENT_ID", "YOUR_GITHUB_CLIENT_SECRET", authCode)
          .flatMap { gitHubAccessToken ->
            gitHubApi.getGitHubUser(GITHUB_PROFILE_URL, gitHubAccessToken.accessToken ?: "")
                .map { gitHubUser: GitHubUser -> Pair(gitHubUser, gitHubAccessToken) }
          }.subscribeOn(Schedulers.io())

  companion object {
    // Matches by substring, so a URL with extra query text after either endpoint still returns
    // true.
    fun isGitHubAuthUrl(url: String): Boolean {
      return url.contains(ACCESS_TOKEN_URL) || url.contains(GITHUB_PROFILE_URL)
    }

    // Set constants for GitHub
    private const val ACCESS_TOKEN_URL = "https://github.com/login/oauth/access_token"

    private const val GITHUB_PROFILE_URL = "https://api.github.com/user"
  }
}
