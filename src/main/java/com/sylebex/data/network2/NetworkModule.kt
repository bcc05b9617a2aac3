/*
 * Builds Retrofit instances that share a Gson converter, an RxJava2 call adapter and an OkHttp
 * setup, each with the given interceptor added. createRxCallAdapterFactory supplies the adapter
 * that lets API methods return Completable and other Rx types.
 */
package com.sylebex.data.network2

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    fun createRxCallAdapterFactory(): CallAdapter.Factory =
        RxJava2CallAdapterFactory.create()

    fun createRetrofit(
        interceptor: Interceptor,
        gsonConverterFactory: GsonConverterFactory,
        rxJavaCallAdapterFactory: CallAdapter.Factory,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .baseUrl("http://localhost:8888/")
            .client(okHttpClient.newBuilder().addInterceptor(interceptor).build())
            .build()
    }

    /**
     * Uses the same converter, adapter, base URL and client setup as createRetrofit.
     */
    fun createLocalRetrofit(
        interceptor: Interceptor,
        gsonConverterFactory: GsonConverterFactory,
        rxJavaCallAdapterFactory: CallAdapter.Factory,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .baseUrl("http://localhost:8888/")
            .client(okHttpClient.newBuilder().addInterceptor(interceptor).build())
            .build()
    }

}
