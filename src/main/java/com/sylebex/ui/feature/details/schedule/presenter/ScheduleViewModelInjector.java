/*
 * Stores an attendance topic mapper into the topicModelMapper field of a TalkScheduleFragment.
 */
package com.sylebex.ui.feature.details.schedule.presenter;

import com.sylebex.domain.topics.AttendanceTopicMapper;

public final class ScheduleViewModelInjector {
  public static void setTopicModelMapper(TalkScheduleFragment fragment, AttendanceTopicMapper topicModelMapper) {
    fragment.topicModelMapper = topicModelMapper;
  }
}
