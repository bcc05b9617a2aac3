/*
 * Declares tag-keyed start, stop and combined start operations, each returning a Completable.
 */
package com.sylebex.domain.actions

import io.reactivex.Completable

interface ActionProvider {
    fun start(tag: String): Completable
    fun stop(tag: String): Completable
    fun startWith(startTag: String?, stopTag: String?, actionTag: String?): Completable
}
