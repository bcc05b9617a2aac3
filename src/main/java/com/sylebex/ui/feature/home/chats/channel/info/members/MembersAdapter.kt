/*
 * Feeds member rows to a RecyclerView from a list that setMembers replaces as a whole, and routes
 * clicks from every holder into one relay that callers read through clicks. personId is passed to
 * each holder so it can recognise the viewer's own row. Typing changes can arrive as partial-bind
 * payloads: notifying an item with MemberPayload.Typing updates only its status line, while a
 * notification without a payload does a full bind. indexOfMember maps a member id to its position
 * so such a payload can be aimed at the right row.
 */
package com.sylebex.ui.feature.home.chats.channel.info.members

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.core.models.channel.ChannelEvent
import com.sylebex.core.models.channel.RealmUser
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class MembersAdapter(
        private var personId: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val _clickRelay = PublishRelay.create<String>()
    /**
     * hide exposes only the Observable side, so outside code cannot push fake clicks into the
     * relay.
     */
    val clicks: Observable<String> = _clickRelay.hide()

    private var members: List<RealmUser> = emptyList()

    fun setMembers(value: List<RealmUser>) {
        // Every row is rebound because there is no diffing, and positions from indexOfMember refer
        // to this new list.
        members = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_channel_info_member, parent, false)
        return MemberViewHolder(view)
    }

    override fun getItemCount(): Int = members.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MemberViewHolder).bind(personId, members[position], _clickRelay)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                when (payload) {
                    is MemberPayload.Typing -> (holder as MemberViewHolder).applyTyping(payload, personId)
                }
            }
        } else {
            // With no payloads, the base implementation calls the two-argument onBindViewHolder,
            // which does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? MemberViewHolder)?.unbind()
    }

    /**
     * A linear scan that returns the first match, so duplicate ids resolve to the earliest row.
     * For example, ids [a, b, c] with "c" give 2, and an id that is not in the list gives null.
     */
    fun indexOfMember(memberId: String): Int? {
        var index = 0
        for (member in members) {
            when (member.id) {
                memberId -> return index
            }
            index++
        }
        return null
    }

    /**
     * Typing is the only payload kind, and payloads of any other type are ignored in
     * onBindViewHolder.
     */
    sealed class MemberPayload {
        data class Typing(val typingUpdate: ChannelEvent) : MemberPayload()
    }
}
