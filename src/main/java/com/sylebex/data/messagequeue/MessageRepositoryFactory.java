/*
 * Creates a DiskMessageQueueRepository from a DiskProvider of MessageQueueRepository, a type
 * imported from the messagequeue2 package. Each get() resolves the DiskProvider again and wraps it
 * in a new repository through newDiskMessageQueueRepository.
 */
package com.sylebex.data.messagequeue;

import com.sylebex.data.base.DiskProvider;
import com.sylebex.data.messagequeue2.MessageQueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRepositoryFactory implements Factory<DiskMessageQueueRepository> {
  private final Provider<DiskProvider<MessageQueueRepository>> dataSourceProvider;

  public MessageRepositoryFactory(
      Provider<DiskProvider<MessageQueueRepository>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DiskMessageQueueRepository get() {
    return newDiskMessageQueueRepository(dataSourceProvider.get());
  }

  public static MessageRepositoryFactory create(
      Provider<DiskProvider<MessageQueueRepository>> dataSourceProvider) {
    return new MessageRepositoryFactory(dataSourceProvider);
  }

  public static DiskMessageQueueRepository newDiskMessageQueueRepository(
      DiskProvider<MessageQueueRepository> dataSource) {
    return new DiskMessageQueueRepository(dataSource);
  }
}
