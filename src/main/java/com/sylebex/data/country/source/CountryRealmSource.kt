/*
 * Keeps countries in Realm. One-off reads and writes open a Realm from the configuration and close
 * it through use, while the observe methods pass a query function to a RealmTransactionRunner
 * built on first use. Saving replaces the stored set: CountriesReplaceTransaction deletes stored
 * countries whose ids are not in the new list, then upserts the list.
 */
package com.sylebex.data.country.source

import com.sylebex.core.models.Identified
import com.sylebex.core.models.country.Country
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.Observable
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration

class CountryRealmSource(private val realmConfiguration: RealmConfiguration) : CountryDataSource {

    private val countriesQueryLazy = lazy { RealmTransactionRunner(realmConfiguration) }
    private val countriesQuery: RealmTransactionRunner by countriesQueryLazy

    override fun findCountryByCode(countryCode: String): Country? {
        // copyFromRealm detaches the match so it stays readable after use closes the Realm; with
        // no match the result is null.
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(Country::class.java)
                    .equalTo("alpha2Code", countryCode, Case.INSENSITIVE)
                    .sort("name")
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
        }
    }

    override fun observeCountries(): Observable<List<Country>> {
        return countriesQuery.executeObservable(RealmCountriesQuery)
    }

    override fun saveCountries(countries: List<Country>) {
        // An empty list gives no ids, and the transaction then deletes every stored country and
        // inserts nothing.
        val ids = Identified.toIds(countries)
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction(CountriesReplaceTransaction(ids, countries))
        }
    }

    override fun observeCountryName(name: String): Observable<String> {
        return countriesQuery.executeObservable(CountryNameQuery(name))
    }
}
