package com.sylebex.start.chat

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Bruno, the second seed user, on another device: he signs in at stubs/server, takes his chat token and talks
 * PubNub's REST protocol there (history, publish, signal, message actions), as his own app would.
 */
class Bruno(server: StubServer) {

    private val base = "http://127.0.0.1:${server.port()}"
    private val auth = post("/conferences/cc21/token", """{"email":"bruno.costa@example.org","booking_ref":"BRU3-M8P"}""", null)
        .getAsJsonObject("data")["auth_token"].asString
    private val chatToken = post("/conferences/cc21/me/chat_token", """{"provider":"pubnub"}""", auth)
        .getAsJsonObject("data")["chat_token"].asString
    private val keys = "YOUR_PUBNUB_PUBLISH_KEY/YOUR_PUBNUB_SUBSCRIBE_KEY"
    private val me = "auth=$chatToken&uuid=att-bruno:android"

    /** The channel's stored messages, oldest first, with their message actions. */
    fun history(channel: String): List<JsonObject> =
        get("/v3/history-with-actions/sub-key/YOUR_PUBNUB_SUBSCRIBE_KEY/channel/$channel?$me&max=25")
            .getAsJsonObject("channels").getAsJsonArray(channel)?.map { it.asJsonObject }.orEmpty()

    fun texts(channel: String): List<String> = history(channel).map { it["message"].asJsonObject["data"].asJsonObject["body"].asString }

    /** The files sent to the channel (PubNub's file messages: the message and the file's id and name), oldest first. */
    fun files(channel: String): List<JsonObject> = history(channel).map { it["message"].asJsonObject }.filter { it.has("file") }

    /** A file of the channel, as PubNub's getFileUrl serves it. */
    fun download(channel: String, file: JsonObject): ByteArray =
        URL("$base/v1/files/YOUR_PUBNUB_SUBSCRIBE_KEY/channels/$channel/files/${file["id"].asString}/${file["name"].asString}?$me")
            .readBytes()

    fun say(channel: String, text: String) {
        val message = """{"id":"bruno-${System.nanoTime()}","publisher":{"uuid":"att-bruno:android"},"sent_at":"2026-11-10T10:00:00.000Z","type":"text","data":{"body":"$text"}}"""
        get("/publish/$keys/0/$channel/0/${enc(message)}?$me", JsonArray::class.java)
    }

    /** Bruno shares a session, as his app's session picker sends it: its name as the text, its id beside. */
    fun share(channel: String, id: String, name: String) {
        val message = """{"id":"bruno-${System.nanoTime()}","publisher":{"uuid":"att-bruno:android"},"sent_at":"2026-11-10T10:00:00.000Z","type":"schedule_timeslot","data":{"body":"$name","id":"$id"}}"""
        get("/publish/$keys/0/$channel/0/${enc(message)}?$me", JsonArray::class.java)
    }

    /**
     * Bruno sends the file [name] to the channel through PubNub's file API, as his app's sendFile does: an upload
     * slot, the upload (a multipart form), then the file's message, with the name as its text and the media type.
     */
    fun sendFile(channel: String, name: String, mediaType: String, content: ByteArray) {
        val slot = post("/v1/files/YOUR_PUBNUB_SUBSCRIBE_KEY/channels/$channel/generate-upload-url?$me", """{"name":"$name"}""", null)
        val boundary = "bruno-${System.nanoTime()}"
        val c = URL(slot.getAsJsonObject("file_upload_request")["url"].asString).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        c.outputStream.use {
            it.write("--$boundary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"$name\"\r\n\r\n".toByteArray())
            it.write(content)
            it.write("\r\n--$boundary--\r\n".toByteArray())
        }
        check(c.responseCode in 200..299) { "upload $name: ${c.responseCode}" }
        val file = """{"id":"${slot.getAsJsonObject("data")["id"].asString}","name":"$name"}"""
        val message = """{"id":"bruno-${System.nanoTime()}","publisher":{"uuid":"att-bruno:android"},"sent_at":"2026-11-10T10:00:00.000Z","type":"text","data":{"body":"$name","media_type":"$mediaType"}}"""
        get("/v1/files/publish-file/$keys/0/$channel/0/${enc("""{"message":$message,"file":$file}""")}?$me", JsonArray::class.java)
    }

    fun signal(channel: String, text: String) {
        get("/signal/$keys/0/$channel/0/${enc("\"$text\"")}?$me", JsonArray::class.java)
    }

    /** Bruno's app marks a message read, as Ada's does. */
    fun read(channel: String, timetoken: String) {
        post("/v1/message-actions/YOUR_PUBNUB_SUBSCRIBE_KEY/channel/$channel/message/$timetoken?$me",
            """{"type":"receipt","value":"message_read"}""", null)
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

    private fun get(path: String): JsonObject = get(path, JsonObject::class.java)

    private fun <T> get(path: String, type: Class<T>): T = call("GET", path, null, null, type)

    private fun post(path: String, body: String, bearer: String?): JsonObject = call("POST", path, body, bearer, JsonObject::class.java)

    private fun <T> call(method: String, path: String, body: String?, bearer: String?, type: Class<T>): T {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        bearer?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        check(c.responseCode in 200..299) { "$method $path: ${c.responseCode}" }
        return type.cast(JsonParser.parseString(c.inputStream.reader().readText()))
    }
}
