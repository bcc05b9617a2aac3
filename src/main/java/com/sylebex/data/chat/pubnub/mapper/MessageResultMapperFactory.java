/*
 * Dagger factory for MessageResultMapper, built from a MessageParser, a MessageItemMapper and a
 * TimeTokenMapper. It follows the list mapper factory but takes a MessageParser rather than a
 * FetchMessageParser, and here the parser comes first in every parameter list. get() reads each
 * provider once and forwards the values to newInstance.
 */
package com.sylebex.data.chat.pubnub.mapper;

import com.sylebex.data.chat.pubnub.parsing.MessageParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageResultMapperFactory implements Factory<MessageResultMapper> {
  private final Provider<MessageParser> pubnubProvider;

  private final Provider<MessageItemMapper> messageItemMapperProvider;

  private final Provider<TimeTokenMapper> modelProvider;

  public MessageResultMapperFactory(
      Provider<MessageParser> pubnubProvider, Provider<MessageItemMapper> messageItemMapperProvider, Provider<TimeTokenMapper> modelProvider) {
    this.pubnubProvider = pubnubProvider;
    this.messageItemMapperProvider = messageItemMapperProvider;
    this.modelProvider = modelProvider;
  }

  public MessageResultMapper get() {
    // Each call yields a fresh MessageResultMapper, since newInstance always uses new.
    return newInstance(pubnubProvider.get(), messageItemMapperProvider.get(), modelProvider.get());
  }

  public static MessageResultMapperFactory create(
      Provider<MessageParser> pubnubProvider, Provider<MessageItemMapper> messageItemMapperProvider, Provider<TimeTokenMapper> modelProvider) {
    return new MessageResultMapperFactory(pubnubProvider, messageItemMapperProvider, modelProvider);
  }

  public static MessageResultMapper newInstance(
      MessageParser pubnub, MessageItemMapper messageItemMapper, TimeTokenMapper model) {
    return new MessageResultMapper(pubnub, messageItemMapper, model);
  }
}
