/*
 * Builds and shows themed alert dialogs on the given activity: one-button notices, two-button
 * confirmations, and a list of error entries. Each public show method takes a preset
 * AlertDialog.Builder from a private build method, adds a title and message from resource ids or
 * strings, then shows it. The confirm and errors variants return the shown AlertDialog so callers
 * can dismiss it later. The errors dialog fills an ApiErrorAdapter, whose rows bind through
 * ErrorViewHolder instances kept in each row view's tag.
 */
package com.sylebex.ui.common.navigation

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sylebex.core.i.a.AlertModel
import com.collision.R

class DialogHelper(private val activity: Activity) {

    fun showResourceDialog(
        titleRes: Int,
        messageRes: Int,
        confirmAction: () -> Unit,
        cancelable: Boolean = true
    ) {
        // The builder already carries the OK button and cancel behaviour, so only the title and
        // message are added here, and the dialog is not returned.
        val builder = buildOneButtonDialog(confirmAction, cancelable)
            .setTitle(titleRes)
            .setMessage(messageRes)
        builder.show()
    }

    fun showTextDialog(
        title: String? = null,
        message: String,
        confirmAction: () -> Unit = {},
        cancelable: Boolean = true
    ) {
        val builder = buildOneButtonDialog(confirmAction, cancelable)
        // A null title leaves the dialog without a title, but the message is always set.
        title?.let { builder.setTitle(it) }
        builder.setMessage(message).show()
    }

    fun showTextConfirmDialog(
        title: String = "",
        message: String? = null,
        confirmAction: () -> Unit = {},
        cancelAction: () -> Unit = {},
        confirmText: Int = android.R.string.ok,
        cancelText: Int = android.R.string.cancel,
        cancelable: Boolean = true
    ): AlertDialog {
        // Unlike showTextDialog, the default empty title is still passed to setTitle.
        return buildTwoButtonDialog(
            confirmAction,
            cancelAction,
            confirmText,
            cancelText,
            cancelable
        )
            .setTitle(title)
            .setMessage(message)
            .show()
    }

    fun showResourceConfirmDialog(
        titleRes: Int,
        messageRes: Int,
        confirmAction: () -> Unit = {},
        cancelAction: () -> Unit = {},
        confirmText: Int = android.R.string.ok,
        cancelText: Int = android.R.string.cancel,
        cancelable: Boolean = true
    ): AlertDialog {
        return buildTwoButtonDialog(
            confirmAction,
            cancelAction,
            confirmText,
            cancelText,
            cancelable
        )
            .setTitle(titleRes)
            .setMessage(messageRes)
            .show()
    }

    fun showErrorsDialog(
        titleRes: Int,
        apiErrors: List<AlertModel>,
        confirmAction: () -> Unit,
        cancelable: Boolean
    ): AlertDialog {
        val builder = buildErrorsDialog(apiErrors, confirmAction, cancelable)
            .setTitle(titleRes)
        return builder.show()
    }

    /**
     * Each button runs only its own action. cancelAction runs only from the negative button, so
     * back press or an outside tap runs neither action.
     */
    private fun buildTwoButtonDialog(
        confirmAction: () -> Unit,
        cancelAction: () -> Unit,
        confirmText: Int,
        cancelText: Int,
        cancelable: Boolean
    ): AlertDialog.Builder {
        return AlertDialog.Builder(
            activity,
            R.style.AppDialogStyle
        )
            .setPositiveButton(
                confirmText,
                DialogInterface.OnClickListener { dialog, _ -> confirmAction() }
            )
            .setNegativeButton(
                cancelText,
                DialogInterface.OnClickListener { dialog, _ -> cancelAction() }
            )
            .setOnCancelListener(
                DialogInterface.OnCancelListener { dialog -> dialog.dismiss() }
            )
            .setOnDismissListener(
                DialogInterface.OnDismissListener { dialog -> dialog.dismiss() }
            )
            .setCancelable(cancelable)
    }

    /**
     * When cancelable is true, back press or an outside tap also runs confirmAction, so callers
     * get the same outcome as tapping OK.
     */
    private fun buildOneButtonDialog(
        confirmAction: () -> Unit,
        cancelable: Boolean
    ): AlertDialog.Builder {
        return AlertDialog.Builder(
            activity,
            R.style.AppDialogStyle
        )
            .setPositiveButton(android.R.string.ok, { _, _ -> confirmAction.invoke() })
            .setOnCancelListener { _ -> confirmAction.invoke() }
            .setCancelable(cancelable)
    }

    private fun buildErrorsDialog(
        apiErrors: List<AlertModel>,
        confirmAction: () -> Unit,
        cancelable: Boolean
    ): AlertDialog.Builder {
        val errorAdapter = ApiErrorAdapter()
        errorAdapter.addItems(apiErrors)
        // Uses the activity's default dialog theme rather than AppDialogStyle. Rows get a null
        // click listener, so only OK or cancelling runs confirmAction.
        return AlertDialog.Builder(activity)
            .setPositiveButton(android.R.string.ok, { _, _ -> confirmAction.invoke() })
            .setAdapter(errorAdapter, null)
            .setOnCancelListener { _ -> confirmAction.invoke() }
            .setCancelable(cancelable)
    }

    /**
     * addItems appends the caller's elements to this adapter's own list, so later changes to the
     * caller's list do not appear. It does not notify observers, which is why buildErrorsDialog
     * fills the adapter before handing it to the builder.
     */
    class ApiErrorAdapter : BaseAdapter() {

        private val items: MutableList<AlertModel> = mutableListOf()

        override fun getItem(position: Int) = getApiError(position)

        fun getApiError(position: Int) = items[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getCount() = items.size

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val vhParentContext = parent.context
            val view: View
            val viewHolder: ErrorViewHolder
            // A row is inflated only when there is no view to recycle, and its holder is stored in
            // the tag. A recycled view's tag is cast to ErrorViewHolder, so it must come from this
            // adapter.
            if (convertView == null) {
                view = LayoutInflater.from(vhParentContext)
                    .inflate(
                        R.layout.error_list_item,
                        parent,
                        false)
                viewHolder = ErrorViewHolder(view)
                view.tag = viewHolder
            } else {
                view = convertView
                viewHolder = convertView.tag as ErrorViewHolder
            }
            viewHolder.bind(getApiError(position))
            return view
        }

        fun addItems(items: List<AlertModel>) {
            this.items.addAll(items)
        }
    }

    class ErrorViewHolder(view: View) {

        private val titleView: TextView = view.findViewById(R.id.title)
        private val messageView: TextView = view.findViewById(R.id.message)

        fun bind(apiError: AlertModel) {
            titleView.text = apiError.getTitle()
            messageView.text = apiError.getDetail()
            // An empty detail hides the message with GONE. Visibility is set on every bind because
            // a recycled row keeps its previous state.
            messageView.visibility = if (apiError.getDetail().isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
