/*
 * Static setters that wire a BasePresenter for any ProgressView type with a JobInfoLoader, a
 * ProgressTicker and an InitDataProgressTracker. Each setter stores its argument in a field whose
 * name differs from the type: observeJobInfoUseCase, getProgressAnimationItemUseCase and
 * getInitDataProgressUseCase.
 */
package com.sylebex.ui.feature.injectors;

import com.sylebex.features.background.runner.JobInfoLoader;
import com.sylebex.features.feed.summary.InitDataProgressTracker;
import com.sylebex.ui.feature.progress.loader.ProgressTicker;
import com.sylebex.ui.feature.progress.view.ProgressView;

public final class TypedInjector<T extends ProgressView> {
  public static <T extends ProgressView> void setJobInfoLoader(BasePresenter<T> instance,
      JobInfoLoader jobInfoLoader) {
    instance.observeJobInfoUseCase = jobInfoLoader;
  }

  public static <T extends ProgressView> void setProgressTicker(BasePresenter<T> instance,
      ProgressTicker progressTicker) {
    instance.getProgressAnimationItemUseCase = progressTicker;
  }

  public static <T extends ProgressView> void setInitDataProgressTracker(BasePresenter<T> instance,
      InitDataProgressTracker initDataProgressTracker) {
    instance.getInitDataProgressUseCase = initDataProgressTracker;
  }
}
