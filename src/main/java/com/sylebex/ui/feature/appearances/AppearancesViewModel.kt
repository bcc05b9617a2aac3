/*
 * Fetches appearances for a list of IDs through the GetAppearances use case and publishes the
 * result as LiveData. User actions reported by the fragment are sent on a separate UiEvent stream.
 */
package com.sylebex.ui.feature.appearances

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylebex.core.base.BaseViewModel
import com.sylebex.core.base.SingleLiveEvent
import com.sylebex.core.models.realm.Appearance
import com.sylebex.domain.appearance.GetAppearances
import timber.log.Timber

class AppearancesViewModel(private val getAppearancesUseCase: GetAppearances) : BaseViewModel() {

    private val uiEvents = SingleLiveEvent<UiEvent>()
    val uiEventsLiveData: LiveData<UiEvent> = uiEvents

    private val appearancesLiveData = MutableLiveData<List<Appearance>>()
    val appearances: LiveData<List<Appearance>> = appearancesLiveData

    fun emitClose() = uiEvents.setValue(UiEvent.Dismiss)

    fun loadAppearances(ids: List<String>?) {
        // With null IDs nothing is requested and no list is published, but an empty list is still
        // queried.
        if (ids == null) return
        disposables.add(
            getAppearancesUseCase.fetchElement(GetAppearances.GetAppearancesData(ids = ids))
                .subscribe(
                    { getAppearancesResult -> publishAppearances(getAppearancesResult.appearances) },
                    { Timber.e("Unable to get appearances") }
                )
        )
    }

    private fun publishAppearances(appearances: List<Appearance>) {
        appearancesLiveData.value = appearances
    }

    fun openAppearance(appearance: Appearance) {
        // Only the ID is sent on, and the fragment passes it to the details screen.
        uiEvents.setValue(UiEvent.ToAppearance(appearance.id))
    }

    sealed class UiEvent {
        object Dismiss : UiEvent()
        data class ToAppearance(val appearanceId: String) : UiEvent()
    }
}
