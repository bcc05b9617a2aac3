/*
 * Stores and reads industry data in Realm behind the IndustryLocalSource contract. The read
 * methods build async Realm queries inside RealmTransactionRunner.executeObservable, filter out
 * results that are not yet loaded, and map them to plain values or unmanaged copies. The write
 * method replaces the stored Company set in one synchronous transaction. Several small stateless
 * objects hold the RxJava predicates and the mapper these chains use.
 */
package com.sylebex.data.industry.repository

import com.sylebex.core.models.Identified
import com.sylebex.core.models.Optional
import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.industry.Industry
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.refreshable.firstRealmObject
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.realm.Case
import io.realm.Realm
import io.realm.kotlin.oneOf
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.Sort

class RealmIndustryRepository(
    private val realmConfiguration: RealmConfiguration
): IndustryLocalSource {

  /**
   * Built on first use, so the runner is not created until a read method is called.
   */
  private val dataSource by lazy { RealmTransactionRunner(realmConfiguration) }

  /**
   * Emits the id of the first Company whose industry name matches case-insensitively, or an empty
   * string when the Optional from firstRealmObject holds no value.
   */
  override fun getIndustryName(industryName: String): Observable<String> {
    return dataSource.executeObservable { realm ->
      realm.where(Company::class.java).isNotNull("_industry")
          .equalTo("_industry._name", industryName, Case.INSENSITIVE)
          .findFirstAsync()
          .asFlowable<Company>().toObservable()
          .filter(IsPresentFilter)
          .compose(realm.firstRealmObject())
          .map(IndustryNameMapper)
    }
  }

  override fun getIndustries(): Observable<List<Industry>> {
    return dataSource.executeObservable{ realm ->
      IndustriesQuery.queryIndustries(realm)
    }
  }

  override fun saveIndustries(industries: List<Company>) {
    // Deletes stored Companies whose id is absent from the new list, then upserts the list. For
    // example, stored a,b,c and new a,d leaves a updated, d inserted, and b,c removed.
    val industryIdsToKeep = Identified.toIds(industries)

    Realm.getInstance(realmConfiguration).use { realm ->
      realm.executeTransaction { realm ->
        // Remove every stored industry that is not in the new list
        val query = realm.where(Company::class.java)
        // With an empty list the not-in filter is skipped, so the query matches and deletes every
        // stored Company.
        if (industryIdsToKeep.isNotEmpty()) {
          query.not().oneOf("_id", industryIdsToKeep)
        }
        query.findAll()
            .deleteAllFromRealm()

        // Runs after the deletion in the same transaction, so readers never see a half-replaced
        // set.
        realm.insertOrUpdate(industries)
      }
    }
  }

  private object IndustriesQuery {
    fun queryIndustries(realm: Realm): ObservableSource<List<Industry>>
    {
      // Only industries with a non-empty name, in ascending name order, are emitted.
      return realm.where(Industry::class.java)
          .isNotEmpty("_name").findAllAsync()
          .sort("_name", Sort.ASCENDING).asFlowable()
          .toObservable()
          .filter(IsLoadedFilter)
          .filter(IsValidFilter)
          .map { realm.copyFromRealm(it) }
    }

    object IsValidFilter: Predicate<RealmResults<Industry>> {
      override fun test(industries: RealmResults<Industry>): Boolean = industries.isValid
    }

    object IsLoadedFilter: Predicate<RealmResults<Industry>> {
      override fun test(industries: RealmResults<Industry>): Boolean = industries.isLoaded
    }
  }

  private object IndustryNameMapper: Function<Optional<Company>, String> {
    override fun apply(industry: Optional<Company>): String {
      // Returns the Company's id, not a name, when a value is present.
      return if (industry.hasValue()) industry.value!!.id else ""
    }
  }

  /**
   * Passes a Company only once its async findFirst query has finished loading.
   */
  private object IsPresentFilter : Predicate<Company> {
    override fun test(company: Company): Boolean {
      return company.isLoaded
    }
  }
}
