/*
 * Reads a Company from JSON that is null, a bare id, or an object with an id and an industry. Null
 * yields null and a primitive yields a Company with only its id. An object also gets an Industry
 * built from the nested id and name.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.industry.Industry
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class ConferenceIndustryDeserializer : JsonDeserializer<Company?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Company? {
        return readConferenceIndustry(json, typeOfT, context)
    }

    fun readConferenceIndustry(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Company? {
        var company: Company? = null
        if (!json.isJsonNull) {
            if (json.isJsonPrimitive) {
                company = Company()
                company.id = json.asString
            } else {
                val jsonObject = json.asJsonObject
                val companyIdValue = jsonObject.get("id").asString
                // The industry key must be present. When it is JSON null the Company gets a null
                // industry, e.g. {"id":"c1","industry":null} gives Company c1 with no industry.
                // When it is an object, both id and name are required.
                val industryJson = jsonObject.get("industry")

                var industry: Industry? = null
                if (!industryJson.isJsonNull) {
                    val jsonInd = industryJson.asJsonObject
                    if (!jsonInd.isJsonNull) {
                        industry = Industry()
                        val industryIdValue = jsonInd.get("id").asString
                        val industryNameValue = jsonInd.get("name").asString
                        industry.id = industryIdValue
                        industry.name = industryNameValue
                    }
                }

                company = Company()
                company.id = companyIdValue
                company.industry = industry
            }
        }

        return company
    }
}
