/*
 * Disk-side contract for industries: observe the stored list, look up by name, and replace the
 * stored Company set.
 */
package com.sylebex.data.industry.repository

import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.industry.Industry
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable

interface IndustryLocalSource: DiskDataSource {
  fun getIndustries(): Observable<List<Industry>>
  /**
   * Takes a name and emits a String result; the shown implementation matches names
   * case-insensitively.
   */
  fun getIndustryName(industryName: String): Observable<String>
  fun saveIndustries(industries: List<Company>)
}
