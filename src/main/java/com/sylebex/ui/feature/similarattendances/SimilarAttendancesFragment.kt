/*
 * Shows a horizontal list of attendances similar to a given one, and opens a profile when an item
 * is tapped. The detail id passed to newInstance travels through the fragment arguments into the
 * presenter when the presenter is created. The presenter later calls showSimilarAttendances to
 * fill the list. Item clicks are listened to only between onResume and onPause and are forwarded
 * to the presenter's openProfile.
 */
package com.sylebex.ui.feature.similarattendances

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.models.contact.Attendance
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.attendance.AttendanceAdapter
import com.sylebex.ui.common.attendance.AttendanceItem
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.profile_similar_attendances.*
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(value = SimilarAttendancesPresenter::class)
class SimilarAttendancesFragment : BaseMvpFragment<SimilarAttendancesPresenter>() {

    companion object {
        fun newInstance(detailId: String): SimilarAttendancesFragment = SimilarAttendancesFragment().apply {
            arguments = Bundle().apply {
                // Read back under the same "id" key in setUpView.
                putString("id", detailId)
            }
        }
    }

    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Lazy, because imageLoader is injected after construction. The first access happens in
     * setupRecyclerView during onViewCreated, and by then injection must have happened or the
     * lateinit field throws.
     */
    private val adapter by lazy {
        DelegateAdapter<AttendanceItem>(AttendanceAdapter().apply { appImageLoader = imageLoader })
    }
    private val disposables = CompositeDisposable()

    override val screenName: String
        get() = getString(R.string.fragment_profile_similar_attendances)

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setUpView() {
        val provider = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<SimilarAttendancesPresenter> {
            override fun createPresenter(): SimilarAttendancesPresenter {
                val presenter = provider.createPresenter() as SimilarAttendancesPresenter
                // A missing argument becomes an empty id instead of null. The id is set before
                // injection, so it is in place when the presenter is returned.
                val id = arguments?.getString("id").orEmpty()
                presenter.detailId = id
                getComponent().inject(presenter)

                return presenter
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.profile_similar_attendances, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Subscribed on every resume and cleared on pause, so at most one click subscription is
        // active while the fragment is visible.
        disposables.add(adapter.allClicks().subscribe {
            getPresenter().openProfile(it.attendance)
        })
    }

    override fun onPause() {
        // clear() rather than dispose() keeps the CompositeDisposable usable, so the next onResume
        // can add to it again.
        disposables.clear()
        super.onPause()
    }

    fun showSimilarAttendances(contextAttendance: Attendance?, similarAttendances: List<Attendance>) {
        // An empty result hides the whole section, including the title, and leaves the adapter's
        // previous items untouched.
        if (similarAttendances.isEmpty()) {
            similarAttendancesView.visibility = View.GONE
        } else {
            similarAttendancesView.visibility = View.VISIBLE
            similarAttendancesTitle.apply {
                val string = getString(R.string.attendance_similar_to_generic)
                // If contextAttendance or its person is null, an empty string fills the
                // placeholder, so the title is the generic text with nothing inserted.
                setTitle(String.format(string, contextAttendance?.person?.firstName
                        ?: ""))
            }
            // Old items are cleared before the new list is set, and notifyDataSetChanged then
            // redraws everything. No item-level diff is done.
            adapter.clearItems()
            adapter.setItems(similarAttendances.map { AttendanceItem(it) })
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupRecyclerView() {
        with(similarAttendancesRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            isFocusable = false
            // Qualified with the fragment, because inside with() a bare adapter would refer to the
            // RecyclerView's own adapter property and assign it to itself.
            adapter = this@SimilarAttendancesFragment.adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
