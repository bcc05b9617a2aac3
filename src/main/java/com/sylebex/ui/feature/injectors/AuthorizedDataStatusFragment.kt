package com.sylebex.ui.feature.injectors

import a.a.a_2
import a.a.d_2
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R

@d_2(a = AuthorizedDataStatusPresenter::class)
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


  override fun onCountrySelected( fragmentComponent: FragmentComponent) {
    fragmentComponent.inject(this)
  }

  override fun getScreenName(): String {
    return getString(R.string.fragment_download)
  }

  override fun setUpView(){

    // Kept in a local first, because reading presenterProvider inside the wrapper would call the
    // wrapper itself.
    val old = presenterProvider
    //create Presenterprovider
    presenterProvider = object : a_2<AuthorizedDataStatusPresenter> {
      override fun a(): AuthorizedDataStatusPresenter {
        val p = old.a() as AuthorizedDataStatusPresenter
        val fragmentComponent = component
        // Each presenter handed out gets refreshAuthDataUseCase injected before use.
        fragmentComponent.inject(p)
        return p;
      }
    }


  }


}
