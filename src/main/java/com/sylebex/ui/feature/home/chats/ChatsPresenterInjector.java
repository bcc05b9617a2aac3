/*
 * Static setters giving ChatsHolder an AttendanceChannelAssigner and a ChannelRouter. Each writes
 * one field directly, so those fields must stay visible to this package.
 */
package com.sylebex.ui.feature.home.chats;

import com.sylebex.features.chat.channels2.AttendanceChannelAssigner;
import com.sylebex.ui.feature.home.chats.di.ChannelRouter;

public final class ChatsPresenterInjector {
  public static void injectPresenterSource(ChatsHolder instance,
      AttendanceChannelAssigner attendanceChannelAssigner) {
    instance.createChannelFromAttendanceIdsUseCase = attendanceChannelAssigner;
  }

  public static void injectPresenterDependency(ChatsHolder instance,
      ChannelRouter channelRouter) {
    instance.router = channelRouter;
  }
}
