/*
 * Hosts the token sign-in started from a deep link. newInstance stores the token in the arguments.
 * setUpView wraps the presenter factory so every presenter it creates receives that token and its
 * injected dependencies before use. The presenter reports outcomes back through this fragment,
 * which forwards them to a host implementing DeepLinkListener. The listener is cleared on detach,
 * so results that arrive later are dropped.
 */
package com.sylebex.ui.feature.login.deeplink

import nucleus5.factory.RequiresPresenter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.collision.R
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import javax.inject.Inject

@RequiresPresenter(value = DeepLinkSignInPresenter::class)
class DeepLinkSignInFragment : BaseMvpFragment<DeepLinkSignInPresenter>() {
    interface DeepLinkListener {
        fun onLoginSucceeded()
        fun onLoginFailed()
    }

    private var listener: DeepLinkListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host context does not implement
        // DeepLinkListener.
        listener = context as DeepLinkListener
    }

    companion object FACTORY {
        val TAG = DeepLinkSignInFragment::class.java.simpleName
        private const val ARGS_TOKEN = "args:token"
        fun newInstance(token: String): DeepLinkSignInFragment {
            return DeepLinkSignInFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_TOKEN, token)
                }
            }
        }
    }

    override fun setUpView() {
        // The existing factory is captured before it is replaced, so the wrapper calls that
        // factory and not itself.
        val superFactory = super.getPresenterFactory()

        // Wraps the default presenter factory to hand over the token and inject the presenter
        setPresenterFactory {
            superFactory.createPresenter().apply {
                // The !! throws NullPointerException if the fragment was created without
                // newInstance, since no token argument exists then.
                token = arguments?.getString(ARGS_TOKEN)!!
                this@DeepLinkSignInFragment.getComponent().inject(this)
            }
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    @Inject
    lateinit var dialogUtils: DialogHelper

    override val screenName: String get() = getString(R.string.fragment_deep_link_sign_in)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_deep_link_sign_in, container, false)

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    fun showDialog(title: String, detailMessage: String) {
        // The callback handed to the dialog reports onLoginFailed, and only if a listener is still
        // attached.
        dialogUtils.showTextDialog(title, detailMessage, { listener?.onLoginFailed() })
    }

    fun notifySuccess() {
        listener?.onLoginSucceeded()
    }

    fun notifyFailure() {
        listener?.onLoginFailed()
    }

    fun showGenericError() {
        // The generic error goes through showDialog, so it also ends in onLoginFailed through the
        // dialog callback.
        showDialog(getString(R.string.sign_in_generic_error_title), getString(R.string.sign_in_generic_error_message))
    }
}
