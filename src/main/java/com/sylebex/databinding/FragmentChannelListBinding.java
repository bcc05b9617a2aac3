/*
 * Binds the channel list screen's layout, rooted in a CoordinatorLayout, to six required child
 * views: an archived-list button, two empty-state views, the dialogs list, a new-channel button
 * and a progress bar. Only bind is offered, so the caller inflates the layout itself and hands
 * over its root. bind checks the IDs in a fixed order and stops at the first absent one, so a
 * layout missing several views reports only the earliest in that order.
 */
package com.sylebex.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sylebex.view.EmptyStateView;
import com.collision.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stfalcon.chatkit.dialogs.DialogsList;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentChannelListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView archivedListButton;

  /**
   * disabledChatView and emptyView share the EmptyStateView type and are told apart only by their
   * IDs, channelListDisabledChatView and channelListEmptyView.
   */
  @NonNull
  public final EmptyStateView disabledChatView;

  @NonNull
  public final EmptyStateView emptyView;

  @NonNull
  public final DialogsList listView;

  @NonNull
  public final FloatingActionButton newChannelButton;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentChannelListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView archivedListButton, @NonNull EmptyStateView disabledChatView,
      @NonNull EmptyStateView emptyView, @NonNull DialogsList listView,
      @NonNull FloatingActionButton newChannelButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.archivedListButton = archivedListButton;
    this.disabledChatView = disabledChatView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.newChannelButton = newChannelButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these lookups decides which ID the exception names: with both the archived
      // button and the progress bar absent, only channelListArchivedListButton is reported.
      id = R.id.channelListArchivedListButton;
      TextView archivedListButton = rootView.findViewById(id);
      if (archivedListButton == null) {
        break missingId;
      }

      id = R.id.channelListDisabledChatView;
      EmptyStateView disabledChatView = rootView.findViewById(id);
      if (disabledChatView == null) {
        break missingId;
      }

      id = R.id.channelListEmptyView;
      EmptyStateView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.channelListListView;
      DialogsList listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.channelListNewChannelButton;
      FloatingActionButton newChannelButton = rootView.findViewById(id);
      if (newChannelButton == null) {
        break missingId;
      }

      id = R.id.channelListProgressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs after every lookup, so a missing child is reported before
      // a root of the wrong type would raise ClassCastException.
      return new FragmentChannelListBinding((CoordinatorLayout) rootView, archivedListButton,
          disabledChatView, emptyView, listView, newChannelButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
