package com.sylebex.ui.feature.injectors

import a.a.a_2
import a.a.d_2
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R

@d_2(a = ProgressPresenter::class)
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


  override fun onCountrySelected( fragmentComponent: FragmentComponent) {
    fragmentComponent.inject(this)
  }

  override fun getScreenName(): String {
    return getString(R.string.fragment_before_onboarding_download)
  }

  override fun setUpView(){

    // Kept in a local first, because reading presenterProvider inside the wrapper would call the
    // wrapper itself.
    val old = presenterProvider
    //create Presenterprovider
    presenterProvider = object : a_2<ProgressPresenter> {
      override fun a(): ProgressPresenter {
        val p = old.a() as ProgressPresenter
        val fragmentComponent = component
        // Each presenter handed out gets its @Inject fields before use.
        fragmentComponent.inject(p)
        return p;
      }
    }


  }
}
