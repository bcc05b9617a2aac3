/*
 * Base for dialog fragments that put a subclass-supplied view binding into an AlertDialog,
 * closable by touching outside, and that hold a New Relic trace object.
 */
package com.sylebex.core.base

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace

abstract class BaseDialogFragment : DialogFragment(), TraceFieldInterface {

  abstract var binding: ViewBinding?

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(activity)
    // The subclass must set binding before onCreateDialog runs; if it is null here, the !! throws.
    builder.setView(binding!!.root)

    val dialog = builder.create()
    dialog.setCanceledOnTouchOutside(true)
    return dialog
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clearing the binding on destroy stops the fragment from holding the dialog's views after it
    // is gone.
    binding = null
  }

  var trace: Trace? = null

  override fun _nr_setTrace(newTrace: Trace?) {
    try {
      this.trace = newTrace
    } catch (e: Exception) {
    }
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onStop() {
    super.onStop()
  }
}
