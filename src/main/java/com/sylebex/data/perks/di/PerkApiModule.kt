/*
 * Creates the PerkApi implementation from the supplied Retrofit instance.
 */
package com.sylebex.data.perks.di

import com.sylebex.data.perks.network.PerkApi
import retrofit2.Retrofit

class PerkApiModule {
    fun providePerkApi(
        retrofit: Retrofit
    ): PerkApi = retrofit.create(PerkApi::class.java)

}
