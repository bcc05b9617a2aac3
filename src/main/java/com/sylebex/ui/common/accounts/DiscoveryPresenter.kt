/*
 * Presenter for DynamicContentFragment that holds a DiscoveryProviderContract and whose
 * call-to-action handler does nothing.
 */
package com.sylebex.ui.common.accounts

import nucleus5.presenter.RxPresenter
import com.sylebex.domain.chat.DiscoveryProviderContract

open class DiscoveryPresenter : RxPresenter<DynamicContentFragment>() {
	lateinit var discoveryProviderContract: DiscoveryProviderContract
	fun onCtaClicked() {}
}
