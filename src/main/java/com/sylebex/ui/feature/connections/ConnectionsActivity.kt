/*
 * Hosts the pending connections list by adding a PendingConnectionsFragment into R.id.container
 * through the injected FragmentManager. That lateinit field must already be injected when onCreate
 * runs, or reading it throws. The activity also supplies its screen title from a string resource.
 * It shows or hides the progress bar as progress status events arrive.
 */
package com.sylebex.ui.feature.connections

import nucleus5.presenter.Presenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.FragmentManager
import com.sylebex.ResourceIds
import com.sylebex.data.store.ProgressStatus
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.connections.injection.PendingConnectionsFragment
import com.collision.R
import javax.inject.Inject

/**
 * Activity displaying the UI for my connections.
 */
class ConnectionsActivity : BaseActivity<Presenter<Any>>() {

    companion object {
        fun createIntent(context: Context?) = Intent(context, ConnectionsActivity::class.java)
    }

    @Inject lateinit var fragmentManager: FragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)

        // A null bundle means first creation; after recreation the FragmentManager restores the
        // fragment itself, so adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                .add(R.id.container, PendingConnectionsFragment.newInstance(), "MyConnectionsActivity")
                    .commit()
        }
    }

    override val screenName: String get() {
        return getString(R.string.activity_connections)
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun handleActionEvent(status: ProgressStatus) {
        // Only IN_PROGRESS shows the bar; every other status uses GONE, so the hidden bar takes no
        // layout space.
        findViewById<ProgressBar>(ResourceIds.ViewIds.progressBar).visibility = if (status == ProgressStatus.IN_PROGRESS) View.VISIBLE else View.GONE
    }

}
