/*
 * Static setters that hand a SimilarAttendancesPresenter a fetch use case, two attendance
 * providers and a profile navigator. Each method writes a single field, without checks and without
 * depending on any other call.
 */
package com.sylebex.ui.feature.similarattendances;

import com.sylebex.domain.paged.ContentListContract;
import com.sylebex.domain.similar.SimilarAttendanceProvider;
import com.sylebex.domain.similar.fetch.FetchSimilarAttendancesUseCase;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;

public final class DetailsInjector {
  public static void injectDetailsRepo(SimilarAttendancesPresenter component,
      FetchSimilarAttendancesUseCase observeSimilarAttendanceUseCase) {
    component.observeSimilarAttendanceUseCase = observeSimilarAttendanceUseCase;
  }

  /**
   * FragmentInjector places the same ContentListContract type into AttendancePresenter's
   * attendanceProviderContract.
   */
  public static void injectAttendanceProviderContract(SimilarAttendancesPresenter component,
      ContentListContract attendanceProviderContract) {
    component.attendanceProviderContract = attendanceProviderContract;
  }

  public static void injectSimilarAttendanceProvider(SimilarAttendancesPresenter component,
      SimilarAttendanceProvider similarAttendanceProviderContract) {
    component.similarAttendanceProviderContract = similarAttendanceProviderContract;
  }

  public static void injectDetailsViewModel(SimilarAttendancesPresenter component,
      ProfileNavigator profileRouter) {
    component.profileRouter = profileRouter;
  }
}
