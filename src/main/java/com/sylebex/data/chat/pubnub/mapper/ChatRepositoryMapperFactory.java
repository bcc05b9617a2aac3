package com.sylebex.data.chat.pubnub.mapper;

import com.sylebex.data.chat.pubnub.parsing.FetchMessageParser;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a MessageListMapper. Nothing is cached here, so every get() or b() call creates a new
 * one.
 */
public final class ChatRepositoryMapperFactory implements d_2 {
  private final a_2<MessageItemMapper> messageItemMapperProvider;

  private final a_2<FetchMessageParser> pubnubProvider;

  private final a_2<TimeTokenMapper> modelProvider;

  @Override
  public Object b() {
    return get();
  }

  public ChatRepositoryMapperFactory(
      a_2<MessageItemMapper> messageItemMapperProvider, a_2<FetchMessageParser> pubnubProvider, a_2<TimeTokenMapper> modelProvider) {
    this.messageItemMapperProvider = messageItemMapperProvider;
    this.pubnubProvider = pubnubProvider;
    this.modelProvider = modelProvider;
  }

  public MessageListMapper get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // item mapper, then FetchMessageParser, then time-token mapper.
    return newInstance(messageItemMapperProvider.b(), pubnubProvider.b(), modelProvider.b());
  }

  public static ChatRepositoryMapperFactory create(
      a_2<MessageItemMapper> messageItemMapperProvider, a_2<FetchMessageParser> pubnubProvider, a_2<TimeTokenMapper> modelProvider) {
    return new ChatRepositoryMapperFactory(messageItemMapperProvider, pubnubProvider, modelProvider);
  }

  public static MessageListMapper newInstance(
      MessageItemMapper messageItemMapper, FetchMessageParser pubnub, TimeTokenMapper model) {
    return new MessageListMapper(messageItemMapper, pubnub, model);
  }
}
