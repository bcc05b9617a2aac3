/*
 * Binds the schedule screen's layout to its app bar, tab layout, view pager, swipe-refresh
 * container, empty state and three StageView children. bind resolves eight children by ID in a
 * fixed order and builds the holder only when all are present; otherwise it throws naming the
 * first absent ID. The root doubles as the coordinatorLayout field, so one CoordinatorLayout
 * instance is reachable through both getRoot and that field.
 */
package com.sylebex.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.sylebex.ui.common.view.StageView;
import com.sylebex.view.EmptyStateView;
import com.sylebex.view.PrimaryNonSensibleSwipeRefreshLayout;
import com.collision.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyStateView emptyView;

  /**
   * Holds the same object as rootView; bind passes the cast root for both parameters, so there is
   * no separate lookup for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The three StageView fields share one type and differ only by ID, so a layout that swapped
   * meetingsStageView, myScheduleStageView and recommendedForMeStageView would still bind without
   * error.
   */
  @NonNull
  public final StageView meetingsStageView;

  @NonNull
  public final StageView myScheduleStageView;

  @NonNull
  public final StageView recommendedForMeStageView;

  @NonNull
  public final PrimaryNonSensibleSwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentScheduleBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull EmptyStateView emptyView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull StageView meetingsStageView, @NonNull StageView myScheduleStageView,
      @NonNull StageView recommendedForMeStageView,
      @NonNull PrimaryNonSensibleSwipeRefreshLayout swipeToRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.coordinatorLayout = coordinatorLayout;
    this.meetingsStageView = meetingsStageView;
    this.myScheduleStageView = myScheduleStageView;
    this.recommendedForMeStageView = recommendedForMeStageView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The field is named appBar but the ID is appbar; renaming either side means changing this
      // lookup.
      id = R.id.appbar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyStateView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast sits after the appbar and emptyView checks, so a layout missing either of those
      // reports the missing ID rather than failing with ClassCastException on a
      // non-CoordinatorLayout root.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.meetingsStageView;
      StageView meetingsStageView = rootView.findViewById(id);
      if (meetingsStageView == null) {
        break missingId;
      }

      id = R.id.myScheduleStageView;
      StageView myScheduleStageView = rootView.findViewById(id);
      if (myScheduleStageView == null) {
        break missingId;
      }

      id = R.id.recommendedForMeStageView;
      StageView recommendedForMeStageView = rootView.findViewById(id);
      if (recommendedForMeStageView == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      // The variable takes the app's PrimaryNonSensibleSwipeRefreshLayout type, so the view with
      // this ID must be of that class or a subclass, or the assignment throws ClassCastException.
      PrimaryNonSensibleSwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // coordinatorLayout appears twice because it fills both rootView and the coordinatorLayout
      // field.
      return new FragmentScheduleBinding(coordinatorLayout, appBar, emptyView, coordinatorLayout,
          meetingsStageView, myScheduleStageView, recommendedForMeStageView, swipeToRefreshLayout,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
