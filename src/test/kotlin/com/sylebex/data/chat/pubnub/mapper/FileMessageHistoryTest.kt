/*
 * Maps raw PubNub history items through MessageListMapper, which combines MessageItemMapper, the
 * parser built on the app's Gson and TimeTokenMapper. Each item is a parsed JSON message with a
 * timetoken. The test passes a lambda that builds a file URL from a file id and name.
 */
package com.sylebex.data.chat.pubnub.mapper

import com.google.gson.JsonParser
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.sylebex.data.chat.pubnub.parsing.FetchMessageParser
import com.sylebex.data.chat.pubnub.uuid.AndroidUuidFormatter
import com.sylebex.di.factory.GsonModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A channel's history holds a file's message as the message sent with the file beside the file's id and name. */
class FileMessageHistoryTest {

    private val gson = GsonModule().provideGson()
    private val mapper = MessageListMapper(MessageItemMapper(AndroidUuidFormatter()), FetchMessageParser(gson), TimeTokenMapper())

    private fun item(json: String, timetoken: Long) = PNFetchMessageItem.builder().message(JsonParser.parseString(json)).timetoken(timetoken).build()

    private val text = """{"id":"m1","publisher":{"uuid":"att-bruno:android"},"sent_at":"2026-11-10T10:00:00.000Z","type":"text","data":{"body":"Hi"}}"""

    @Test
    fun aFileMessageCarriesItsFileAndATextNone() {
        // The file item is derived from the text one: id m2, body agenda.pdf with media_type
        // application/pdf, nested as message beside a file object with id f1 and name agenda.pdf.
        val file = """{"message":${text.replace("m1", "m2").replace("\"Hi\"", "\"agenda.pdf\",\"media_type\":\"application/pdf\"")},"file":{"id":"f1","name":"agenda.pdf"}}"""
        val (hi, agenda) = mapper.convert(listOf(item(text, 1L), item(file, 2L))) { id, name -> "http://files/$id/$name" }

        // A plain text item gets no attachment.
        assertNull(hi.attachment)
        assertEquals("m2", agenda.id)
        assertEquals("agenda.pdf", agenda.body)
        // The attachment combines the file object's id and name, the media type from the nested
        // message, and the built URL.
        assertEquals(listOf("f1", "agenda.pdf", "application/pdf", "http://files/f1/agenda.pdf"),
            agenda.attachment!!.run { listOf(id, fileName, mediaType, url) })
    }
}
