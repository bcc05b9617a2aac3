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

        appearance.id = from.id3
        appearance.oref = from.score

        fillAppearance(appearance, from)

        return appearance
    }

    private fun fillAppearance(appearance: Appearance, hit: AppearanceHit) {
        val company = Company()

        company.id = hit.companyId
        // A missing name becomes an empty string, so the company name is never null.
        company.name = hit.name ?: ""
        company.elevatorPitch = hit.elevatorPitch
        company.logoUrl = hit.logoUrls?.medium

        // Links are set only when the hit has them; otherwise the company keeps its default
        // externalUrls.
        hit.externalUrls?.let {
            company.externalUrls = with(it) {
                CompanyLinks().apply {
                    // this@with is needed because CompanyLinks has properties of the same names; a
                    // bare name here would assign the field to itself.
                    this.homepage = this@with.homepage
                    this.crunchbase = this@with.crunchbase
                    this.twitter = this@with.twitter
                    this.facebook = this@with.facebook
                    this.linkedin = this@with.linkedin
                    this.angellist = this@with.angellist
                }
            }
        }

        // A country is always attached, with an empty name when the hit has none.
        company.country = Country().apply {
            name = hit.countryName ?: ""
        }

        appearance.company = company
    }
}
