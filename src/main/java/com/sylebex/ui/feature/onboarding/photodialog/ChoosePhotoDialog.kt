/*
 * Shows a dialog that offers a gallery pick or a camera photo and reports the choice to a
 * PhotoChoiceListener. onAttach takes the listener from the target fragment, or else from the host
 * activity. onCreateDialog wires the two text views so that each click is logged through the
 * presenter, forwarded to the listener and then closes the dialog. onDetach clears the listener
 * again.
 */
package com.sylebex.ui.feature.onboarding.photodialog

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.sylebex.databinding.DialogEditPhotoBinding
import com.sylebex.ui.common.base.BaseDialogFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R
import androidx.viewbinding.ViewBinding
import timber.log.Timber

@RequiresPresenter(value = ChoosePhotoPresenter::class)
class ChoosePhotoDialog(
        context: Context? = null
) : BaseDialogFragment<ChoosePhotoPresenter>() {
    private var listener: PhotoChoiceListener? = null
    /**
     * Inflated when the dialog is constructed, so the Context passed to the constructor is the one
     * used for layout inflation. One that the system recreates gets no Context and inflates from its
     * own when first asked.
     */
    private var binding: ViewBinding? = context?.let { DialogEditPhotoBinding.inflate(LayoutInflater.from(it)) }

    override fun setBinding(binding: ViewBinding?) {
        this.binding = binding
    }

    /**
     * Reuses the binding from the constructor or from setBinding; otherwise it inflates one from
     * the attached context and caches it, so repeated calls return the same instance.
     */
    override fun createBinding(): ViewBinding? = binding ?: DialogEditPhotoBinding.inflate(LayoutInflater.from(requireContext())).also { binding = it }

    override fun injectComponent(fragmentComponent: FragmentComponent) = fragmentComponent.inject(this)

    override fun setupDialog() {
        val superFactory = super.getPresenterFactory()
        // Wraps the inherited factory so that every presenter is injected by stateHolder before
        // use; superFactory is read first so the wrapper does not call itself.
        presenterFactory = object : PresenterFactory<ChoosePhotoPresenter> {
            override fun createPresenter(): ChoosePhotoPresenter {
                val presenter = superFactory.createPresenter()
                stateHolder.inject(presenter)
                return presenter
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The click wiring below needs the binding to be a DialogEditPhotoBinding, because only
        // that type exposes galleryText and takeAPhotoText.
        val binding = binding as DialogEditPhotoBinding
        binding.galleryText.setOnClickListener {
            onGalleryClicked()
        }
        binding.takeAPhotoText.setOnClickListener {
            onTakePhotoClicked()
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A target fragment that implements the listener takes priority; otherwise the host
        // activity must implement it, and a failed cast is rethrown with a message naming the
        // activity and the interface.
        listener = (targetFragment as? PhotoChoiceListener) ?: run {
            val listenerName = PhotoChoiceListener::class.java.simpleName
            try {
                val parentActivity = activity!!
                Timber.d("Using parent activity (" + parentActivity.javaClass.simpleName + ") as $listenerName")
                parentActivity as PhotoChoiceListener
            } catch (e: ClassCastException) {
                throw ClassCastException("$activity must implement $listenerName")
            }
        }
    }

    /**
     * Once the listener is cleared, the click handlers, which call it with ?., skip the callback
     * instead of reaching a detached host.
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    private fun onGalleryClicked() {
        // The click is logged before the listener is notified, so it is tracked even when no
        // listener is set.
        presenter.trackClick(resources.getResourceName(R.id.dialogProfilePhotoGalleryText))
        listener?.onGalleryPicked()
        dismiss()
    }

    private fun onTakePhotoClicked() {
        presenter.trackClick(resources.getResourceName(R.id.dialogProfileTakeAPhotoText))
        listener?.onTakePhotoPicked()
        dismiss()
    }

    companion object {
        /**
         * Passing the context makes the layout inflate at construction time.
         */
        fun create(context: Context): ChoosePhotoDialog {
            return ChoosePhotoDialog(context)
        }
    }
}
