/*
 * ViewModel base that disposes its collected Rx subscriptions when the ViewModel is cleared.
 */
package com.sylebex.core.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {

  val disposables = CompositeDisposable()

  override fun onCleared() {
    super.onCleared()

    disposables.clear()
  }
}
