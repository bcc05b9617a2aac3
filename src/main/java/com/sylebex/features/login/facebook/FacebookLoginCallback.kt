/*
 * Receives the Facebook login result, fetches the user's profile through a Graph request, saves it
 * through the controller, and then emits one SocialAccount before completing. A cancel completes
 * without emitting, and SDK errors go to onError. The emitter and controller are held weakly, so
 * this callback does not keep them alive.
 */
package com.sylebex.features.login.facebook

import android.os.Bundle
import com.sylebex.core.models.social.Credentials
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.SocialAccount
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.gson.Gson
import io.reactivex.Emitter
import java.lang.ref.WeakReference

class FacebookLoginCallback(omniHashEmitter: Emitter<SocialAccount>,
                            facebookController: FacebookController,
                            private val gson: Gson)
  : FacebookCallback<LoginResult> {
  private val controllerRef = WeakReference<FacebookController>(facebookController)
  private val emitterRef = WeakReference<Emitter<SocialAccount>>(omniHashEmitter)

  /**
   * If either weak reference has been cleared by the time this runs, the login result is dropped
   * and nothing is emitted.
   */
  override fun onSuccess(loginResult: LoginResult) {
    val emitter = emitterRef.get()
    val controller = controllerRef.get()
    if (emitter != null && controller != null) {
      // The raw Graph response is parsed with Gson into FacebookUser. The fields parameter set
      // below limits which profile fields are returned.
      val request = GraphRequest.newMeRequest(loginResult.accessToken) { _, response ->
        if (response.jsonObject != null && response.error == null) {
          val facebookUser = gson.fromJson(response.rawResponse, FacebookUser::class.java)
          saveUserAndEmit(facebookUser, loginResult, emitter, controller)
        } else {
          val errorMsg = response.error.errorMessage ?: "Cannot get facebook user"
          emitter.onError(IllegalArgumentException(errorMsg))
        }
      }

      val parameters = Bundle()
      parameters.putString("fields", "id, email, first_name, last_name, name, picture.width(720), work, about")
      request.parameters = parameters
      request.executeAsync()
    }
  }

  private fun saveUserAndEmit(facebookUser: FacebookUser,
                              loginResult: LoginResult,
                              emitter: Emitter<SocialAccount>,
                              controller: FacebookController
  ) {
    // Profile data is saved before the account is emitted. The credentials pair the Facebook user
    // id with the access token.
    controller.saveSocialData(facebookUser.toUserProfile())
    val accessToken = loginResult.accessToken
    val id = accessToken.userId
    val token = accessToken.token
    val credentials = Credentials(id, token, "")
    emitter.onNext(
      SocialAccount.builder()
        .setCredentials(credentials)
        .setProvider(NetworkType.FACEBOOK)
        .setUsername(facebookUser.getName())
        .setDisplayName(facebookUser.getName())
        .setUrl(facebookUser.getLink())
        .setEmail(facebookUser.getEmail())
        .build()
    )
    emitter.onComplete()
  }

  /**
   * Cancelling completes the stream with no item, so subscribers see an empty result rather than
   * an error.
   */
  override fun onCancel() {
    emitterRef.get()?.onComplete()
  }

  override fun onError(error: FacebookException) {
    emitterRef.get()?.onError(error)
  }

  companion object {}
}
