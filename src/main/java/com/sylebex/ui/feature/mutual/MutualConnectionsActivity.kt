/*
 * Hosts a single fragment listing the mutual connections of one attendance, identified by an id
 * passed as an intent extra. Callers build the intent with createIntent, and onCreate reads the
 * extra back to create the fragment. Progress events show or hide the layout's progress bar.
 */
package com.sylebex.ui.feature.mutual

import nucleus5.presenter.Presenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.sylebex.data.store.ProgressStatus
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R

class MutualConnectionsActivity : BaseActivity<Presenter<Any>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and replacing it would throw that one away for a fresh
        // instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MutualConnectionsFragment.newInstance(intent.getStringExtra(KEY_ID)!!), FRAGMENT_TAG)
                    .commit()
        }
    }

    companion object {
        private const val KEY_ID = "id"
        private const val FRAGMENT_TAG = "MutualConnectionsFragment"
        /**
         * Callers must use this so the id is stored under KEY_ID, because onCreate reads that key
         * with a non-null assertion and fails when the extra is absent.
         */
        fun createIntent(context: Context, attendanceId: String): Intent {
            val intent = Intent(context, MutualConnectionsActivity::class.java)
            intent.putExtra(KEY_ID, attendanceId)
            return intent
        }
    }

    override val screenName: String get() = getString(R.string.activity_mutual_connections)

    override fun handleActionEvent(status: ProgressStatus) {
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        // Only IN_PROGRESS shows the bar. Every other status hides it with GONE, so it takes no
        // layout space.
        progress.visibility = if (status != null && status == ProgressStatus.IN_PROGRESS) View.VISIBLE else View.GONE
    }

    override fun injectComponent(activityComponent: ActivityComponent) = activityComponent.inject(this)

}
