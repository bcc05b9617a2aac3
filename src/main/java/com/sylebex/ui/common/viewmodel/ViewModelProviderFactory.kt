/*
 * Creates ViewModels by looking up the requested class in an injected map of Providers.
 */
package com.sylebex.ui.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelProviderFactory(private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup uses the exact class as key; a subclass or an unregistered class finds no
        // Provider.
        return viewModels[modelClass]?.get() as T
    }

}
