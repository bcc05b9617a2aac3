/*
 * Turns the given Retrofit instance into a SimilarAttendanceApi implementation.
 */
package com.sylebex.data.attendance.similar

import com.sylebex.data.attendance.similar.network.SimilarAttendanceApi
import retrofit2.Retrofit

class SimilarAttendanceModule {

    fun provideSimilarAttendanceApi(retrofit: Retrofit): SimilarAttendanceApi {
        return retrofit.create<SimilarAttendanceApi>(SimilarAttendanceApi::class.java)
    }

}
