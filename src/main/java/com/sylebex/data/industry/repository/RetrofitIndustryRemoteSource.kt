package com.sylebex.data.industry.repository

import com.sylebex.core.models.industry.Company
import com.sylebex.data.industry.network.IndustryApi
import io.reactivex.schedulers.Schedulers
import io.reactivex.z

class RetrofitIndustryRemoteSource(
  private val industriesApi: IndustryApi
): IndustryRemoteSource {

  /**
   * Strips the ApiResponse envelope, so callers receive only the list from its data field.
   */
  override fun getIndustries(): z<out List<Company>> {
      return industriesApi.getConferenceIndustries()
          .b(Schedulers.b())
          .map { apiResponse -> apiResponse.data}
  }

}
