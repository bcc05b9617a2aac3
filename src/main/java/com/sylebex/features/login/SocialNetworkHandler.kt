/*
 * A handler for one social network: it emits connected accounts and receives forwarded activity
 * results.
 */
package com.sylebex.features.login

import android.content.Intent
import com.sylebex.core.models.social.SocialAccount
import io.reactivex.Observable

interface SocialNetworkHandler {

    fun observeResults(): Observable<SocialAccount>

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
