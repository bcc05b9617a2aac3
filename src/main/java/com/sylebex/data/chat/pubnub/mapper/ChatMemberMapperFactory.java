package com.sylebex.data.chat.pubnub.mapper;

import com.sylebex.data.chat.pubnub.parsing.MessageParser;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a MessageResultMapper. It takes a MessageParser, not the FetchMessageParser that
 * MessageListMapper uses. Each get() call creates a new mapper.
 */
public final class ChatMemberMapperFactory implements d_2 {
  private final a_2<MessageParser> pubnubProvider;

  private final a_2<MessageItemMapper> messageItemMapperProvider;

  private final a_2<TimeTokenMapper> modelProvider;

  @Override
  public Object b() {
    return get();
  }

  public ChatMemberMapperFactory(
      a_2<MessageParser> pubnubProvider, a_2<MessageItemMapper> messageItemMapperProvider, a_2<TimeTokenMapper> modelProvider) {
    this.pubnubProvider = pubnubProvider;
    this.messageItemMapperProvider = messageItemMapperProvider;
    this.modelProvider = modelProvider;
  }

  public MessageResultMapper get() {
    // Arguments are evaluated left to right, so the parser is requested before the item mapper and
    // the time-token mapper.
    return newInstance(pubnubProvider.b(), messageItemMapperProvider.b(), modelProvider.b());
  }

  public static ChatMemberMapperFactory create(
      a_2<MessageParser> pubnubProvider, a_2<MessageItemMapper> messageItemMapperProvider, a_2<TimeTokenMapper> modelProvider) {
    return new ChatMemberMapperFactory(pubnubProvider, messageItemMapperProvider, modelProvider);
  }

  public static MessageResultMapper newInstance(
      MessageParser pubnub, MessageItemMapper messageItemMapper, TimeTokenMapper model) {
    return new MessageResultMapper(pubnub, messageItemMapper, model);
  }
}
