/*
 * Decides the read-receipts default from the current user's public role. The role id is checked
 * against a remote-config list of role ids, which RoleIdsConverter parses.
 */
package com.sylebex.data.settings.factory

import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.profile.UserProviderContract
import timber.log.Timber

class RemoteReadReceiptsSource(
    private val remoteConfigController: RemoteConfigController,
    private val converter: RoleIdsConverter,
    private val userProviderContract: UserProviderContract
) : ReadReceiptsSource {
    override fun isReadReceiptsEnabled(): Boolean? {
        val publicRoleId = userProviderContract.getCurrentUser()?.publicRole?.id
        // Null when there is no current user or no public role; for example, the list ["3","7"]
        // gives false for role "7" and true for role "5".
        return publicRoleId?.let {
            val roleIds = remoteConfigController.getReadStatusDisabledForPublicRoles()
            val publicRoleIds = converter.parseRoleIds(roleIds)
            // Roles listed in the remote config do not send read receipts
            val result = !publicRoleIds.contains(publicRoleId)

            Timber.d("Sends read receipts value: $result for publicRoleId: $publicRoleId")
            result
        }
    }
}
