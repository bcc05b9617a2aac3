/*
 * Gson deserializer that turns a video JSON response into a VideoSource, or null. Input is either
 * an object wrapping its fields in "data", which always becomes an HlsSource, or an object with
 * "video" and "request.files". For the second form, the available stream kind in "files" picks a
 * parser, and the thumbnail is then taken from "video.thumbs.base". deserialize simply delegates
 * to parseVideo, which is public and can be called directly.
 */
package com.sylebex.video.data

import com.sylebex.core.models.playback.VideoSource
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class VideoDeserializer : JsonDeserializer<VideoSource> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): VideoSource? {
        return parseVideo(json, typeOfT, context)
    }

    @Throws(JsonParseException::class)
    fun parseVideo(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): VideoSource? {
        var videoSource: VideoSource? = null
        // Null or JSON-null input skips all parsing and returns null. Any other non-object input
        // makes asJsonObject throw IllegalStateException.
        if (json != null && !json.isJsonNull) {
            // Responses wrapped in "data" carry the video fields directly
            if (json.asJsonObject.has("data")) {
                val jsonObject = json.asJsonObject
                val dataElement = jsonObject.get("data")
                val dataObject = dataElement.asJsonObject
                // All four fields are required here. A missing key makes get() return null, and
                // the following asString call then throws.
                val title = dataObject.get("title").asString
                val description = dataObject.get("description").asString
                val thumbnail = dataObject.get("thumbnail").asString
                val videoUrl = dataObject.get("video_url").asString
                videoSource = VideoSource.HlsSource(
                    title = title,
                    description = description,
                    thumbnail = thumbnail,
                    url = videoUrl
                )
            } else {
                val responseDataObject = json.asJsonObject
                // A missing "request" or "files" object leaves a null that the next call
                // dereferences, so the parse throws.
                val videoObject = responseDataObject.getAsJsonObject("video")
                val requestObject = responseDataObject.getAsJsonObject("request")
                val filesObject = requestObject.getAsJsonObject("files")
                // Check order decides the format: when "files" holds both "hls" and "progressive",
                // HLS wins. A response with only "dash", or none of the three, yields null.
                videoSource = when {
                    filesObject.has("hls") -> {
                        parseHls(videoObject, filesObject)
                    }
                    filesObject.has("progressive") -> {
                        parseProgressive(videoObject, filesObject)
                    }
                    filesObject.has("dash") -> {
                        null
                    }
                    else -> {
                        null
                    }
                }
                // Runs only when a source was built. It overwrites the thumbnail with
                // "thumbs.base", or null when "thumbs" or "base" is absent.
                videoSource?.let {
                    val thumbsObject = videoObject.getAsJsonObject("thumbs")
                    val thumbnail = thumbsObject?.get("base")?.asString
                    it.thumbnail = thumbnail
                }
            }
        }
        return videoSource
    }

    /**
     * Builds an HlsSource from "hls.cdns", falling back to a null url when there is no cdns object
     * or no entry has a url. ExoVideoPlayer.load rejects such a source with IllegalStateException.
     */
    private fun parseHls(videoObject: JsonObject, filesObject: JsonObject): VideoSource {
        val hlsObject = filesObject.getAsJsonObject("hls")
        val cdnsObject = hlsObject?.getAsJsonObject("cdns")
        if (cdnsObject != null) {
            // Gson keeps object keys in the order they appear in the JSON, so document order
            // decides which CDN is picked.
            val cdnKeys = cdnsObject.keySet()
            // Uses the first CDN entry that has a url
            cdnKeys?.forEach {
                val cdnSourceObject = cdnsObject.getAsJsonObject(it)
                val cdnSourceUrl = cdnSourceObject.get("url")?.asString
                if (cdnSourceUrl != null) {
                    val title = videoObject.get("title").asString
                    return VideoSource.HlsSource(title = title, url = cdnSourceUrl)
                }
            }
        }
        val title = videoObject.get("title").asString
        return VideoSource.HlsSource(title = title, url = null)
    }

    /**
     * Collects every "url" in the progressive array but only the first is used. For
     * [{"url":"a.mp4"},{"url":"b.mp4"}] the source gets "a.mp4". An empty array makes urls[0]
     * throw.
     */
    private fun parseProgressive(videoObject: JsonObject, filesObject: JsonObject): VideoSource {
        val progressiveArray = filesObject.getAsJsonArray("progressive")
        val urls = progressiveArray.map { sourceJsonString ->
            val sourceJson = sourceJsonString.asJsonObject
            sourceJson["url"].asString
        }
        val title = videoObject.get("title").asString
        return VideoSource.ProgressiveSource(title = title, url = urls[0])
    }
}
