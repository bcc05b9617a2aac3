/*
 * Alert dialog that shows a title and message read from its arguments, with one OK button that
 * dismisses it. Factory.newInstance stores both strings in the arguments bundle, so they are read
 * back again when the dialog is recreated. A missing title or message shows as blank text.
 */
package com.sylebex.ui.common.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import com.collision.R

class MessageDialogFragment : DialogFragment() {
	/**
	 * A stateless singleton that keeps no reference to the fragment and only dismisses the dialog
	 * it is given.
	 */
	private object DismissClickListener : DialogInterface.OnClickListener {
		override fun onClick(dialog: DialogInterface, which: Int) {
			dialog.dismiss()
		}
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// The activity context is wrapped with AppDialogStyle to theme the alert dialog.
		val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AppDialogStyle))
		builder.setCancelable(true)

		val title = arguments?.getString(ARG_TITLE)
		val message = arguments?.getString(ARG_MESSAGE)

		// Null values, from missing arguments or from newInstance, fall back to empty text.
		builder.setTitle(title ?: "")
		builder.setMessage(message ?: "")
		builder.setPositiveButton(android.R.string.ok, DismissClickListener)
		return builder.create()
	}

	override fun onStart() {
		super.onStart()
	}

	override fun onStop() {
		super.onStop()
	}

	companion object Factory {
		private const val ARG_TITLE = "ARG_TITLE"
		private const val ARG_MESSAGE = "ARG_MESSAGE"

		/**
		 * Null title or message is stored as is; onCreateDialog turns it into empty text.
		 */
		fun newInstance(title: String?, message: String?): MessageDialogFragment {
			val frag = MessageDialogFragment()
			val bundle = Bundle()
			bundle.putString(ARG_TITLE, title)
			bundle.putString(ARG_MESSAGE, message)
			frag.arguments = bundle
			return frag
		}
	}
}
