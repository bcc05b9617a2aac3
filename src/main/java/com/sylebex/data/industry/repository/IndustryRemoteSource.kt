/*
 * Network-side contract for loading the industry list as Company objects through a single-emission
 * Single.
 */
package com.sylebex.data.industry.repository

import com.sylebex.core.models.industry.Company
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Single

interface IndustryRemoteSource: NetworkDataSource {
  fun getIndustries(): Single<out List<Company>>
}
