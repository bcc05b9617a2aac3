package com.sylebex.data.country.source

import com.sylebex.core.models.country.Country
import io.realm.Realm
import io.realm.kotlin.`in`

class CountriesReplaceTransaction(
        private val ids: Array<String>,
        private val countries: List<Country>
) : Realm.Transaction {

    // Removes stored countries missing from the new list, then stores the new list.
    override fun execute(realm: Realm) {
        val query = realm.where(Country::class.java)
        if (ids.isNotEmpty()) {
            query.not().`in`("_id", ids)
        }
        query.findAll()
                .deleteAllFromRealm()
        // insertOrUpdate overwrites rows with the same primary key, so kept countries are updated
        // rather than duplicated.
        realm.insertOrUpdate(countries)
    }
}
