package com.sylebex.data.industry.network

import com.sylebex.core.models.industry.Company
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.z
import retrofit2.b.f

interface IndustryApi {
  @f(a = "conference_industries")
  fun getConferenceIndustries(): z<ApiResponse<List<Company>>>
}
