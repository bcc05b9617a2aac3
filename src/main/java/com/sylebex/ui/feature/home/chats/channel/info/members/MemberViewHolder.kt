/*
 * Binds one channel member row: an avatar built from that member alone, the full name, an online
 * status line, and a click that emits the member's attendanceId into the relay the adapter
 * supplies. The bound user is kept so a later typing payload can restore the status line once
 * typing ends. Typing text and online reachability share the single memberStatus view, so
 * whichever of bind or applyTyping ran last decides what it shows. unbind clears the click
 * listener when the row is recycled.
 */
package com.sylebex.ui.feature.home.chats.channel.info.members

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.core.models.channel.ChannelEvent
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.core.models.channel.presence.Presence
import com.sylebex.ui.feature.home.chats.ChannelAvatar
import com.collision.R
import com.jakewharton.rxrelay2.Relay

class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val memberContainer: ConstraintLayout = itemView.findViewById(R.id.memberContainerLayout)
    private val memberAvatar: ChannelAvatar = itemView.findViewById(R.id.memberAvatar)
    private val memberName: TextView = itemView.findViewById(R.id.memberName)
    private val memberStatus: TextView = itemView.findViewById(R.id.memberStatus)
    /**
     * Null until the first bind, and then it is the user that reachability falls back to after
     * typing ends.
     */
    private var chatUser: RealmUser? = null

    fun bind(userPersonId: String, chatUser: RealmUser, clickRelay: Relay<String>) {
        this.chatUser = chatUser
        val avatarParams = ChannelAvatar.Params(
                avatarUrl = chatUser.avatarUrl,
                participants = listOf(chatUser),
                personId = userPersonId
        )
        memberAvatar.bind(avatarParams)
        memberName.text = chatUser.fullName()
        updateReachability(chatUser, userPersonId)
        memberContainer.setOnClickListener { clickRelay.accept(chatUser.attendanceId) }
    }

    /**
     * Started shows the typing text whatever the member's presence is. Ended recomputes
     * reachability from the stored user. There is no other branch, so any other event leaves the
     * row unchanged.
     */
    fun applyTyping(typing: MembersAdapter.MemberPayload.Typing, userPersonId: String) {
        when (val status = typing.typingUpdate) {
            is ChannelEvent.Started -> {
                memberStatus.visibility = View.VISIBLE
                memberStatus.setText(R.string.chat_typing_one_on_one)
            }

            is ChannelEvent.Ended -> updateReachability(chatUser, userPersonId)

        }
    }

    fun unbind() {
        memberContainer.setOnClickListener(null)
    }

    private fun updateReachability(user: RealmUser?, viewerId: String) {
        user?.let { member ->
            val shouldShow = member.presence == Presence.PresenceState.ONLINE && member.id != viewerId

            memberStatus.visibility = if (shouldShow) View.VISIBLE else View.GONE
            memberStatus.setText(R.string.chat_reachability_online)
        } ?: run {
            // Without a bound user the status line is both hidden and cleared.
            memberStatus.visibility = View.GONE
            memberStatus.text = null
        }
    }
}
