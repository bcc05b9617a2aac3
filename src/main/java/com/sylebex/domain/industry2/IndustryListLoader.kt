/*
 * Maps the countries list to SelectableLabels, all unselected, then enables every label whose id
 * matches the query or, without one, the current user's country name.
 */
package com.sylebex.domain.industry2

import com.sylebex.core.models.label.ui.SelectableLabel
import com.sylebex.domain.country.usecase.GetCountriesUseCase
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class IndustryListLoader(
    getIndustryUseCase: GetCountriesUseCase,
    userProviderContract: UserProviderContract
) : SingleUseCase<String?, List<SelectableLabel>> {

    private val industryUseCase = getIndustryUseCase
    private val userProvider = userProviderContract

    public override fun execute(query: String?): Single<out List<SelectableLabel>> =
        industryUseCase.execute(Unit)
            .flattenAsObservable { it }
            .map {
                SelectableLabel(it.name, false)
            }
            .toList()
            .doOnSuccess {
                // Selects the entry matching the query, or the user's own country when no query is given.
                val user = userProvider.getCurrentUser()!!
                // Case-insensitive: with no query and user country Spain, a label with id spain is
                // enabled; if both are null none is. No current user makes the !! above throw,
                // failing the Single.
                val country = query ?: user.person?.country?.name

                it.forEach { label ->
                    label.setEnabled(label.id.equals(country, ignoreCase = true))
                }
            }
}
