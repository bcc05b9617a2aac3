/*
 * Creates the GitHubApi client by letting the supplied Retrofit instance implement that interface.
 */
package com.sylebex.data.di2

import com.sylebex.data.me.social.github.GitHubApi
import retrofit2.Retrofit

class GitHubApiModule {

    fun provideGitHubApi(retrofit: Retrofit): GitHubApi = retrofit.create(GitHubApi::class.java)
}
