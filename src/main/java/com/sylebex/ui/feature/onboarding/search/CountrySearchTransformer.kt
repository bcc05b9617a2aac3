/*
 * Turns a stream of typed text into a stream of Booleans telling whether the text names a known
 * country. Each input is compared with every country name from CountryProviderContract.
 */
package com.sylebex.ui.feature.onboarding.search

import com.sylebex.domain.country.CountryProviderContract
import com.sylebex.ui.common.validation.ValidityTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource

class CountrySearchTransformer(private val countryProviderContract: CountryProviderContract) : ValidityTransformer<CharSequence>() {

    override fun isValid(charSequence: CharSequence): Boolean {
        return false
    }

    override fun apply(upstream: Observable<CharSequence>): ObservableSource<Boolean> {
        // Each text emission is looked up against the countries list. Every list emitted gives one
        // Boolean: true only if some name equals the text, ignoring case.
        return upstream.flatMap { input ->
            if(input.isEmpty()) Observable.just(false)
            countryProviderContract.countries
                    .flatMap { list ->
                        Observable.fromIterable(list)
                                .filter {
                                    // This is a whole-name match, not a prefix match: "france"
                                    // matches "France", but "Fran" does not.
                                    input.toString().equals(it.name, ignoreCase = true)
                                }
                                .toList()
                                .toObservable()
                    }.flatMap { list ->
                        Observable.just(list.isNotEmpty())
                    }
        }
    }

}
