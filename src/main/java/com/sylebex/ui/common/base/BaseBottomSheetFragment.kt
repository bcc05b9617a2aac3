package com.sylebex.ui.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import a.a.a_2
import a.a.c_2
import a.b.b_2
import a.c.e

abstract class BaseBottomSheetFragment<P : b_2<*>>(private val layoutResId: Int? = null) : BottomSheetDialogFragment() {

    /**
     * The delegate is built from this fragment's runtime class, so each subclass gets its own
     * factory.
     */
    private val presenterDelegate: e<P> = e(
            c_2.a(this::class.java) as a_2<P>
    )

    fun getPresenterFactory(): a_2<P> = presenterDelegate.a()

    fun setPresenterFactory(presenterFactory: a_2<P>) {
        presenterDelegate.a(presenterFactory)
    }

    val presenter: P get() = presenterDelegate.b()


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = layoutResId?.let { inflater.inflate(layoutResId, container, false) }
        // Without a layoutResId the default BottomSheetDialogFragment view is used.
        return view ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Presenter state is restored only on recreation, from the bundle stored under
        // PRESENTER_STATE in onSaveInstanceState.
        savedInstanceState?.let {
            val bundle: Bundle? = it.getBundle(PRESENTER_STATE)
            presenterDelegate.a(bundle)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)

        bundle.putBundle(PRESENTER_STATE, presenterDelegate.c())
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Paired with presenterDelegate.d() in onPause, so the view is handed over only while
        // resumed.
        presenterDelegate.a(this)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        presenterDelegate.d()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // The flag is false during a configuration change such as rotation and true otherwise.
        presenterDelegate.a(!requireActivity().isChangingConfigurations)
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val PRESENTER_STATE = "presenter_state"
    }
}
