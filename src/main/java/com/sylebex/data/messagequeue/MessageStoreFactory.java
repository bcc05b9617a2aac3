package com.sylebex.data.messagequeue;

import com.sylebex.data.chat.pubnub.model.PendingMediaTracker;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Combines the database handle with a PendingMediaTracker into a new MessageQueueDataSourceFactory
 * per get().
 */
public final class MessageStoreFactory implements Factory<MessageQueueDataSourceFactory> {
  private final Provider<RealmConfiguration> realmDatabaseProvider;

  private final Provider<PendingMediaTracker> pubNubClientProvider;

  public MessageStoreFactory(Provider<RealmConfiguration> realmDatabaseProvider,
      Provider<PendingMediaTracker> pubNubClientProvider) {
    this.realmDatabaseProvider = realmDatabaseProvider;
    this.pubNubClientProvider = pubNubClientProvider;
  }

  @Override
  public MessageQueueDataSourceFactory get() {
    // The injected binding is chosen by the declared type, PendingMediaTracker, not by the field
    // name. The handle is resolved first, then the tracker.
    return newMessageQueueDataSourceFactory(realmDatabaseProvider.get(), pubNubClientProvider.get());
  }

  public static MessageStoreFactory create(Provider<RealmConfiguration> realmDatabaseProvider,
      Provider<PendingMediaTracker> pubNubClientProvider) {
    return new MessageStoreFactory(realmDatabaseProvider, pubNubClientProvider);
  }

  public static MessageQueueDataSourceFactory newMessageQueueDataSourceFactory(
      RealmConfiguration realmDatabase, PendingMediaTracker pubNubClient) {
    return new MessageQueueDataSourceFactory(realmDatabase, pubNubClient);
  }
}
