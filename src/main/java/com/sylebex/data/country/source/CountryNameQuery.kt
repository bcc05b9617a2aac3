package com.sylebex.data.country.source

import com.sylebex.core.models.Optional
import com.sylebex.core.models.country.Country
import com.sylebex.data.refreshable.firstRealmObject
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.realm.Case
import io.realm.Realm

/**
 * Emits the id of the country whose name matches without regard to case, or an empty string when
 * none does.
 */
class CountryNameQuery(private val name: String) : Function<Realm, ObservableSource<String>> {

    override fun apply(realm: Realm): ObservableSource<String> {
        return realm.where(Country::class.java)
                .equalTo("name", name, Case.INSENSITIVE)
                .findFirstAsync()
                .asFlowable<Country>()
                .toObservable()
                .filter { it.isLoaded }
                .compose(realm.firstRealmObject())
                .map(this::toNameOrEmpty)
    }

    /**
     * A missing country and a null id both give an empty string.
     */
    private fun toNameOrEmpty(optional: Optional<Country>): String {
        return optional.value?.id ?: ""
    }
}
