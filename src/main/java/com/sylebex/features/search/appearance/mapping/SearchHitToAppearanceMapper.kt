/*
 * Builds an Appearance from an appearance search hit. convert sets its id and score, and
 * fillAppearance then builds a new Company from the same hit and attaches it.
 */
package com.sylebex.features.search.appearance.mapping

import com.sylebex.core.models.CompanyLinks
import com.sylebex.core.models.Converter
import com.sylebex.core.models.country.Country
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.realm.Company
import com.sylebex.data.search.attendance.hit.AppearanceHit

class SearchHitToAppearanceMapper : Converter<AppearanceHit, Appearance> {

    override fun convert(from: AppearanceHit): Appearance {
        val appearance = Appearance()

        appearance._id = from.id
        // The hit's search score is stored in oref.
        appearance.oref = from.score

        fillAppearance(appearance, from)

        return appearance
    }

    private fun fillAppearance(appearance: Appearance, hit: AppearanceHit) {
        val company = Company()

        company._id = hit.companyId
        // A missing name becomes an empty string. The pitch and logo are simply copied, so they
        // stay null when the hit lacks them.
        company.name = hit.name ?: ""
        company.elevatorPitch = hit.elevatorPitch
        // Only the medium logo size is kept.
        company.logoUrl = hit.logoUrls?.medium

        // When the hit has no external URLs, externalUrls is not set. Otherwise each link is
        // copied into a new CompanyLinks.
        hit.externalUrls?.let {
            company.externalUrls = with(it) {
                CompanyLinks().apply {
                    this.homepage2 = this@with.homepage
                    this.crunchbase2 = this@with.crunchbase
                    this.twitter2 = this@with.twitter
                    this.facebook2 = this@with.facebook
                    this.linkedin2 = this@with.linkedin
                    this.angellist2 = this@with.angellist
                }
            }
        }

        // A Country is created in every case. It carries only a name, which is empty when the hit
        // gives none.
        company.country = Country().apply {
            name = hit.countryName ?: ""
        }

        appearance.company = company
    }
}
