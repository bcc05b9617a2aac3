/*
 * Holds three providers and reads none of them until get(), which resolves them in the order
 * attendance list, user provider, mapper and passes them to the static newInstance. newInstance
 * hands them to the SyncAttendanceUseCase constructor in that same order. Nothing is cached, so
 * two get() calls yield two distinct use cases. create only wraps the constructor, and newInstance
 * also serves callers that already hold all three dependencies.
 */
package com.sylebex.domain.attendance;

import com.sylebex.domain.calendar.mapping.CalendarEventModelMapper;
import com.sylebex.domain.paged.ContentListContract;
import com.sylebex.domain.profile.UserProviderContract;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SyncAttendanceUseCase from the attendance list, the user provider and the mapper that
 * turns the user into an attendance. All three are resolved only when get is called.
 */
public final class SyncAttendanceUseCase_Factory implements Factory<SyncAttendanceUseCase> {
  private final Provider<ContentListContract> attendanceProvider;

  private final Provider<UserProviderContract> userProvider;

  private final Provider<CalendarEventModelMapper> mapperProvider;

  public SyncAttendanceUseCase_Factory(Provider<ContentListContract> attendanceProvider,
      Provider<UserProviderContract> userProvider, Provider<CalendarEventModelMapper> mapperProvider) {
    this.attendanceProvider = attendanceProvider;
    this.userProvider = userProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SyncAttendanceUseCase get() {
    return newInstance(attendanceProvider.get(), userProvider.get(), mapperProvider.get());
  }

  public static SyncAttendanceUseCase_Factory create(Provider<ContentListContract> attendanceProvider,
      Provider<UserProviderContract> userProvider, Provider<CalendarEventModelMapper> mapperProvider) {
    return new SyncAttendanceUseCase_Factory(attendanceProvider, userProvider, mapperProvider);
  }

  /**
   * Arguments are matched by position, not by name: the CalendarEventModelMapper from
   * mapperProvider arrives here as userToAttendanceMapper.
   */
  public static SyncAttendanceUseCase newInstance(ContentListContract attendanceProviderContract,
      UserProviderContract userProviderContract, CalendarEventModelMapper userToAttendanceMapper) {
    return new SyncAttendanceUseCase(attendanceProviderContract, userProviderContract, userToAttendanceMapper);
  }
}
