/*
 * Static setters that give a UserProfilePresenter a calendar event model mapper, profile and
 * social connection collaborators, and two user use cases. Each one is a single unchecked field
 * write with no ordering constraints between calls.
 */
package com.sylebex.ui.feature.attendeeprofile;

import com.sylebex.domain.calendar.mapping.CalendarEventModelMapper;
import com.sylebex.domain.user.GetUserSingleUseCase;
import com.sylebex.domain.user.GetUserUseCase;
import com.sylebex.features.login.ProfileRepository;
import com.sylebex.features.login.SocialConnectionInteractor;

public final class ViewModelInjector {
  public static void injectUserToAttendanceMapper(UserProfilePresenter component,
      CalendarEventModelMapper userToAttendanceMapper) {
    component.userToAttendanceMapper = userToAttendanceMapper;
  }

  public static void injectSocialNetworkController(UserProfilePresenter component,
      ProfileRepository socialNetworkController) {
    component.socialNetworkController = socialNetworkController;
  }

  public static void injectSocialNetworksConnectController(UserProfilePresenter component,
      SocialConnectionInteractor socialNetworksConnectController) {
    component.socialNetworksConnectController = socialNetworksConnectController;
  }

  /**
   * GetUserSingleUseCase and the GetUserUseCase set below are separate types held in separate
   * fields. Injecting one leaves the other untouched.
   */
  public static void injectRefreshUserUsecase(UserProfilePresenter component,
      GetUserSingleUseCase refreshUserUsecase) {
    component.refreshUserUsecase = refreshUserUsecase;
  }

  public static void injectUserUseCase(UserProfilePresenter component, GetUserUseCase userUseCase) {
    component.getUserUseCase = userUseCase;
  }
}
