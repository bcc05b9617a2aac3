/*
 * Carries out the interactor by handing each call to one of three injected collaborators: activity
 * results go to the dispatcher, connect requests go to the connection manager, and disconnects go
 * to the network remover. It holds no state beyond these three references, which are set once in
 * init.
 */
package com.sylebex.features.login

import android.content.Intent
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.features.social.connection.ActivityResultDispatcher
import com.sylebex.features.social.connection.NetworkRemover
import com.sylebex.features.social.connection.SocialConnectionManager
import io.reactivex.Completable

internal class SocialConnectionInteractorImpl (
    notifySocialNetworkActivityResultUseCase: ActivityResultDispatcher,
    connectSocialNetworkUseCase: SocialConnectionManager,
    disconnectSocialNetworkUseCase: NetworkRemover
) : SocialConnectionInteractor {

    private val notifyResultUseCase: ActivityResultDispatcher
    private val connectUseCase: SocialConnectionManager
    private val disconnectUseCase: NetworkRemover

    init {
        this.notifyResultUseCase = notifySocialNetworkActivityResultUseCase
        this.connectUseCase = connectSocialNetworkUseCase
        this.disconnectUseCase = disconnectSocialNetworkUseCase
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The three result arguments are packed into one Triple, the form that
        // dispatchActivityResult takes.
        notifyResultUseCase.dispatchActivityResult(Triple(requestCode, resultCode, data))
    }

    override fun connectSocialNetwork(networkToConnect: NetworkType) = connectUseCase.execute(networkToConnect)

    override fun disconnectSocialNetwork(socialNetworkUi: SocialNetworkUi): Completable {
        // The remover gets the subtitle, or an empty string when it is null, paired with the enum
        // constant name, so GITHUB is sent as "GITHUB".
        return disconnectUseCase.removeNetwork(Pair(socialNetworkUi.subtitle.orEmpty(), socialNetworkUi.networkType.name))
    }
}
