/*
 * Loads the country list once, turns each country into a row that knows whether it is the default
 * region, and delivers the rows to the dialog. setDefaultCountryRegion must be called first,
 * because it stores the region that createCountryList compares against and also starts the load.
 */
package com.sylebex.ui.feature.onboarding.phone.countrycode

import nucleus5.presenter.RxPresenter
import com.sylebex.core.models.country.Country
import com.sylebex.domain.country.CountryProviderContract
import com.sylebex.ui.common.navigation.RxOptionals
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.schedulers.Schedulers

class CountryCodePresenter : RxPresenter<CountryCodeDialogFragment>() {

    @Inject
    lateinit var countryProviderContract: CountryProviderContract

    private lateinit var defaultCountryRegion: String

    fun setDefaultCountryRegion(defaultCountryRegion: String) {
        this.defaultCountryRegion = defaultCountryRegion
        // take(1) uses only the first emitted list; rows are built on the io scheduler and
        // delivered on the main thread, and a failure is only logged.
        add(
                countryProviderContract
                        .countries
                        .take(1)
                        .flatMapSingle({ countries -> createCountryList(countries).subscribeOn(Schedulers.io()) })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ this.showCountries(it) }, { error -> Timber.e(error, "Country list failed") })
        )
    }

    private fun createCountryList(countries: List<Country>): Single<List<CountryItem>> {
        return Single.create(SingleOnSubscribe<List<CountryItem>> { emitter ->
            emitter.onSuccess(countries
                    .map { country ->
                        CountryItem(country.name,
                                String.format("+%s", country.callingCode), country.alpha2Code,
                                country.alpha2Code.equals(this.defaultCountryRegion, ignoreCase = true))
                    })
        })
    }

    private fun showCountries(countries: List<CountryItem>) {
        // Waits for a view through view() and RxOptionals.unwrapOptional, then passes the rows and
        // the stored default region to each view emitted.
        add(
                view().compose(RxOptionals.unwrapOptional())
                        .subscribe {
                            it as CountryCodeDialogFragment
                            it.showCountries(countries, defaultCountryRegion)
                        }
        )
    }
}
