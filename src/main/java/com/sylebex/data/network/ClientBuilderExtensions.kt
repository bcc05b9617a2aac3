/*
 * Adds whole collections of OkHttp interceptors to a builder, as network or application
 * interceptors, in iteration order, returning the same builder.
 */
package com.sylebex.data.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addNetworkInterceptors(interceptors: Collection<Interceptor>): OkHttpClient.Builder = apply {
    interceptors.forEach { addNetworkInterceptor(it) }
}

fun OkHttpClient.Builder.addInterceptors(interceptors: Collection<Interceptor>): OkHttpClient.Builder = apply {
    interceptors.forEach { addInterceptor(it) }
}
