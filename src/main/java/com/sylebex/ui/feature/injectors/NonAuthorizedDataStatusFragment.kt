/*
 * Shows the download-status screen for the signed-out case, with ProgressPresenter as its
 * presenter and the fragment_before_onboarding_download string as its screen name. setUpView wraps
 * the presenter factory so that every presenter it creates is injected from the fragment component
 * before it is returned.
 */
package com.sylebex.ui.feature.injectors

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R

@RequiresPresenter(value = ProgressPresenter::class)
class NonAuthorizedDataStatusFragment: BaseDataStatusFragment<ProgressPresenter>() {



  companion object {

    private val TAG: String = NonAuthorizedDataStatusFragment::class.java.simpleName

    fun getTag(): String {
      return TAG
    }

    fun newInstance(): NonAuthorizedDataStatusFragment {

      return NonAuthorizedDataStatusFragment()
    }
  }


  override fun inject(fragmentComponent: FragmentComponent) {
    fragmentComponent.inject(this)
  }

  override val screenName: String get() {
    return getString(R.string.fragment_before_onboarding_download)
  }

  override fun setUpView(){

    // The old factory is captured before it is reassigned, because the wrapper below reads it each
    // time a presenter is created.
    val old = presenterFactory
    //create Presenterprovider
    presenterFactory = object : PresenterFactory<ProgressPresenter> {
      override fun createPresenter(): ProgressPresenter {
        val p = old.createPresenter() as ProgressPresenter
        val fragmentComponent = getComponent()
        fragmentComponent.inject(p)
        return p;
      }
    }


  }
}
