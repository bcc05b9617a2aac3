/*
 * Binds one theme row: an icon glyph, a title and a nested flexbox list of topic checkboxes. bind
 * builds a fresh nested adapter for the theme's topics, and bindTracker then subscribes the shared
 * tracker to that adapter's clicks. bindTracker must therefore follow bind, because before bind
 * the lateinit adapter is unset and reading it throws. Each holder keeps at most one live tracker
 * subscription.
 */
package com.sylebex.ui.feature.onboarding.themes

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.themeview.ConferenceTopicUiModel
import com.sylebex.core.models.themeview.ContentThemeUiModel
import com.collision.R
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class ThemeViewHolder(view: View)
    : BaseViewHolder<ContentThemeUiModel>(view), SelectionBindable {

    private val iconView = itemView.findViewById(R.id.icon) as TextView

    private lateinit var simpleAdapter: DelegateAdapter<ConferenceTopicUiModel>

    private val recyclerView = itemView.findViewById(R.id.recyclerView) as RecyclerView
    private val titleView = itemView.findViewById(R.id.title) as TextView

    /**
     * Starts already disposed, so the first bindTracker can dispose it with no null check.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun bind(data: ContentThemeUiModel) {
        iconView.text = data.iconCharacter
        titleView.text = data.name
        setupAdapter(data)
    }

    private fun setupAdapter(item: ContentThemeUiModel) {
        // Each bind replaces the adapter. Any earlier subscription keeps watching the old adapter
        // until bindTracker subscribes again.
        simpleAdapter = DelegateAdapter(CheckboxSubitemDelegate())
        simpleAdapter.setItems(item.conferenceTopics)
        simpleAdapter.refresh()
        val context = itemView.context
        val layoutManager = FlexboxLayoutManager(context)
        // Row direction with FLEX_START places the checkboxes from the start edge, and FLEX_END
        // aligns them to the bottom of each line.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_END
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = simpleAdapter
        recyclerView.setHasFixedSize(true)
    }

    override fun bindTracker(tracker: SelectionTracker) {
        // Disposing first stops clicks from a previously bound adapter from still changing the
        // shared count once this holder is rebound.
        disposable.dispose()
        disposable = tracker.trackAdapter(simpleAdapter)
    }
}
