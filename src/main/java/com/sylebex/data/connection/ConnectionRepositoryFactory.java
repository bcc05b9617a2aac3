/*
 * Dagger factory for ConnectionRepository, which needs five parts: the connection network API, a
 * Realm configuration, a map from String keys to ConnectionConfig, the remote config controller
 * and the attendance refresh-in-progress source. The constructor stores one Provider per part;
 * get() requests each once, in parameter order, and hands the values to newInstance, which calls
 * the ConnectionRepository constructor in the same order.
 */
package com.sylebex.data.connection;

import com.sylebex.data.attendance.refresh.RefreshInProgressSource;
import com.sylebex.data.connection.network.ConnectionApi;
import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import java.util.Map;

import javax.inject.Provider;

public final class ConnectionRepositoryFactory implements Factory<ConnectionRepository> {
  private final Provider<ConnectionApi> apiProvider;

  private final Provider<RealmConfiguration> dbProvider;

  /**
   * This factory never reads or fills the map; its keys and ConnectionConfig values come entirely
   * from the injected provider.
   */
  private final Provider<Map<String, ConnectionConfig>> mapProvider;

  private final Provider<RemoteConfigController> domainProvider;

  private final Provider<RefreshInProgressSource> attendanceProvider;

  public ConnectionRepositoryFactory(
      Provider<ConnectionApi> apiProvider,
      Provider<RealmConfiguration> dbProvider,
      Provider<Map<String, ConnectionConfig>> mapProvider,
      Provider<RemoteConfigController> domainProvider,
      Provider<RefreshInProgressSource> attendanceProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.mapProvider = mapProvider;
    this.domainProvider = domainProvider;
    this.attendanceProvider = attendanceProvider;
  }

  public ConnectionRepository get() {
    return newInstance(apiProvider.get(), dbProvider.get(), mapProvider.get(), domainProvider.get(), attendanceProvider.get());
  }

  public static ConnectionRepositoryFactory create(
      Provider<ConnectionApi> apiProvider,
      Provider<RealmConfiguration> dbProvider,
      Provider<Map<String, ConnectionConfig>> mapProvider,
      Provider<RemoteConfigController> domainProvider,
      Provider<RefreshInProgressSource> attendanceProvider) {
    return new ConnectionRepositoryFactory(apiProvider, dbProvider, mapProvider, domainProvider, attendanceProvider);
  }

  /**
   * Static, so a ConnectionRepository can be built from ready values without Providers; each call
   * makes a new one.
   */
  public static ConnectionRepository newInstance(ConnectionApi api, RealmConfiguration db, Map<String, ConnectionConfig> map, RemoteConfigController domain, RefreshInProgressSource attendance) {
    return new ConnectionRepository(api, db, map, domain, attendance);
  }
}
