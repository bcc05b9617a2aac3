/*
 * Presents the perk list: onCreate starts the refresh work and subscribes to the perks stream, and
 * each emitted list goes to the attached PerkListFragment. Redeeming a perk runs the redeem use
 * case and reports success or the error back to the view, with at most one redeem subscription
 * live at a time.
 */
package com.sylebex.ui.feature.perks

import android.os.Bundle
import com.sylebex.core.models.redeem.Offer
import com.sylebex.domain.perks2.FetchPerksUseCase
import com.sylebex.domain.perks2.RedeemPerkUseCase
import com.sylebex.domain.perks2.RefreshPerksUseCase
import com.sylebex.ui.common.accounts.RefreshPresenter
import com.sylebex.ui.common.navigation.RxOptionals
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class PerksPresenter : RefreshPresenter<PerkListFragment>() {

    @field:Inject
    lateinit var observePerksUseCase: FetchPerksUseCase

    @field:Inject
    lateinit var perkRedeemUseCase: RedeemPerkUseCase

    @field:Inject
    lateinit var refreshPerksUseCase: RefreshPerksUseCase

    /**
     * Starts disposed so that the first redeemPerk call passes the isDisposed check.
     */
    private var redeemDisposable: Disposable = Disposables.disposed()


    override fun createWork() = refreshPerksUseCase.refresh(Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The refresh work is started before loadData subscribes to the perks stream.
        createWork()
        loadData()
    }

    private fun loadData() {
        // Each perks emission opens another view subscription and hands it to add, so showPerks
        // runs for every list that the use case emits.
        add(
            observePerksUseCase.fetch(Unit).subscribe({ perks ->

                add(view()
                    .compose(RxOptionals.unwrapOptional<PerkListFragment>())
                    .subscribe({ view ->
                        view.showPerks(perks)
                    }) { error ->
                        Timber.e(error, "Could not load find the view")
                    })

            }) { error ->
                Timber.e(error, "Loading contacts data failed")
            }
        )
    }

    fun redeemPerk(perk: Offer) {
        // Perks without a redeem URL are ignored, and the title must be non-null because !! throws
        // otherwise.
        if (!perk.redeemUrl.isNullOrEmpty()) {
            // While a redeem subscription is still live, its disposable is not disposed, so
            // repeated calls during a pending redeem do nothing.
            if (redeemDisposable.isDisposed()) {
                redeemDisposable = perkRedeemUseCase
                    .redeem(RedeemPerkUseCase.Param(perk.title!!, perk.id, perk.redeemUrl))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        add(view().compose(RxOptionals.unwrapOptional<PerkListFragment>())
                            .subscribe { view ->
                                view.showRedeemSuccess()
                            })
                    }, { error ->
                        add(view().compose(RxOptionals.unwrapOptional<PerkListFragment>())
                            .subscribe { view ->
                                view.showApiError(error)
                            })
                    })
                add(redeemDisposable)
            }
        }
    }
}
