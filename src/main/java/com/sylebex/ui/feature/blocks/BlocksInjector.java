/*
 * Static setters that give a BlocksPresenter its settings and profile navigation, the chat block
 * repository and a loader for blocked attendances. Each method writes one field independently,
 * stores null as given and overwrites on a repeated call.
 */
package com.sylebex.ui.feature.blocks;

import com.sylebex.data.chatblock.ChatBlockRepository;
import com.sylebex.features.chatblock.data.AttendanceChatBlockLoader;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.settings.navigation.SettingsNavigation;

public final class BlocksInjector {
  public static void injectSettingsRouter(BlocksPresenter component,
      SettingsNavigation settingsRouter) {
    component.settingsRouter = settingsRouter;
  }

  /**
   * FragmentInjector and DetailsInjector inject the same ProfileNavigator type into their
   * presenters.
   */
  public static void injectProfileRouter(BlocksPresenter component, ProfileNavigator profileRouter) {
    component.profileRouter = profileRouter;
  }

  public static void injectChatBlockRepo(BlocksPresenter component,
      ChatBlockRepository chatBlockProviderContract) {
    component.chatBlockProviderContract = chatBlockProviderContract;
  }

  public static void injectBlockBinding(BlocksPresenter component,
      AttendanceChatBlockLoader getAllBlockAttendancesUseCase) {
    component.getAllBlockAttendancesUseCase = getAllBlockAttendancesUseCase;
  }
}
