package com.sylebex.features.cache

import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.Attachment
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.UploadState
import com.sylebex.core.models.channel.createUniqueFileName
import com.sylebex.data.base.RemoteFetcher
import com.sylebex.ui.common.file.FileRepository
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Downloads the file attached to a stored chat message from its URL into the file repository's cache file for it
 * (the public Downloads folder, under the attachment's unique name), reporting the progress on fileProgress; a
 * message without a file or a failed download ends in Failed and an error.
 */
class StubFileFetcher(private val realmConfiguration: RealmConfiguration, private val httpClient: OkHttpClient,
                      private val fileRepository: FileRepository, val fileProgress: DownloadProgress) : RemoteFetcher<AttachmentQueue.Item.FileItem, Optional<File>> {

    override fun fetch(item: AttachmentQueue.Item.FileItem): Single<Optional<File>> {
        return Single.fromCallable { findAttachment(item) }
                .flatMap { attachment ->
                    val bytes = download(item.messageIndex, attachment.url!!)
                    fileRepository.saveBytesAsync(bytes, fileRepository.getCacheFile(attachment.createUniqueFileName()))
                            .doOnSuccess { fileProgress.progressSubject.onNext(UploadState.Completed(item.messageIndex, attachment.url!!)) }
                }
                .map { Optional.of(it) }
                .doOnSubscribe { fileProgress.progressSubject.onNext(UploadState.Started(item.messageIndex)) }
                .doOnError {
                    Timber.e(it, "File download failed: ${item.messageIndex}")
                    fileProgress.progressSubject.onNext(UploadState.Failed(item.messageIndex))
                }
                .subscribeOn(Schedulers.io())
    }

    override val result: Observable<UploadState> get() {
        return fileProgress.observe()
    }

    /**
     * The message's attachment, copied out of the store; it must name a URL and a file name.
     */
    private fun findAttachment(item: AttachmentQueue.Item.FileItem): Attachment {
        return Realm.getInstance(realmConfiguration).use { realm ->
            val attachment = realm.where(RealmMessage::class.java)
                    .equalTo("channelSid", item.channelId)
                    .equalTo("index", item.messageIndex as Long?)
                    .findFirst()
                    ?.attachment
            if (attachment?.url == null || attachment.fileName == null) {
                throw FileNotFoundException("No file attached to message ${item.messageIndex} in ${item.channelId}")
            }
            realm.copyFromRealm(attachment)
        }
    }

    /**
     * Reads the whole body, pushing its percentage after each chunk when the server tells its length.
     */
    private fun download(messageIndex: Long, url: String): ByteArray {
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                throw IOException("File download failed with ${response.code()}: $url")
            }
            val length = body.contentLength()
            val bytes = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            body.byteStream().use { input ->
                var read = input.read(buffer)
                while (read != -1) {
                    bytes.write(buffer, 0, read)
                    if (length > 0) {
                        fileProgress.progressSubject.onNext(UploadState.CurrentProgress(messageIndex, bytes.size() * 100L / length))
                    }
                    read = input.read(buffer)
                }
            }
            return bytes.toByteArray()
        }
    }
}
