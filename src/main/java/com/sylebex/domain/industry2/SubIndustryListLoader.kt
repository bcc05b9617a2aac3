/*
 * Maps the industry list to Choices, all unselected, then enables each Choice whose id equals,
 * ignoring case, the query or, when it is null, the current user's conference industry name.
 */
package com.sylebex.domain.industry2

import com.sylebex.core.models.option.choice.Choice
import com.sylebex.domain.industry.usecase.ListIndustriesUseCase
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class SubIndustryListLoader(
    getIndustryUseCase: ListIndustriesUseCase,
    userProviderContract: UserProviderContract
) : SingleUseCase<String?, List<Choice>> {

    private val industryUseCase = getIndustryUseCase
    private val userProvider = userProviderContract

    public override fun execute(query: String?): Single<out List<Choice>> =
        industryUseCase.execute(Unit)
            .flattenAsObservable { it }
            .map {
                Choice(it.name, false)
            }
            .toList()
            .doOnSuccess {
                // Selects the entry matching the query, or the user's own industry when no query is given.
                val user = userProvider.getCurrentUser()!!
                // With no query and no conferenceIndustry, equals(null) is false for every Choice,
                // so none is enabled. A missing current user throws at the !! above and fails the
                // Single.
                val industry = query ?: user.conferenceIndustry?.industry?.name

                it.forEach { subIndustry ->
                    subIndustry.setEnabled(subIndustry.id.equals(industry, ignoreCase = true))
                }
            }
}
