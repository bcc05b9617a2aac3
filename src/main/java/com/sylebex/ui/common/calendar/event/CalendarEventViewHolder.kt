/*
 * Renders a calendar Event into a list row: title, attendee line, location, pin and deep-link
 * icons, and a grey or white background depending on whether the event has started. bind fills
 * only what depends on the event itself. updatePinVisibility, setDescription, updateLiveNow and
 * bindDateTime take extra flags from the caller and are called on their own. bind and
 * updatePinVisibility both write the pin's visibility, so whichever runs last decides it.
 * setOnActionClickListener wires taps on the pin to the caller's action.
 */
package com.sylebex.ui.common.calendar.event

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylebex.core.models.contact.buildAttendancesText
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.data.DateFormatter
import com.sylebex.data.isInPast
import com.sylebex.data.isNowBetween
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.utils.ViewUtils
import com.sylebex.view.holder.BaseViewHolder
import com.collision.R

class CalendarEventViewHolder(view: View, private val dateUtils: DateFormatter) : BaseViewHolder<Nameable>(view) {

    private lateinit var rootView: View
    private lateinit var titleView: TextView
    private lateinit var inviteeView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var locationView: TextView
    private lateinit var dateView: TextView
    private lateinit var timeBeginView: TextView
    private lateinit var timeEndView: TextView
    private lateinit var pinIcon: ImageView
    private lateinit var labelView: TextView
    private lateinit var liveNowView: TextView
    private lateinit var deepLinkIcon: ImageView

    /**
     * Views are looked up once per holder, and each cast throws if the layout lacks that id or
     * holds another view type, so the layout must provide all twelve.
     */
    init {
        rootView = itemView.findViewById(R.id.rootFrameLayout) as View
        titleView = itemView.findViewById(R.id.calendarEventTitle) as TextView
        inviteeView = itemView.findViewById(R.id.calendarEventInvitee) as TextView
        descriptionView = itemView.findViewById(R.id.calendarEventDescription) as TextView
        locationView = itemView.findViewById(R.id.calendarEventLocation) as TextView
        dateView = itemView.findViewById(R.id.calendarEventDate) as TextView
        timeBeginView = itemView.findViewById(R.id.calendarEventTimeBegin) as TextView
        timeEndView = itemView.findViewById(R.id.calendarEventTimeEnd) as TextView
        pinIcon = itemView.findViewById(R.id.calendarEventPin) as ImageView
        labelView = itemView.findViewById(R.id.label) as TextView
        liveNowView = itemView.findViewById(R.id.calendarEventLiveNow) as TextView
        deepLinkIcon = itemView.findViewById(R.id.calendarDeepLinkIndicator) as ImageView
    }

    override fun bind(data: Nameable) {
        // Items that are not an Event change nothing here, so the row keeps whatever it last
        // showed.
        if (data is Event) {
            titleView.text = data.title
            // The attendee line is built from the event's invitations, with the company-name
            // format string from resources passed to buildAttendancesText.
            ViewUtils.updateTextVisibility(
                Event.attendeesFrom(
                    data.invitations).buildAttendancesText(
                    itemView.context.getString(R.string.discover_company_name_format)
                ), inviteeView, null
            )
            ViewUtils.updateTextVisibility(data.location?.name, locationView, null)
            updateBackground(data)
            // The deep-link indicator follows label: a null or empty label hides it, and any other
            // value shows it.
            deepLinkIcon.visibility = if (data.label.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Here the pin follows isEnabled alone, and a later updatePinVisibility call can still
            // hide it.
            pinIcon.visibility = if (data.isEnabled) View.VISIBLE else View.GONE
        }
    }

    override fun setOnActionClickListener(onActionClick: () -> Unit) {
        pinIcon.setOnClickListener { onActionClick() }
    }

    // The pin is shown only for pinned events where no invitation belongs to the given profile id
    fun updatePinVisibility(showPin: Boolean, item: Nameable, host: String?) {
        // Example: showPin true, an enabled event, invitations for profiles A and B, host B means
        // an invitation matches, so the pin is GONE; host C gives VISIBLE. A null host matches any
        // invitation whose profile or profile id is null.
        pinIcon.visibility = if (showPin && item is Event
            && item.isEnabled
            && item.invitations.firstOrNull { it.profile?.id == host } == null)
            View.VISIBLE
        else
            View.GONE
    }

    fun setDescription(description: String?, show: Boolean) {
        // When show is false only the visibility changes, so the previous text stays in the view
        // but is not shown.
        if (show) {
            ViewUtils.updateTextVisibility(description, descriptionView, null)
        } else {
            descriptionView.visibility = View.GONE
        }
    }

    fun updateLiveNow(calendarEvent: Event, timeIndicator: TalkViewHolder.TimeIndicator) {
        // All three must hold: LIVE_NOW_ICON mode, the current time within the event, and isFree.
        // For example, an event running now with indicator NONE, or with isFree false, stays
        // hidden.
        liveNowView.visibility = if ((timeIndicator == TalkViewHolder.TimeIndicator.LIVE_NOW_ICON)
            && isNowBetween(calendarEvent.startsAt, calendarEvent.endsAt) && calendarEvent.isFree)
            View.VISIBLE
        else
            View.GONE
    }

    fun bindDateTime(calendarEvent: Event, showDate: Boolean) {
        // With showDate false the date view is hidden but keeps its old text, while the begin and
        // end times are rewritten on every call.
        dateView.visibility = if (showDate) View.VISIBLE else View.GONE
        if (showDate) {
            dateView.text = itemView.context.getString(
                R.string.timeslot_format_short_date,
                dateUtils.formatMonthDayCapitalized(calendarEvent.startsAt)
            )
        }
        timeBeginView.text = dateUtils.formatTimeInZone(calendarEvent.startsAt)
        timeEndView.text = dateUtils.formatTimeInZone(calendarEvent.endsAt)
    }

    private fun updateBackground(event: Event) {
        // Only the start time is checked, so an event that has begun but not yet ended already
        // turns grey.
        if (isInPast(event.startsAt)) {
            rootView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.grey))
        } else {
            rootView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        }
    }
}
