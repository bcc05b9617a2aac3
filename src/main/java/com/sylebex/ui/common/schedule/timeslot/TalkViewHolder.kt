/*
 * Renders a Session into a timeslot row: title, speaker line, calendar toggle icon, info, stage,
 * live-now marker, date and times, with a grey background once the session has started. bind
 * covers what comes from the Session alone. setInfo, setStage, updateLiveNow and bindDateTime take
 * display flags, and TimeslotAdapter calls them on every bind. TimeIndicator picks how "now" is
 * shown. bind and setStage do nothing for items that are not a Session.
 */
package com.sylebex.ui.common.schedule.timeslot

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.session.TimeslotParticipation
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.contact.buildAttendancesText
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.data.DateFormatter
import com.sylebex.data.isInPast
import com.sylebex.data.isNowBetween
import com.sylebex.utils.ViewUtils
import com.sylebex.view.holder.BaseViewHolder
import com.collision.R

class TalkViewHolder(view: View, private val dateUtils: DateFormatter) : BaseViewHolder<Nameable>(view) {

    /**
     * Only LIVE_NOW_ICON is acted on by updateLiveNow here and in CalendarEventViewHolder; every
     * other value hides the marker.
     */
    enum class TimeIndicator {
        LIVE_NOW_ICON, NOW_NEXT_ITEM_DECORATION, NOW_NEXT_HEADERS, NONE
    }

    private lateinit var rootView: View
    private lateinit var titleView: TextView
    private lateinit var speakerView: TextView
    private lateinit var infoView: TextView
    private lateinit var stageView: TextView
    private lateinit var dateView: TextView
    private lateinit var timeBeginView: TextView
    private lateinit var timeEndView: TextView
    private lateinit var favoriteIcon: ImageView
    private lateinit var liveNowContainer: LinearLayout

    /**
     * Lookups run once per holder, and a missing id or wrong view type makes the cast throw, so
     * the layout must supply all ten views.
     */
    init {
        rootView = itemView.findViewById(R.id.root_frame_layout) as View
        titleView = itemView.findViewById(R.id.talk_item_title) as TextView
        speakerView = itemView.findViewById(R.id.talk_item_speaker) as TextView
        infoView = itemView.findViewById(R.id.talk_item_info) as TextView
        stageView = itemView.findViewById(R.id.talk_item_stage) as TextView
        dateView = itemView.findViewById(R.id.talk_item_date) as TextView
        timeBeginView = itemView.findViewById(R.id.talk_item_time_begin) as TextView
        timeEndView = itemView.findViewById(R.id.talk_item_time_end) as TextView
        favoriteIcon = itemView.findViewById(R.id.talk_item_favorite) as ImageView
        liveNowContainer = itemView.findViewById(R.id.live_now_container) as LinearLayout
    }

    override fun bind(data: Nameable) {
        if (data is Session) {
            titleView.text = data.title
            // The icon appears only for sessions that are calendar events, and its image reflects
            // isEnabled. Both are set on each bind, so a reused row never shows a previous
            // session's state.
            favoriteIcon.visibility = if (data.isCalendarEvent()) View.VISIBLE else View.GONE
            favoriteIcon.setImageResource(
                if (data.isEnabled)
                    R.drawable.ic_calendar_event_selected
                else
                    R.drawable.ic_calendar_event_unselected
            )
            bindSpeakers(data.timeslotParticipations)
            updateBackground(data)
        }

    }

    override fun setOnActionClickListener(onActionClick: () -> Unit) {
        favoriteIcon.setOnClickListener { onActionClick() }
    }

    fun setInfo(info: String?, show: Boolean) {
        // A false show hides the info view without clearing its text.
        if (show) {
            ViewUtils.updateTextVisibility(info, infoView, null)
        } else {
            infoView.visibility = View.GONE
        }
    }

    fun setStage(data: Schedulable, showStage: Boolean) {
        if (data is Session) {
            // The text is set even when the stage is hidden: it is the name of the first track id,
            // or null when there are no track ids.
            stageView.visibility = if (showStage) View.VISIBLE else View.GONE
            stageView.text = data.scheduleTrackIds.firstOrNull()?.getName()
        }
    }

    fun updateLiveNow(data: Schedulable, timeIndicator: TimeIndicator) {
        // Unlike the calendar row there is no isFree check, so any item running now is marked when
        // the indicator is LIVE_NOW_ICON.
        liveNowContainer.visibility = if ((timeIndicator == TimeIndicator.LIVE_NOW_ICON
            && isNowBetween(data.startsAt, data.endsAt))
        )
            View.VISIBLE
        else
            View.GONE
    }

    fun bindDateTime(data: Schedulable, showDate: Boolean) {
        // Example: showDate false hides the date but leaves its stale text, while begin and end
        // are still formatted from startsAt and endsAt.
        dateView.visibility = if (showDate) View.VISIBLE else View.GONE
        if (showDate) {
            dateView.text = itemView.context.getString(
                R.string.timeslot_format_short_date,
                dateUtils.formatMonthDayCapitalized(data.startsAt)
            )
        }
        timeBeginView.text = dateUtils.formatTimeInZone(data.startsAt)
        timeEndView.text = dateUtils.formatTimeInZone(data.endsAt)
    }

    /**
     * Participations are first converted to attendances, so the speaker line uses the same text
     * builder as the calendar row's attendee line.
     */
    private fun bindSpeakers(participations: List<TimeslotParticipation>) {
        ViewUtils.updateTextVisibility(
            Attendance.fromParticipations(participations).buildAttendancesText(itemView.context.getString(R.string.discover_company_name_format)),
            speakerView,
            null
        )
    }

    private fun updateBackground(data: Session) {
        // The decision rests on startsAt only, so a session that is still running is already grey.
        if (isInPast(data.startsAt)) {
            rootView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.grey))
        } else {
            rootView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        }
    }

}
