/*
 * Shows a list of mutual connections, both attendances and users, with a labelled header above the
 * first item of each kind. The presenter pushes each list through showAttendees, which replaces
 * the adapter contents, rebuilds the header decorations and redraws. Clicks from the adapter are
 * subscribed in onResume, cleared in onPause and forwarded to the presenter as profile opens or
 * item actions. setUpView wraps the presenter factory so that every new presenter gets the
 * attendance id from the fragment arguments, and its injection, before it is used.
 */
package com.sylebex.ui.feature.mutual

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.view.decoration.ActionType
import com.sylebex.view.decoration.HeaderItemDecoration
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.contact.User
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.attendance.AttendanceAdapterDelegate
import com.sylebex.ui.common.tags.attendance.AttendanceListAdapter
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.view.ErrorView
import com.collision.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_mutual_connections.*

@RequiresPresenter(value = MutualConnectionsPresenter::class)
class MutualConnectionsFragment : BaseMvpFragment<MutualConnectionsPresenter>(), ErrorView {

    companion object {
        /**
         * newInstance writes the id under this key, and the presenter factory in setUpView reads
         * it back.
         */
        private const val KEY_ATTENDANCE = "attendee_id"
        fun newInstance(attendanceId: String): MutualConnectionsFragment {
            val bundle = Bundle()
            bundle.putString(KEY_ATTENDANCE, attendanceId)
            val fragment = MutualConnectionsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var appImageLoader: ImageLoader

    // These decorations are kept so the next update can remove the old header before adding a new
    // one. Each stays null until a list arrives that contains an item of that kind.
    private var attendanceHeaderDecoration: HeaderItemDecoration? = null
    private var socialHeaderDecoration: HeaderItemDecoration? = null

    // Holds the two click subscriptions. onPause clears them rather than disposing the container,
    // so it can be reused on the next onResume.
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mutual_connections, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume adds exactly one fresh pair of subscriptions, and clicks reach the presenter
        // only between onResume and onPause.
        disposables.addAll(
                adapter.allClicks().subscribe { tup ->
                    handleProfileRequest(tup)
                },
                adapter.payloadClicks().subscribe { tup ->
                    handlePayloadItemSelected(tup)
                }
        )
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun setUpView() {
        // The base factory is captured before it is replaced, so the new factory can delegate
        // creation to it and then configure the result.
        val oldPresenterProvider = super.getPresenterFactory()
        setPresenterFactory(PresenterFactory<MutualConnectionsPresenter> {
            val presenter = oldPresenterProvider.createPresenter() as MutualConnectionsPresenter
            val id = requireArguments().getString(KEY_ATTENDANCE)!!
            // The id is set before the presenter is returned. Its onCreate builds the data
            // observable from getAttendanceId() with a non-null assertion.
            presenter.setAttendanceId(id)
            getComponent().inject(presenter)
            presenter
        })
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    fun showAttendees(data: List<Nameable>) {
        adapter.clearItems()
        adapter.setItems(data)
        // Headers are placed by position, so they must be recomputed for every new list. For
        // example, [Attendance, Attendance, User] puts the attendance header at 0 and the social
        // header at 2.
        updateDecorations(data)
        // Redraws every row, because header positions may have moved.
        adapter.notifyDataSetChanged()
    }

    private fun handleProfileRequest(item: Nameable) {
        getPresenter().onItemClicked(item)
    }

    private fun handlePayloadItemSelected(minTup: Pair<Nameable, ActionType>) {
        getPresenter().onItemStateChanged(minTup.first, minTup.second)
    }

    private fun updateDecorations(data: List<Nameable>) {
        updateAttendanceHeader(data)
        updateSocialHeader(data)
    }

    // Puts the attendance header above the first attendance in the list
    private fun updateAttendanceHeader(data: List<Nameable>) {
        // Removing the previous header first stops repeated deliveries from stacking headers. If
        // the list has no Attendance, no header is added and the field keeps the already removed
        // decoration.
        attendanceHeaderDecoration?.let { recyclerView.removeItemDecoration(it) }
        for (i in data.indices) {
            val item = data[i]

            if (item is Attendance) {
                val header = layoutInflater.inflate(R.layout.header_generic_label, recyclerView, false)
                (header as TextView).setText(R.string.mutual_connections_attendance_header)
                attendanceHeaderDecoration = HeaderItemDecoration(header, i)
                // An index of -1 appends after the existing decorations, so the divider added at
                // index 0 stays first.
                recyclerView.addItemDecoration(attendanceHeaderDecoration!!, -1)
                break
            }
        }
    }

    // Puts the social header above the first social connection in the list
    private fun updateSocialHeader(data: List<Any>) {
        // Works the same way as the attendance header, but only User items count, even though the
        // list is typed as Any.
        socialHeaderDecoration?.let { recyclerView.removeItemDecoration(it) }
        for (i in data.indices) {
            val item = data[i]

            if (item is User) {
                val header = layoutInflater.inflate(R.layout.header_generic_label, recyclerView, false)
                (header as TextView).setText(R.string.mutual_connections_social_header)
                socialHeaderDecoration = HeaderItemDecoration(header, i)
                recyclerView.addItemDecoration(socialHeaderDecoration!!, -1)
                break
            }
        }
    }

    private fun setupToolbar() {
        // The navigation icon closes the whole hosting activity, not just this fragment.
        toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        toolbar.setTitle(R.string.mutual_connections_title)
    }

    private fun setupRecyclerView() {
        // Index 0 makes the divider the first decoration. Both headers are appended after it.
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL), 0)
        recyclerView.adapter = adapter
    }

    // Created on first access, so the injected image loader is read then rather than when the
    // fragment is constructed.
    private val avatarDelegate: AttendanceListAdapter by lazy { AttendanceListAdapter().apply { this.appImageLoader = this@MutualConnectionsFragment.appImageLoader } }

    private val chatDelegate: AttendanceAdapterDelegate<Nameable> by lazy {
        AttendanceAdapterDelegate<Nameable>().also {
            it.appImageLoader = appImageLoader
            // Asks the presenter, so the presenter must already exist when the adapter is first
            // built.
            it.readOnly = getPresenter().isRemoteConfigEnabled()
        }
    }

    // First accessed in setupRecyclerView, which builds both delegates at that point.
    private val adapter by lazy { DelegateAdapter(avatarDelegate, chatDelegate) }

    override val screenName: String get() = "MutualConnectionsFragment"

}
