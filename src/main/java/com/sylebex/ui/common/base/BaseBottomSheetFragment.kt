/*
 * Bottom-sheet fragment that hosts a Nucleus presenter through PresenterLifecycleDelegate. The
 * presenter factory is built by reflection from the concrete subclass. The presenter's state is
 * saved under PRESENTER_STATE and restored in onCreate. The view is handed over in onResume and
 * dropped in onPause. The presenter is destroyed only when the activity is not changing
 * configurations. An optional layout resource given to the constructor is inflated in
 * onCreateView.
 */
package com.sylebex.ui.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nucleus5.factory.PresenterFactory
import nucleus5.factory.ReflectionPresenterFactory
import nucleus5.presenter.Presenter
import nucleus5.view.PresenterLifecycleDelegate

abstract class BaseBottomSheetFragment<P : Presenter<*>>(private val layoutResId: Int? = null) : BottomSheetDialogFragment() {

    /**
     * Built from the runtime subclass, so the presenter is resolved from that concrete class
     * rather than from this base.
     */
    private val presenterDelegate: PresenterLifecycleDelegate<P> = PresenterLifecycleDelegate(
            ReflectionPresenterFactory.fromViewClass<P>(this::class.java) as PresenterFactory<P>
    )

    /**
     * Reads and replaces the factory held by the delegate; the delegate then creates the presenter
     * that `presenter` returns.
     */
    var presenterFactory: PresenterFactory<P>
        get() = presenterDelegate.presenterFactory

        set(presenterFactory) {
        presenterDelegate.setPresenterFactory(presenterFactory)
    }

    val presenter: P get() = presenterDelegate.presenter


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // With no layout id, inflation is left to the superclass.
        val view = layoutResId?.let { inflater.inflate(layoutResId, container, false) }
        return view ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation, reading the bundle that onSaveInstanceState stored under
        // PRESENTER_STATE.
        savedInstanceState?.let {
            val bundle: Bundle? = it.getBundle(PRESENTER_STATE)
            presenterDelegate.onRestoreInstanceState(bundle)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)

        bundle.putBundle(PRESENTER_STATE, presenterDelegate.onSaveInstanceState())
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Paired with presenterDelegate.onDropView() in onPause, so the view is handed over only while
        // resumed.
        presenterDelegate.onResume(this)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        presenterDelegate.onDropView()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Passes true when the fragment is leaving for good, and false during a configuration
        // change so the presenter survives the recreation.
        presenterDelegate.onDestroy(!requireActivity().isChangingConfigurations)
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val PRESENTER_STATE = "presenter_state"
    }
}
