package com.sylebex.data.industry.repository

import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.industry.Industry
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.s

/**
 * Reads come back as Industry records, but saving takes Company records.
 */
interface IndustryRepository: DiskDataSource {
  fun getIndustries(): s<List<Industry>>
  fun getIndustryName(industryName: String): s<String>
  fun saveIndustries(industries: List<Company>)
}
