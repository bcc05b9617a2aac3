/*
 * Base for Dagger-injected fragments: it makes the injected ViewModel factory the default,
 * inflates the subclass layout without attaching it to the container, runs a setUp hook on attach
 * and clears Rx subscriptions on destroy.
 */
package com.sylebex.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment : DaggerFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * ViewModel lookups that give no factory use the injected one; the lateinit field throws if it
   * is read before injection.
   */
  override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory

  @get:LayoutRes
  protected abstract val layoutId: Int

  protected val disposables = CompositeDisposable()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

    val rootView = inflater.inflate(layoutId, container, false)

    return rootView
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // setUp runs after super.onAttach, where DaggerFragment performs injection, so injected fields
    // are ready inside it.
    setUp()
  }

  override fun onDestroy() {
    super.onDestroy()
    // clear disposes the current subscriptions but leaves the container usable.
    disposables.clear()
  }

  protected open fun setUp() {}
}
