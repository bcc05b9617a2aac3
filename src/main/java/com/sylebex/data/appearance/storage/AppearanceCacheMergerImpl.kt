/*
 * Subclass whose mergeWithDb repeats the base class steps in the same order.
 */
package com.sylebex.data.appearance.storage

import com.sylebex.core.models.realm.Appearance
import io.realm.Realm

class AppearanceCacheMergerImpl : AppearanceCacheMerger() {

    /**
     * Any change to the base merge sequence must also be made here to take effect.
     */
    override fun mergeWithDb(entity: Appearance, db: Realm) {
        val id = entity.id
        val dbAppearance = db.where(Appearance::class.java).equalTo("_id", id).findFirst()

        mergeTrackType(entity, db)
        mergeAttendances(entity, db)

        entity.company?.let {
            mergeCompanyProfile(it, db)
            mergeCompanyContact(it, db)
        }

        dbAppearance?.let {
            preserveLocalFields(entity, it)
        }
    }


}
