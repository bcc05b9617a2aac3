/*
 * Holds the icon text, circular user icon and stage name views of one list row, each found by id
 * once when the holder is built, so binding can reuse them.
 */
package com.sylebex.ui.feature.home.schedule

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import de.hdodenhof.circleimageview.CircleImageView

class UserItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    val iconText: TextView = itemView.findViewById(R.id.icon_text)
    val userIcon: CircleImageView = itemView.findViewById(R.id.icon_user)
    val stageNameText: TextView = itemView.findViewById(R.id.stage_name_text)

}
