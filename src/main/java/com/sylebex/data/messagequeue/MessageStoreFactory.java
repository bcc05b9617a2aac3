/*
 * Builds a MessageQueueDataSourceFactory from a RealmConfiguration and a PendingMediaTracker.
 * get() resolves both providers in that order and hands them to newMessageQueueDataSourceFactory,
 * which builds a new instance on each call. create only stores the providers, so nothing is
 * resolved until get() is called.
 */
package com.sylebex.data.messagequeue;

import com.sylebex.data.chat.pubnub.model.PendingMediaTracker;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class MessageStoreFactory implements Factory<MessageQueueDataSourceFactory> {
  private final Provider<RealmConfiguration> realmDatabaseProvider;

  private final Provider<PendingMediaTracker> pendingMediaTrackerProvider;

  public MessageStoreFactory(Provider<RealmConfiguration> realmDatabaseProvider,
      Provider<PendingMediaTracker> pendingMediaTrackerProvider) {
    this.realmDatabaseProvider = realmDatabaseProvider;
    this.pendingMediaTrackerProvider = pendingMediaTrackerProvider;
  }

  @Override
  public MessageQueueDataSourceFactory get() {
    return newMessageQueueDataSourceFactory(realmDatabaseProvider.get(), pendingMediaTrackerProvider.get());
  }

  public static MessageStoreFactory create(Provider<RealmConfiguration> realmDatabaseProvider,
      Provider<PendingMediaTracker> pendingMediaTrackerProvider) {
    return new MessageStoreFactory(realmDatabaseProvider, pendingMediaTrackerProvider);
  }

  public static MessageQueueDataSourceFactory newMessageQueueDataSourceFactory(
      RealmConfiguration realmDatabase, PendingMediaTracker pendingMediaTracker) {
    // Argument order mirrors the constructor, with the Realm configuration first and the media
    // tracker second.
    return new MessageQueueDataSourceFactory(realmDatabase, pendingMediaTracker);
  }
}
