package com.sylebex.data.industry.repository

import com.sylebex.core.models.Identified
import com.sylebex.core.models.Optional
import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.industry.Industry
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.refreshable.firstRealmObject
import io.reactivex.c.h
import io.reactivex.c.n
import io.reactivex.s
import io.reactivex.v
import io.realm.Case
import io.realm.Realm
import io.realm.kotlin.oneOf
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.Sort

class RealmIndustryRepository(
    private val realmConfiguration: RealmConfiguration
): IndustryRepository {

  /**
   * Built on first read. saveIndustries opens its own Realm and never touches this runner.
   */
  private val dataSource by lazy { RealmTransactionRunner(realmConfiguration) }

  /**
   * Emits the id of a stored Company whose industry name matches, ignoring case. With no match it
   * emits an empty string.
   */
  override fun getIndustryName(industryName: String): s<String> {
    return dataSource.executeObservable { realm ->
      realm.where(Company::class.java).b("industry")
          .a("industry.name", industryName, Case.INSENSITIVE)
          .j()
          .asFlowable<Company>().i()
          .a(IsPresentFilter)
          .a(firstRealmObject(realm))
          .k(IndustryNameMapper)
    }
  }

  override fun getIndustries(): s<List<Industry>> {
    return dataSource.executeObservable{ realm ->
      IndustriesQuery.queryIndustries(realm)
    }
  }

  override fun saveIndustries(industries: List<Company>) {
    // Ids of the incoming list. Stored records with any other id are deleted below, so the store
    // ends up matching the list.
    val industryIdsToKeep = Identified.extractIds(industries)

    // use closes this Realm instance even if the write throws.
    Realm.getInstance(realmConfiguration).use { realm ->
      realm.executeTransaction { realm ->
        // Remove every stored industry that is not in the new list
        realm.where(Company::class.java).e()
            .oneOf("_id", industryIdsToKeep)
            .f()
            .c()

        realm.a(industries)
      }
    }
  }

  private object IndustriesQuery {
    fun queryIndustries(realm: Realm): v<List<Industry>>
    {
      // Sorted by name, ascending, before the filters and mapping.
      return realm.where(Industry::class.java)
          .c("name").g()
          .a("name", Sort.ASCENDING).h()
          .i()
          .a(IsLoadedFilter)
          .a(IsValidFilter)
          .k { realm.a(it) }
    }

    object IsValidFilter: n<RealmResults<Industry>> {
      override fun a(industries: RealmResults<Industry>): Boolean = industries.isValid
    }

    object IsLoadedFilter: n<RealmResults<Industry>> {
      override fun a(industries: RealmResults<Industry>): Boolean = industries.isLoaded
    }
  }

  private object IndustryNameMapper: h<Optional<Company>, String> {
    override fun apply(industry: Optional<Company>): String {
      // A missing match becomes an empty string rather than an error, so the stream keeps
      // emitting.
      return if (industry.hasValue()) industry.value!!.id else ""
    }
  }

  private object IsPresentFilter : n<Company> {
    override fun a(company: Company): Boolean {
      return company.S()
    }
  }
}
