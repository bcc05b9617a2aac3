/*
 * Keeps a blocking progress dialog, tied to the activity, for the last step of a social
 * connection, and stores fetched social profile data in a cache. createProgressDialog must run
 * before showProgress or hideProgress, because both use the lateinit dialog and would throw
 * UninitializedPropertyAccessException if it were unset.
 */
package com.sylebex.features.login

import android.app.Activity
import android.app.ProgressDialog
import com.sylebex.core.models.Optional
import com.sylebex.core.models.social.UserSocialData
import com.sylebex.domain.cache2.CacheStore
import com.collision.R

open class SocialConnectionDialogHelper constructor(
    userSocialPreference: CacheStore<Optional<UserSocialData>>,
    private val activity: Activity
) {
    private val socialPreference: CacheStore<Optional<UserSocialData>>
    private lateinit var progressDialog: ProgressDialog

    init {
        socialPreference = userSocialPreference
    }

    fun saveSocialData(data: UserSocialData?) {
        // A null result is ignored, so any cached value stays unchanged.
        if (data != null) {
            socialPreference.put(Optional(data))
        }
    }

    fun createProgressDialog() {
        with(activity) {
            progressDialog = ProgressDialog(this).apply {
                // With cancel turned off, the back key cannot close the dialog; only hideProgress
                // does.
                setCancelable(false)
                setMessage(resources.getString(R.string.social_connection_oauth_finalizing_text))
            }
        }
    }

    fun showProgress() {
        progressDialog.show()
    }

    fun hideProgress() {
        progressDialog.dismiss()
    }
}
