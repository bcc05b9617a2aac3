package com.sylebex.ui.common.accounts

import a.b.c
import com.sylebex.domain.chat.DiscoveryProviderContract

open class DiscoveryPresenter : c<DynamicContentFragment>() {
	/**
	 * Must be assigned before use; an earlier read throws UninitializedPropertyAccessException.
	 */
	lateinit var discoveryProviderContract: DiscoveryProviderContract
	fun onCtaClicked() {}
}
