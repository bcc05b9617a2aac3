/*
 * Binds an already inflated recommendations layout by finding five child views under a
 * CoordinatorLayout root and keeping them in final fields. The constructor is private, so bind is
 * the only way to build an instance. bind either returns a binding with every field found or
 * throws, so a returned binding never holds a null view.
 */
package com.sylebex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.sylebex.view.SurveyBannerView;
import com.collision.R;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RecommendationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SurveyBannerView surveyBanner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private RecommendationsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button retryButton,
      @NonNull ProgressBar progressBar, @NonNull SurveyBannerView surveyBanner,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.progressBar = progressBar;
    this.surveyBanner = surveyBanner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the resource that
    // was not found, which the code after the block turns into the error message.
    missingId: {
      id = R.id.buttonRetryDownloadRecommendations;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.surveyBanner;
      SurveyBannerView surveyBanner = rootView.findViewById(id);
      if (surveyBanner == null) {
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

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new RecommendationsBinding((CoordinatorLayout) rootView, retryButton, progressBar,
          surveyBanner, tabLayout, viewPager);
    }
    // getResourceName gives the full package:type/entry form, so a missing progress bar is
    // reported by its qualified id name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
