/*
 * Builds a Venue from a location JSON object. Id and name are taken directly, while the geography
 * type, geometry type, point coordinates and icon name come from a nested GeoJSON-style
 * "geography" object. Each geographic value starts with a default that stays in place when its
 * part of the tree is missing: empty strings, a null geometry type and an empty point list.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.venue.GeoPoint
import com.sylebex.core.models.venue.Venue
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import io.realm.RealmList
import util.log.Logger
import java.lang.reflect.Type

class LocationDeserializer : JsonDeserializer<Venue> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Venue? {
        return parseLocation(json, typeOfT, context)
    }

    @Throws(JsonParseException::class)
    fun parseLocation(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Venue? {
        if (json.isJsonNull) return null

        // A primitive is a bare venue id, and no other field is read.
        if (json.isJsonPrimitive) return Venue(json.asString)

        val jsonObject = json.asJsonObject

        var geoType = ""
        var geometryType: String? = null
        var iconName = ""
        var geoPointList: RealmList<GeoPoint> = RealmList()

        //parse out the geographic info
        val geographyJsonElement = jsonObject.get("geography")
        if (geographyJsonElement != null && geographyJsonElement.isJsonObject) {
            val geographyJsonObject = geographyJsonElement.asJsonObject
            geoType = geographyJsonObject.get("type").asString
            val geometryJsonElement = geographyJsonObject.get("geometry")
            if (geometryJsonElement != null && geometryJsonElement.isJsonObject) {
                val geometryJsonObject = geometryJsonElement.asJsonObject
                geometryType = geometryJsonObject.get("type").asString

                //parse out the geographic coordinates if type is point
                if ("Point" == geometryType) {
                    val coordinatesJsonArray = geometryJsonObject.getAsJsonArray("coordinates")
                    // Coordinates come longitude first, as in GeoJSON, so [13.4, 52.5] gives
                    // GeoPoint(52.5, 13.4); only the Point geometry adds an entry.
                    val lat = coordinatesJsonArray.get(1).asDouble
                    val `long` = coordinatesJsonArray.get(0).asDouble
                    geoPointList.add(GeoPoint(lat, `long`))
                } else {
                    //TODO: what kind of objects should we expect for "MultyLineString", "Polygon", "MultiPolygon"...
                    Logger.log("Other types of coordinates not supported: %s", geometryType)
                }
            }

            //get properties for the venue
            val propertyJsonElement = geographyJsonObject.get("properties")
            if (propertyJsonElement != null && propertyJsonElement.isJsonObject) {
                val propertiesJsonObject = propertyJsonElement.asJsonObject
                // The icon name comes from properties.name, which is required once properties is
                // an object.
                iconName = propertiesJsonObject.get("name").asString
            }
        }

        // A missing or null livestream_url becomes an empty string rather than null.
        val livestreamUrl = if (jsonObject.get("livestream_url") != null && !jsonObject.get("livestream_url").isJsonNull) {
            jsonObject.get("livestream_url").asString
        } else {
            ""
        }

        //extract the simple properties of location
        val id = jsonObject.get("id").asString
        val name = jsonObject.get("name").asString
        // An absent user_selectable key defaults to true.
        val userSelectable = if (jsonObject.has("user_selectable")) jsonObject.get("user_selectable").asBoolean else true

        // The point list is passed even when it is empty, as it is for non-point or missing
        // geometry.
        return Venue(id, name, geoType, geometryType, geoPointList, iconName, userSelectable, livestreamUrl)
    }
}
