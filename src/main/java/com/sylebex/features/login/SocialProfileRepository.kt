/*
 * Runs a live database query for the current user's stored social accounts and turns each result
 * into the shared list of social network entries, marking each entry connected or disconnected.
 */
package com.sylebex.features.login

import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.core.models.user.SocialAccount
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.common.navigation.SocialConnections

/**
 * Implementation of [ProfileRepository].
 */
class SocialProfileRepository constructor(private val userProviderContract: UserProviderContract,
                                          private val rxRealm: RealmTransactionRunner)
  : ProfileRepository {

  /**
   * Shared entries from SocialConnections. applyProfiles changes these same objects on every
   * emission and returns this list.
   */
  private val providers = SocialConnections.connections

  /**
   * Results arrive asynchronously and re-emit when accounts change. The filters drop the first,
   * not-yet-loaded result and any invalidated result before mapping.
   */
  override fun fetchProfiles() =
    rxRealm.executeObservable { realm ->
      realm
        .where(SocialAccount::class.java)
        .equalTo("extra", userProviderContract.getCurrentUser()?.personId)
        .findAllAsync()
        .asFlowable()
        .toObservable()
        .filter { it.isLoaded }
        .filter { it.isValid }
        .map(::applyProfiles)
    }

  /**
   * An entry is connected when an account's provider equals its network type string, and it takes
   * that account's URL and id. Otherwise it is disconnected.
   */
  private fun applyProfiles(list: List<SocialAccount>): List<SocialNetworkUi> {
    val fetchedProfiles = list.indexByPersonId()
    providers.forEach {
      val networkType = it.networkType.toString()
      if (fetchedProfiles.containsKey(networkType)) {
        val profile = fetchedProfiles[networkType]!!
        it.connect()
        profile.id
        it.profileUrl = profile.url
        it.subtitle = profile.id
      } else {
        it.disconnect()
      }
    }
    return providers
  }

  /**
   * Despite the name, this keys by provider. When providers repeat, the later account wins, and
   * accounts with no provider share one fallback key.
   */
  private fun List<SocialAccount>.indexByPersonId(): Map<String, SocialAccount> {
    val result = HashMap<String, SocialAccount>()
    forEach { result[it.provider ?: ""] = it }
    return result
  }
}
