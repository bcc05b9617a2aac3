/*
 * Assembles a PubNubChatRepository from nine collaborators: a PubNub connection and account
 * source, four mappers, a ChatMessage event factory, a receipt factory and Gson. Each collaborator
 * arrives as a Provider. The constructor only stores the providers, and nothing is resolved until
 * get() or create() runs. create() then calls get() on every provider in the declared order and
 * passes the results to newInstance, so each get() produces a new repository. createProvider and
 * newInstance are static entry points for callers that hold providers or ready-built objects.
 */
package com.sylebex.data.chat.pubnub;

import com.sylebex.data.chat.PubNubEventFactory;
import com.sylebex.data.chat.contract.ChatAccountSource;
import com.sylebex.data.chat.contract.ChatConnection;
import com.sylebex.data.chat.pubnub.mapper.ActionHistoryMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageActionMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageListMapper;
import com.sylebex.data.chat.pubnub.mapper.MessageResultMapper;
import com.sylebex.data.chat.pubnub.model.ChatMessage;
import com.google.gson.Gson;
import com.pubnub.api.PubNub;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builder provides PubNubChatRepository with its dependencies.
 */
public final class PubNubChatFactory implements Factory<PubNubChatRepository> {

    /**
     * The connection and the account source are both typed to PubNub, so only PubNub-backed
     * implementations can be bound here.
     */
    private final Provider<ChatConnection<PubNub>> connection;

    private final Provider<ChatAccountSource<PubNub>> accountSource;

    private final Provider<MessageListMapper> messageListMapper;

    private final Provider<ActionHistoryMapper> actionHistoryMapper;

    private final Provider<MessageResultMapper> messageResultMapper;

    private final Provider<PubNubEventFactory<ChatMessage>> eventFactory;

    private final Provider<MessageActionMapper> messageActionMapper;

    /**
     * Declared as ReceiptFactory rather than DefaultReceiptFactory, so the repository receives
     * whatever the graph binds to ReceiptFactory.
     */
    private final Provider<ReceiptFactory> receiptFactory;

    private final Provider<Gson> gson;


    @Override public PubNubChatRepository get() {
        return create ();
    }

    /**
     * Stores the providers without calling them, so building the factory triggers no dependency
     * creation.
     */
    public PubNubChatFactory (final Provider<ChatConnection<PubNub>> connection,
                              final Provider<ChatAccountSource<PubNub>> accountSource,
                              final Provider<MessageListMapper> messageListMapper,
                              final Provider<ActionHistoryMapper> actionHistoryMapper,
                              final Provider<MessageResultMapper> messageResultMapper,
                              final Provider<PubNubEventFactory<ChatMessage>> eventFactory,
                              final Provider<MessageActionMapper> messageActionMapper,
                              final Provider<ReceiptFactory> receiptFactory,
                              final Provider<Gson> gson) {
        this.connection = connection;
        this.accountSource = accountSource;
        this.messageListMapper = messageListMapper;
        this.actionHistoryMapper = actionHistoryMapper;
        this.messageResultMapper = messageResultMapper;
        this.eventFactory = eventFactory;
        this.messageActionMapper = messageActionMapper;
        this.receiptFactory = receiptFactory;
        this.gson = gson;
    }

    public PubNubChatRepository create() {
        // The providers are queried in parameter order on each call. If any get() throws, no
        // repository is built and the exception propagates to the caller.
        return newInstance (
                this.connection.get(),
                this.accountSource.get(),
                this.messageListMapper.get(),
                this.actionHistoryMapper.get(),
                this.messageResultMapper.get(),
                this.eventFactory.get(),
                this.messageActionMapper.get(),
                this.receiptFactory.get(),
                this.gson.get());
    }
    /**
     * Creates a new factory on each call, unlike the no-argument factories that return a shared
     * Holder instance.
     */
    public static PubNubChatFactory createProvider (
            final Provider<ChatConnection<PubNub>> connection,
            final Provider<ChatAccountSource<PubNub>> accountSource,
            final Provider<MessageListMapper> messageListMapper,
            final Provider<ActionHistoryMapper> actionHistoryMapper,
            final Provider<MessageResultMapper> messageResultMapper,
            final Provider<PubNubEventFactory<ChatMessage>> eventFactory,
            final Provider<MessageActionMapper> messageActionMapper,
            final Provider<ReceiptFactory> receiptFactory,
            final Provider<Gson> gson) {
        return new PubNubChatFactory (connection, accountSource, messageListMapper, actionHistoryMapper, messageResultMapper, eventFactory, messageActionMapper, receiptFactory, gson);
    }

    /**
     * Direct construction path that passes the nine objects straight to the PubNubChatRepository
     * constructor in the same order, with no provider indirection.
     */
    public static PubNubChatRepository newInstance (
            final ChatConnection<PubNub> connection,
            final ChatAccountSource<PubNub> accountSource,
            final MessageListMapper messageListMapper,
            final ActionHistoryMapper actionHistoryMapper,
            final MessageResultMapper messageResultMapper,
            final PubNubEventFactory<ChatMessage> eventFactory,
            final MessageActionMapper messageActionMapper,
            final ReceiptFactory receiptFactory,
            final Gson gson) {
        return new PubNubChatRepository (connection, accountSource, messageListMapper, actionHistoryMapper, messageResultMapper, eventFactory, messageActionMapper, receiptFactory, gson);
    }
}
