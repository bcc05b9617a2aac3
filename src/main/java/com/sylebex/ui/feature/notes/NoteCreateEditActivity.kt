/*
 * Hosts the note create/edit screen in a single fragment container. createIntent puts the
 * attendance and note ids into extras only when they are non-null, and onCreate reads them back
 * and passes them to NoteCreateEditFragment.newInstance. The fragment is added only on a fresh
 * start, because after recreation the fragment manager restores the existing one and a second add
 * would stack a duplicate.
 */
package com.sylebex.ui.feature.notes

import nucleus5.presenter.Presenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R

class NoteCreateEditActivity : BaseActivity<Presenter<Any>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.container,
                    NoteCreateEditFragment.newInstance(
                        intent.getStringExtra("attendance_id"),
                        intent.getStringExtra("note_id")
                    ),
                    "NoteCreateEditFragment"
                )
            }.commit()
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override val screenName: String get() {
        return getString(R.string.activity_notes)
    }

    companion object IntentFactory {
        fun createIntent(
            context: Context,
            attendanceId: String?,
            noteId: String?
        ): Intent {
            val intent = Intent(context, NoteCreateEditActivity::class.java)

            // A null id is simply left out, so getStringExtra returns null on the other side and
            // the fragment stores no argument for it.
            attendanceId?.let {
                intent.putExtra("attendance_id", attendanceId)
            }

            noteId?.let {
                intent.putExtra("note_id", noteId)
            }

            return intent
        }
    }
}
