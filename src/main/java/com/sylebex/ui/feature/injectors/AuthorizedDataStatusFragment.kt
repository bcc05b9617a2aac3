/*
 * Shows the download-status screen for the signed-in case, with AuthorizedDataStatusPresenter as
 * its presenter and the fragment_download string as its screen name. setUpView wraps the presenter
 * factory so that each new presenter has its injected fields set before use.
 */
package com.sylebex.ui.feature.injectors

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R

@RequiresPresenter(value = AuthorizedDataStatusPresenter::class)
class AuthorizedDataStatusFragment: BaseDataStatusFragment<AuthorizedDataStatusPresenter>() {



  companion object {

    private val TAG: String = AuthorizedDataStatusFragment::class.java.simpleName

    fun getTag(): String {
      return TAG
    }

    fun newInstance(): AuthorizedDataStatusFragment {

      return AuthorizedDataStatusFragment()
    }
  }


  override fun inject(fragmentComponent: FragmentComponent) {
    fragmentComponent.inject(this)
  }

  override val screenName: String get() {
    return getString(R.string.fragment_download)
  }

  override fun setUpView(){

    // The prior factory is kept so the wrapper can still hand the actual construction to it.
    val old = presenterFactory
    //create Presenterprovider
    presenterFactory = object : PresenterFactory<AuthorizedDataStatusPresenter> {
      override fun createPresenter(): AuthorizedDataStatusPresenter {
        val p = old.createPresenter() as AuthorizedDataStatusPresenter
        val fragmentComponent = getComponent()
        fragmentComponent.inject(p)
        return p;
      }
    }


  }


}
