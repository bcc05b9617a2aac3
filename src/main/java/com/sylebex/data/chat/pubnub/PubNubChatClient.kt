/*
 * Owns at most one PubNub client and publishes it through a replaying relay, where an empty
 * Optional means there is no client. submit tears down any previous client, builds a new one from
 * the factory's configuration, attaches the shared listener and then emits it. disconnect tears
 * the client down and emits empty. connect and isConnected read that relay, so late subscribers
 * still get the current state. Incoming messages are parsed as channel group events, and each
 * added channel id is emitted as TypingStarted through fetchUser.
 */
package com.sylebex.data.chat.pubnub

import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.presence.TypingEvent
import com.sylebex.core.models.chat.ChatToken
import com.sylebex.data.chat.contract.ChatAccountSource
import com.sylebex.data.chat.contract.ChatConnection
import com.sylebex.data.chat.pubnub.model2.ChannelGroupEvent
import com.sylebex.data.chat.pubnub.model2.ChannelGroupOperation
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

/**
 * Handles PubNub initialization and reinitialization process.
 *
 * @property configFactory instance of [PubNubConfigFactory], represents a places which creates `PubNub` configuration
 */
class PubNubChatClient(
  private val configFactory: PubNubConfigFactory,
  private val gson: Gson,
) : ChatConnection<PubNub>, ChatAccountSource<PubNub> {

  /**
   * Set by submit and cleared by disconnect; a new submit tears down the previous value before
   * replacing it.
   */
  private var client: PubNub? = null

  /**
   * Replays its last value to new subscribers, and has no value until the first submit or
   * disconnect.
   */
  private val clientRelay = BehaviorRelay.create<Optional<PubNub>>()

  /**
   * Keeps no history, so fetchUser subscribers only get events that arrive after they subscribe.
   */
  private val channelStatusRelay = PublishRelay.create<TypingEvent>()

  /**
   * Subscribe callback handling messages received from PubNub service.
   * Unknown actions are logged.
   */
  private val listener = object : EmptySubscribeCallback() {

    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
      handleMessage(pnMessageResult.message)
    }

    private fun handleMessage(message: JsonElement) {
      // fromJson yields null for a JSON null message, which the next check skips.
      val event = gson.fromJson(message, ChannelGroupEvent::class.java)
      if (event != null) {
        when (event.action) {
          // An Add event with channel ids a and b emits TypingStarted(a), then TypingStarted(b);
          // any other action is only logged.
          ChannelGroupOperation.Add -> event.channelIds.forEach { channelId ->
            channelStatusRelay.accept(TypingEvent.TypingStarted(channelId))
          }
          else -> Timber.d("Unknown action: ${event.action}")
        }
      }
    }
  }

  /**
   * The body runs on each subscription, not when submit is called.
   */
  override fun submit(chatToken: ChatToken): Completable {
    return Completable.create(
        CompletableOnSubscribe { emitter ->
          Timber.d("Start initializing PubNub client")
          val accessToken = chatToken.accessToken
          // A missing token fails before any client work, but doOnError below still calls
          // disconnect, so an existing client is torn down and empty is emitted.
          if (accessToken == null) {
            emitter.onError(Throwable("accessToken for chat provided is not provided!"))
            return@CompletableOnSubscribe
          }
          // Removes the listener first so the old client's events stop reaching
          // channelStatusRelay.
          client?.apply {
            removeListener(listener)
            disconnect()
            unsubscribeAll()
          }
          // A null identity becomes an empty string.
          val configuration = configFactory.createConfiguration(chatToken.identity.orEmpty(), accessToken)
          client = PubNub(configuration)
          // Removing before adding keeps the listener registered only once.
          replaceListener(client!!)
          // Emitted only after the listener is attached, so connect subscribers receive a client
          // that already routes messages.
          client?.let { clientRelay.accept(Optional.of(it)) }
          emitter.onComplete()
        },
    ).doOnComplete(ClientInitializedLogger)
        .doOnError(
            object : Consumer<Throwable> {
              override fun accept(t: Throwable) {
                // Every error leaves no client, so isConnected reports false.
                disconnect()
                Timber.e(t, "Cannot create client")
              }
            },
        )
  }

  override fun isConnected(): Observable<Boolean> {
    // Returns true while a client is held, and false after disconnect or a failed submit.
    return clientRelay.map(ClientPresenceMapper)
  }

  override fun disconnect() {
    client?.apply {
      removeListener(listener)
      disconnect()
      unsubscribeAll()
    }
    client = null
    // Emitted even when there was no client, so isConnected always reports false afterward.
    clientRelay.accept(Optional.empty())
  }

  override fun connect(): Observable<PubNub> {
    // Drops empty values, so subscribers receive each new client and wait while disconnected.
    return clientRelay.filter(ClientPresencePredicate)
        .map(ClientExtractor)
  }

  override fun fetchUser(): Observable<TypingEvent> {
    // hide() stops callers from casting back to the relay; both subscription and delivery run on
    // the io scheduler.
    return channelStatusRelay.hide().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
  }

  private fun replaceListener(pubNub: PubNub) {
    pubNub.removeListener(listener)
    pubNub.addListener(listener)
  }

  /**
   * Passes only events where [Optional] contains non-empty instance of [PubNub]
   */
  private object ClientPresencePredicate : Predicate<Optional<PubNub>> {
    override fun test(input: Optional<PubNub>): Boolean = input.hasValue()
  }

  /**
   * Extracts only the instance of [PubNub] object from given [Optional]
   */
  private object ClientExtractor : Function<Optional<PubNub>, PubNub> {
    /**
     * The non-null assertion relies on ClientPresencePredicate filtering first in connect.
     */
    override fun apply(t: Optional<PubNub>): PubNub = t.value!!
  }

  /**
   * Logger event to be invoked when client is initialized.
   */
  private object ClientInitializedLogger : Action {
    override fun run() = Timber.d("PubNub client initialized")
  }

  /**
   * Maps any events to boolean values containing [Optional.isPresent] results.
   */
  private object ClientPresenceMapper : Function<Optional<PubNub>, Boolean> {
    override fun apply(t: Optional<PubNub>): Boolean = t.hasValue()
  }
}
