/*
 * Turns a stream of typed text into a stream of Booleans telling whether the text names a known
 * industry. Each input is compared with every industry name from IndustryProviderContract.
 */
package com.sylebex.ui.feature.onboarding.search

import com.sylebex.domain.industry.IndustryProviderContract
import com.sylebex.ui.common.validation.ValidityTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource

class IndustrySearchTransformer(private val industryProviderContract: IndustryProviderContract) : ValidityTransformer<CharSequence>() {
    override fun isValid(input: CharSequence): Boolean {
        return false
    }

    override fun apply(upstream: Observable<CharSequence>): ObservableSource<Boolean> {
        // Each text emission is looked up against the industries list. Every list emitted gives
        // one Boolean: true only if some name equals the text, ignoring case.
        return upstream.flatMap { input ->
            if(input.isEmpty()) Observable.just(false)
            industryProviderContract.industries
                    .flatMap { list ->
                        Observable.fromIterable(list)
                                .filter {
                                    // This is a whole-name match, not a substring match: "retail"
                                    // matches "Retail", but "ret" does not.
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
