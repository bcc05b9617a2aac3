/*
 * Wraps the callback-based icon font download in an RxJava Single. A transport failure becomes an
 * error. Every HTTP response, whether it succeeds or not, becomes an IconFont that carries its
 * ETag and Last-Modified values.
 */
package com.sylebex.data.iconfont.datasource

import com.sylebex.core.models.font.IconFont
import com.sylebex.data.base.response.HttpHeaderParser
import com.sylebex.data.iconfont.network.IconFontApi
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IconFontRetrofitDataSource(private val iconFontApi: IconFontApi) : IconFontNetworkDataSource {
    override fun downloadIconFont2(url: String, ifModifiedSince: String?, ifNoneMatch: String?): Single<IconFont> =
            Single.create<IconFont> { s ->
                val apiCall = iconFontApi.downloadIconFont(url, ifModifiedSince, ifNoneMatch)
                // The call is created inside the create lambda, so every subscription sends its
                // own request.
                apiCall.enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) = s.onError(t)

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        val etag = HttpHeaderParser.getETag(response.headers())
                        val lastModified = HttpHeaderParser.getLastModified(response.headers())
                        // Font bytes are only read for a full 200 response
                        val fontBytes: ByteArray? = if (response.code() == 200) {
                            response.body()?.bytes()
                        } else {
                            // Any other status, such as 304, gives null bytes instead of an error,
                            // so the Single still succeeds.
                            null
                        }
                        s.onSuccess(IconFont(fontBytes, etag, lastModified))
                    }
                })
            }
}
