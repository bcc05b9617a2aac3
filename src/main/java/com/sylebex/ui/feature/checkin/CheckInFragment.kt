/*
 * Renders the check-in screen from data pushed by CheckInPresenter. For each user delivery,
 * showApiError first tints the badge, toolbar, accreditation area and status bar with the public
 * role's color. handleApiErrorOf then fills the ticket fields and builds one row per add-on, and
 * showQrCode or showQrError runs once the QR bitmap is ready. setUpView swaps in a presenter
 * factory that injects dependencies into each presenter it creates. The status bar color belongs
 * to the host activity's window, so onDestroy restores the primary color.
 */
package com.sylebex.ui.feature.checkin

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import nucleus5.factory.RequiresPresenter
import com.sylebex.core.models.publicrole.Tag
import com.sylebex.core.models.user.Ticket
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.utils.ColorUtils
import com.sylebex.utils.ViewUtils
import com.collision.R
import kotlinx.android.synthetic.main.fragment_check_in.*
import nucleus5.factory.PresenterFactory
import timber.log.Timber

@RequiresPresenter(value = CheckInPresenter::class)
class CheckInFragment : BaseMvpFragment<CheckInPresenter>() {

    override val screenName: String
        get() = getString(R.string.fragment_check_in)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_check_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back navigation finishes the whole host activity, since that activity holds only this
        // fragment.
        toolbar.setNavigationOnClickListener { view -> activity?.finish() }

    }

    override fun onDestroy() {
        // The status bar is window-wide state shared with whatever screen comes next, so the tag
        // color set by applyStatusBarColor is undone before the fragment goes away.
        applyStatusBarColor(ContextCompat.getColor(requireContext(), R.color.primary))
        super.onDestroy()

    }

    override fun setUpView() {
        val defaultProvider = super.getPresenterFactory()
        // Injection happens inside the factory so the presenter's lateinit @Inject fields are set
        // before its onCreate reads userProviderContract; without this, that read throws.
        presenterFactory = object : PresenterFactory<CheckInPresenter> {
            override fun createPresenter(): CheckInPresenter {
                val presenter = defaultProvider.createPresenter()
                getComponent().inject(presenter)
                return presenter
            }
        }
    }

    override fun inject(component: FragmentComponent) {
        getComponent().inject(this)
    }

    fun showQrCode(qrClueBitmap: Bitmap?) {
        // Ignores a null bitmap and a view lookup that returns null when no layout is attached.
        if (qrClueBitmap != null && qrCode != null) {
            qrCode.setImageBitmap(qrClueBitmap)
        }
    }

    fun showApiError(tag: Tag?) {
        // Without a tag or its publicRoleValue nothing is tinted, and the layout keeps its default
        // colors.
        if (tag != null && tag.publicRoleValue != null) {
            val color = ColorUtils.parseColor(attendancePublicRole.context, tag.colorHex2)
            val drawable = ContextCompat.getDrawable(attendancePublicRole.context, R.drawable.appearance_track_type_round_bkg)
            // SRC_IN keeps the drawable's round shape and fills its pixels with the tag color.
            drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            attendancePublicRole.background = drawable
            toolbar.setBackgroundColor(color)
            clCheckAccreditation.setBackgroundColor(color)
            applyStatusBarColor(color)
        }
    }

    fun handleApiErrorOf(ticket: Ticket?, tag: Tag?) {
        if (ticket != null) {
            ViewUtils.updateTextVisibility(ticket.registrationArea, registrationAreaText, llRegistration)
            ViewUtils.updateTextVisibility(ticket.accreditation, attendancePublicRole, attendancePublicRole)
            ViewUtils.updateTextVisibility(ticket.name, ownerText, llTicketName)
            // A null tag passes null to ColorUtils.parseColor, so the add-on icons take whatever
            // color it returns for that case.
            val colorRes = tag?.colorHex2
            val color = ColorUtils.parseColor(requireContext(), colorRes)
            showCheckInItems(ticket, color)
        }
    }

    fun showQrError(it: Throwable) {
        Timber.e(it, "Generating qrCode error")
        qrCode.visibility = View.GONE
    }

    private fun showCheckInItems(ticket: Ticket, color: Int) {


        // The list is cleared first because the presenter can deliver the cached user again, for
        // example after a view reattaches, and the rows would otherwise pile up.
        llCheckInItems.removeAllViews()
        for (record in ticket.addOns) {
            val ticketItem = TextView(activity)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_circle_white_24dp)
            drawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            ticketItem.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            ticketItem.text = record.name
            val padding = resources.getDimensionPixelOffset(R.dimen.check_in_main_text_padding)
            ticketItem.setPadding(padding, padding, padding, padding)
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled a second time.
            ticketItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_title_3))
            llCheckInItems.addView(ticketItem)
        }
    }

    private fun applyStatusBarColor(color: Int) {
        requireActivity().window.statusBarColor = color
    }

    companion object {
        /**
         * CheckInActivity uses this as the fragment transaction tag.
         */
        val TAG = CheckInFragment::class.java.simpleName

        fun createFragment(): CheckInFragment {
            return CheckInFragment()
        }
    }


}
