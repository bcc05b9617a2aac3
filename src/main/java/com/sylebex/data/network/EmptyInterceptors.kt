/*
 * Supplies an empty interceptor set where a set is required but none apply.
 */
package com.sylebex.data.network

import okhttp3.Interceptor

class EmptyInterceptors {

    fun provideNoInterceptors(): Set<Interceptor> = emptySet()
}
