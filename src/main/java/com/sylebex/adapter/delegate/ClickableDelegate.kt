/*
 * Base for delegates whose item type is also the list element type. Binding a row passes the item
 * to the holder and sets the holder's click action to push that item into a relay, which clicks2
 * exposes read-only.
 */
package com.sylebex.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.sylebex.view.holder.BaseViewHolder
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

abstract class ClickableDelegate<Type, ViewHolder : BaseViewHolder<in Type>> : AbsListItemAdapterDelegate<Type, Type, ViewHolder>() {

    protected val clickRelay: PublishRelay<Type> = PublishRelay.create()

    fun clicks2(): Observable<Type> {
        return clickRelay.hide()
    }

    override fun onBindViewHolder(item: Type, holder: ViewHolder, payloads: List<Any?>) {
        holder.bind(item)
        holder.setClickAction { clickRelay.accept(item) }
    }

}
