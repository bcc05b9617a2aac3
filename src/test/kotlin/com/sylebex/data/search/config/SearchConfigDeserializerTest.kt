/*
 * Feeds JSON strings to SearchConfigConverter, backed by a Gson with SearchConfigDeserializer
 * registered for SearchConfig, and checks the parsed result. The bundled default yields a key and
 * three named indexes in order. A null data object yields null, and data without a key throws.
 */
package com.sylebex.data.search.config

import com.google.gson.GsonBuilder
import com.sylebex.core.models.ai.config.SearchConfig
import com.sylebex.data.di2.ConferenceConfig
import com.sylebex.data.search.config.repository.SearchConfigConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** Search reads its Algolia key and indexes from me/algolia or, failing that, the remote-config default. */
class SearchConfigDeserializerTest {

    // Registered as the app's GsonModule registers it (GsonModule itself does not compile yet).
    private val converter = SearchConfigConverter(
        GsonBuilder().registerTypeAdapter(SearchConfig::class.java, SearchConfigDeserializer()).create()
    )

    @Test
    fun defaultConfigGivesKeyAndNamedIndexes() {
        // The default JSON is read from ConferenceConfig's bundled values under
        // remoteSearchDefaultConfig.
        val config = converter.parseSearchConfig(ConferenceConfig().getConfigValues()["remoteSearchDefaultConfig"] as String)!!

        assertEquals("YOUR_SEARCH_API_KEY", config.getApiKey2())
        // Indexes keep the order of the JSON object, and each one pairs a logical name with an
        // index name.
        assertEquals(
            listOf("attendances" to "Avenger_Attendance_production", "appearances" to "Avenger_Appearance_production",
                "schedule_timeslot" to "Avenger_Timeslot_production"),
            config.getIndexes2()!!.map { it.getKey() to it.getValue() }
        )
    }

    @Test
    fun nullDataGivesNoConfig() {
        // An explicit null under data parses to no config rather than to an error.
        assertNull(converter.parseSearchConfig("{\"data\":null}"))
    }

    @Test
    fun configWithoutKeyIsRejected() {
        // Indexes alone, with no key, make parsing throw. Any RuntimeException satisfies the
        // check.
        assertThrows(RuntimeException::class.java) { converter.parseSearchConfig("{\"data\":{\"indexes\":{}}}") }
    }
}
