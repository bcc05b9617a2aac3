/*
 * Dagger factory for MessageListMapper, which combines a MessageItemMapper, a FetchMessageParser
 * and a TimeTokenMapper. The three providers are stored at construction; get() pulls one value
 * from each and passes them to newInstance, whose argument order must match the MessageListMapper
 * constructor.
 */
package com.sylebex.data.chat.pubnub.mapper;

import com.sylebex.data.chat.pubnub.parsing.FetchMessageParser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MessageListMapper. Nothing is cached here, so every get() call creates a new
 * one.
 */
public final class MessageListMapperFactory implements Factory<MessageListMapper> {
  private final Provider<MessageItemMapper> messageItemMapperProvider;

  private final Provider<FetchMessageParser> pubnubProvider;

  private final Provider<TimeTokenMapper> modelProvider;

  public MessageListMapperFactory(
      Provider<MessageItemMapper> messageItemMapperProvider, Provider<FetchMessageParser> pubnubProvider, Provider<TimeTokenMapper> modelProvider) {
    this.messageItemMapperProvider = messageItemMapperProvider;
    this.pubnubProvider = pubnubProvider;
    this.modelProvider = modelProvider;
  }

  public MessageListMapper get() {
    // Java evaluates arguments left to right, so the item mapper is requested first, then the
    // parser, then the time token mapper.
    return newInstance(messageItemMapperProvider.get(), pubnubProvider.get(), modelProvider.get());
  }

  public static MessageListMapperFactory create(
      Provider<MessageItemMapper> messageItemMapperProvider, Provider<FetchMessageParser> pubnubProvider, Provider<TimeTokenMapper> modelProvider) {
    return new MessageListMapperFactory(messageItemMapperProvider, pubnubProvider, modelProvider);
  }

  /**
   * Static, so the mapper can be built from ready parts without any Provider.
   */
  public static MessageListMapper newInstance(
      MessageItemMapper messageItemMapper, FetchMessageParser pubnub, TimeTokenMapper model) {
    return new MessageListMapper(messageItemMapper, pubnub, model);
  }
}
