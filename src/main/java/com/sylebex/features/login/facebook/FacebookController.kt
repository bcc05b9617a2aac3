/*
 * Starts a Facebook login when its observable is subscribed and passes the outcome to a
 * FacebookLoginCallback, which emits the signed-in account. The host activity must forward its
 * activity results to onActivityResult, or the callback never runs.
 */
package com.sylebex.features.login.facebook

import android.app.Activity
import android.content.Intent
import com.sylebex.core.models.Optional
import com.sylebex.core.models.social.SocialAccount
import com.sylebex.core.models.social.UserSocialData
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.features.login.SocialConnectionDialogHelper
import com.sylebex.features.login.SocialNetworkHandler
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

class FacebookController(private val activity: Activity,
                         userSocialPreference: CacheStore<Optional<UserSocialData>>,
                         private val gson: Gson) : SocialConnectionDialogHelper(userSocialPreference, activity), SocialNetworkHandler {
  private val callbackManager = CallbackManager.Factory.create()
  private val loginManager: LoginManager = LoginManager.getInstance()

  /**
   * Logging out first forces a fresh login. The callback is registered before login starts, and
   * disposing the subscription unregisters it.
   */
  override fun observeResults() = Observable.create(ObservableOnSubscribe<SocialAccount> { emitter ->
    loginManager.logOut()
    loginManager.registerCallback(callbackManager, FacebookLoginCallback(emitter, this, gson))
    loginManager.logInWithReadPermissions(activity, listOf("public_profile", "email", "user_friends"))
    emitter.setCancellable {
       loginManager.unregisterCallback(callbackManager)
    }
  })

  /**
   * Hands the login activity's result to the CallbackManager, which routes it to the registered
   * callback.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      callbackManager.onActivityResult(requestCode, resultCode, data)
  }

  companion object {}
}
