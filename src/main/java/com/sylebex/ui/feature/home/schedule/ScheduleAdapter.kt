/*
 * Shows schedule stages as list cells and publishes the tapped stage to a relay. Each stage picks
 * one of two layouts by view type. Type 1, a CustomStage with inverted colors, inflates the dark
 * layout and draws active text in white. Every other stage uses the light layout and the primary
 * color. Inactive stages use the disabled color in both layouts. setStages swaps the whole list
 * and rebinds every cell.
 */
package com.sylebex.ui.feature.home.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.core.models.agenda.CustomStage
import com.sylebex.core.models.agenda.Stage
import com.sylebex.core.models.agenda.WidthType
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay

class ScheduleAdapter(private val stageClickRelay: PublishRelay<Stage>) : RecyclerView.Adapter<UserItemViewHolder>() {

    private var stages = listOf<Stage>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserItemViewHolder {
        val layoutResId = if (viewType == 1) R.layout.stage_view_dark else R.layout.stage_view_light
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return UserItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserItemViewHolder, position: Int) {
        val data = stages[position]
        bindTitle(data, holder)
        holder.stageNameText.text = data.getName()
        holder.itemView.run {
            // The listener is set on every bind so a recycled cell emits the stage it currently
            // shows.
            setOnClickListener { stageClickRelay.accept(data) }
        }
        applyTextColors(data, holder)
    }

    override fun getItemCount() = stages.size

    override fun getItemViewType(position: Int): Int {
        val item = stages[position]
        return if (item is CustomStage && item.isInvertedColors) 1 else 0
    }

    fun setStages(stageList: List<Stage>) {
        this.stages = stageList
        notifyDataSetChanged()
    }

    fun getStageType(position: Int): WidthType {
        val stage = stages[position]
        // Only a CustomStage carries its own width, and any other stage reports THIRD.
        return if (stage is CustomStage) stage.widthType else WidthType.THIRD
    }

    private fun bindTitle(stage: Stage, holder: UserItemViewHolder) {
        holder.apply {
            // Both visibilities are set on each bind so a reused holder does not keep the user
            // icon, and the icon character is trimmed of surrounding whitespace.
            iconText.visibility = View.VISIBLE
            userIcon.visibility = View.GONE
            iconText.text = stage.getIconChar().trim()
        }
    }

    private fun applyTextColors(stage: Stage, holder: UserItemViewHolder) {
        val context = holder.itemView.context
        var color = ContextCompat.getColor(context, R.color.primary)
        val disabledColor = ContextCompat.getColor(context, R.color.primary_disabled)

        if (holder.itemViewType == 1) {
            color = ContextCompat.getColor(context, R.color.white)
        }

        if (stage.isActive()) {
            holder.iconText.setTextColor(color)
            holder.stageNameText.setTextColor(color)

        } else {
            holder.iconText.setTextColor(disabledColor)
            holder.stageNameText.setTextColor(disabledColor)
        }
    }
}
