/*
 * Gives Gson the full generic type RealmList<Attendance>, kept through subclassing.
 */
package com.sylebex.di.factory

import com.sylebex.core.models.contact.Attendance
import com.google.gson.reflect.TypeToken
import io.realm.RealmList

class AttendancesIdListTypeToken : TypeToken<RealmList<Attendance>>() {}
