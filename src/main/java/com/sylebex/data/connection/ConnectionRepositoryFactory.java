package com.sylebex.data.connection;

import com.sylebex.data.attendance.refresh.RefreshInProgressSource;
import com.sylebex.data.connection.network.ConnectionApi;
import com.sylebex.domain.config.RemoteConfigController;

import dagger.a.d_2;

import io.realm.RealmConfiguration;

import java.util.Map;

import javax.a.a_2;

/**
 * Builds a ConnectionRepository from five dependencies, one of them a String-keyed map of
 * ConnectionConfig values. Nothing is cached, so a new repository is made on every get().
 */
public final class ConnectionRepositoryFactory implements d_2 {
  private final a_2<ConnectionApi> apiProvider;

  private final a_2<RealmConfiguration> dbProvider;

  private final a_2<Map<String, ConnectionConfig>> mapProvider;

  private final a_2<RemoteConfigController> domainProvider;

  private final a_2<RefreshInProgressSource> attendanceProvider;

  @Override
  public Object b() {
    return get();
  }

  public ConnectionRepositoryFactory(
      a_2<ConnectionApi> apiProvider,
      a_2<RealmConfiguration> dbProvider,
      a_2<Map<String, ConnectionConfig>> mapProvider,
      a_2<RemoteConfigController> domainProvider,
      a_2<RefreshInProgressSource> attendanceProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.mapProvider = mapProvider;
    this.domainProvider = domainProvider;
    this.attendanceProvider = attendanceProvider;
  }

  public ConnectionRepository get() {
    // Providers are asked left to right, in constructor order: api, db, map, domain, then
    // attendance.
    return newInstance(apiProvider.b(), dbProvider.b(), mapProvider.b(), domainProvider.b(), attendanceProvider.b());
  }

  public static ConnectionRepositoryFactory create(
      a_2<ConnectionApi> apiProvider,
      a_2<RealmConfiguration> dbProvider,
      a_2<Map<String, ConnectionConfig>> mapProvider,
      a_2<RemoteConfigController> domainProvider,
      a_2<RefreshInProgressSource> attendanceProvider) {
    return new ConnectionRepositoryFactory(apiProvider, dbProvider, mapProvider, domainProvider, attendanceProvider);
  }

  public static ConnectionRepository newInstance(ConnectionApi api, RealmConfiguration db, Map<String, ConnectionConfig> map, RemoteConfigController domain, RefreshInProgressSource attendance) {
    return new ConnectionRepository(api, db, map, domain, attendance);
  }
}
