/*
 * Creates the attendance API client from the supplied Retrofit instance using Retrofit's create.
 */
package com.sylebex.data.attendance

import com.sylebex.data.attendance.network.AttendanceApi
import retrofit2.Retrofit

class AttendanceApiProvider {

    fun provideAttendanceApi(retrofit: Retrofit): AttendanceApi {
        return retrofit.create(AttendanceApi::class.java)
    }
}
