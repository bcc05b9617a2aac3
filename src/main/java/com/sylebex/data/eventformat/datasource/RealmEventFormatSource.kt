package com.sylebex.data.eventformat.datasource

import com.sylebex.core.models.Identified
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.eventformat.EventFormat
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.kotlin.oneOf
import io.realm.kotlin.where

class RealmEventFormatSource(private val realmConfiguration: RealmConfiguration) : EventFormatDiskSource {

    /**
     * Created on first use, so building this source opens no database.
     */
    private val dao: RealmTransactionRunner by lazy { RealmTransactionRunner(realmConfiguration) }

    /**
     * query all event formats
     */
    fun getAll(): Observable<List<EventFormat>> =
            dao.executeObservable(QueryEventFormats)

    /**
     * query ids of event formats which are used at least once in all timeslots
     */
    private fun observeValidIds(): Observable<List<String>> =
            dao.executeObservable(QueryValidIds)


    override fun observeAll(): Observable<List<EventFormat>> {

        // combineLatest emits once both queries have emitted, and again whenever either the
        // formats or the valid ids change. Example: formats a, b and c
        // with valid ids a and c give a and c.
        return Observable.combineLatest(getAll(), observeValidIds(), PairWithValidIds).map(FilterValidFormats)

    }

    override fun saveAll(eventFormats: List<EventFormat>) {

        val ids = Identified.toIds(eventFormats)

        // use closes this Realm instance once the transaction ends, even when it fails.
        Realm.getInstance(realmConfiguration).use { db ->

            db.executeTransaction(ReplaceFormatsTransaction(ids, eventFormats))

        }

    }

    /**
     * query for realm list of event formats sorted by label
     * will filter only loaded
     *  and valid event formats
     *  and copies from realm to memory
     */
    object QueryEventFormats : Function<Realm, ObservableSource<List<EventFormat>>> {
        /**
         * findAllAsync first emits unloaded results, which the loaded filter drops; copying
         * detaches the list so it stays usable after the Realm closes.
         */
        override fun apply(db: Realm): ObservableSource<List<EventFormat>> {

            //get event formats
            return db.where<EventFormat>().sort("label")
                    .findAllAsync().asFlowable().toObservable()
                    .filter(LoadedRealmFilter)
                    .filter(ValidRealmFilter)
                    //Copy Realm list to memory list
                    .map(CopyFromRealmMapper(db))
        }

        /**
         * List processed when all objects are loaded from database
         */
        object LoadedRealmFilter : Predicate<RealmResults<EventFormat>> {
            override fun test(list: RealmResults<EventFormat>) = list.isLoaded
        }

        /**
         * passes only valid result lists
         */
        object ValidRealmFilter : Predicate<RealmResults<EventFormat>> {
            override fun test(list: RealmResults<EventFormat>) = list.isValid
        }

        /**
         * copies from realm to memory and returns a list
         */
        class CopyFromRealmMapper(private val realm: Realm) : Function<RealmResults<EventFormat>, List<EventFormat>> {
            override fun apply(list: RealmResults<EventFormat>) = realm.copyFromRealm(list)
        }
    }


    /**
     * used together with the combineLatest operator.
     * returns a pair of event formats and valid event format ids
     */
    object PairWithValidIds : BiFunction<List<EventFormat>, List<String>, Pair<List<EventFormat>, List<String>>> {
        override fun apply(
                eventFormats: List<EventFormat>,
                validIds: List<String>
        ) = Pair(eventFormats, validIds)
    }

    /**
     * filters for only valid event formats.
     */
    object FilterValidFormats : Function<Pair<List<EventFormat>, List<String>>, List<EventFormat>> {
        /**
         * contains scans the whole id list, so cost grows with formats times ids.
         */
        override fun apply(pair: Pair<List<EventFormat>, List<String>>) =
                pair.first.filter { pair.second.contains(it.id) } //filter with id
    }

    /**
     * query for valid ids
     * maps timeslot objects to distinct event format id
     */
    object QueryValidIds : Function<Realm, ObservableSource<List<String>>> {
        /**
         * isNotNull guarantees the !! in ExtractEventFormatIdMapper never throws; distinct keeps
         * one session per id, so each id appears once.
         */
        override fun apply(db: Realm) =

            //get timeslots
                db.where<Session>()
                        .isNotNull("calendarEventFormatId").distinct("calendarEventFormatId")
                        .findAllAsync().asFlowable().toObservable()
                        //map timeslot objects to distinct event format id
                        .flatMapSingle(MapTimeslotsToIds)

        /**
         * maps a list of timeslot objects to a list of their event format ids
         */
        object MapTimeslotsToIds : Function<RealmResults<Session>, SingleSource<out List<String>>> {
            override fun apply(timeslot: RealmResults<Session>) =
                    Observable.fromIterable(timeslot) //observable from a collection
                            .map(ExtractEventFormatIdMapper) //extract formatIds
                            .toList() //convert to list
        }

        /**
         * extract calendarEventFormatId from timeslot object
         */
        object ExtractEventFormatIdMapper : Function<Session, String> {
            override fun apply(timeslot: Session) =
                    timeslot.calendarEventFormatId!!
        }

    }


    /**
     * replace all previously stored event format with new ones
     */
    class ReplaceFormatsTransaction(
            val ids: Array<String>,
            val eventFormats: List<EventFormat>) : Realm.Transaction {

        /**
         * Deleting first and then upserting leaves the store holding exactly the new list; formats
         * whose ids are kept are updated in place.
         */
        override fun execute(db: Realm) {
            //delete all stored event formats whose ids are not among the new ones
            val query = db.where<EventFormat>()
            if (ids.isNotEmpty()) {
                query.not().oneOf("_id", ids)
            }
            query.findAll().deleteAllFromRealm()

            //store new event formats
            db.insertOrUpdate(eventFormats)
        }
    }


}
