/*
 * Loads industries over the network, running the request on the IO scheduler and unwrapping the
 * response's data list.
 */
package com.sylebex.data.industry.repository

import com.sylebex.core.models.industry.Company
import com.sylebex.data.industry.network.IndustryApi
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class RetrofitIndustryRemoteSource(
  private val industriesApi: IndustryApi
): IndustryRemoteSource {

  override fun getIndustries(): Single<out List<Company>> {
      return industriesApi.getConferenceIndustries()
          .subscribeOn(Schedulers.io())
          .map { apiResponse -> apiResponse.data}
  }

}
