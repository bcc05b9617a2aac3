/*
 * Supplies ScheduleTrackRepository to Dagger. Its single dependency is a DataSourceFactory typed
 * over ScheduleTrackRemoteDataSource and ScheduleTrackDataSource. That dependency is held as a
 * provider, resolved on each get(), and passed to newInstance to construct the repository.
 */
package com.sylebex.data.schedule.track;

import com.sylebex.data.schedule.track.repository.ScheduleTrackDataSource;
import com.sylebex.data.schedule.track.repository.ScheduleTrackRemoteDataSource;
import com.sylebex.data.base.DataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleTrackUseCaseFactory implements Factory<ScheduleTrackRepository> {
  private final Provider<DataSourceFactory<ScheduleTrackRemoteDataSource, ScheduleTrackDataSource>> sourceProvider;
  
  public ScheduleTrackUseCaseFactory(Provider<DataSourceFactory<ScheduleTrackRemoteDataSource, ScheduleTrackDataSource>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }
  
  public ScheduleTrackRepository createUseCase() {
    return newInstance(this.sourceProvider.get());
  }
  
  public static ScheduleTrackUseCaseFactory create(Provider<DataSourceFactory<ScheduleTrackRemoteDataSource, ScheduleTrackDataSource>> sourceProvider) {
    return new ScheduleTrackUseCaseFactory(sourceProvider);
  }
  
  /**
   * The argument must be exactly DataSourceFactory<ScheduleTrackRemoteDataSource,
   * ScheduleTrackDataSource>; Java generics are invariant, so a DataSourceFactory over other types
   * is rejected at compile time.
   */
  public static ScheduleTrackRepository newInstance(DataSourceFactory<ScheduleTrackRemoteDataSource, ScheduleTrackDataSource> source) {
    return new ScheduleTrackRepository(source);
  }
  
  @Override
  public ScheduleTrackRepository get() {
    return createUseCase();
	}
}
