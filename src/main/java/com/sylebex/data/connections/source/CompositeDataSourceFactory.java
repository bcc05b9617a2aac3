/*
 * Assembles ApolloConnectionRequestSource objects from an ApolloRemoteService, an EventListMapper
 * and an EventMapper, each fetched from its own provider. provide resolves all three providers on
 * every call, left to right, and hands them to newInstance. newInstance passes them to the
 * constructor in the same order. Nothing is kept between calls, so each source gets whatever the
 * providers return at that moment.
 */
package com.sylebex.data.connections.source;

import com.sylebex.data.defaults.ApolloRemoteService;
import com.sylebex.data.defaults.EventListMapper;
import com.sylebex.data.defaults.EventMapper;

import dagger.internal.Factory;

public final class CompositeDataSourceFactory implements Factory {
  private final javax.inject.Provider<ApolloRemoteService> firstProvider;

  private final javax.inject.Provider<EventListMapper> secondProvider;

  private final javax.inject.Provider<EventMapper> thirdProvider;

  public CompositeDataSourceFactory(
      javax.inject.Provider<ApolloRemoteService> firstProvider,
      javax.inject.Provider<EventListMapper> secondProvider,
      javax.inject.Provider<EventMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ApolloConnectionRequestSource provide() {
    // The argument order must match newInstance and the constructor: service first, then the list
    // mapper, then the single-event mapper; reordering the parameters in one place but not the
    // others would wire the wrong object.
    return newInstance(
        firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static CompositeDataSourceFactory create(
      javax.inject.Provider<ApolloRemoteService> firstProvider,
      javax.inject.Provider<EventListMapper> secondProvider,
      javax.inject.Provider<EventMapper> thirdProvider) {
    return new CompositeDataSourceFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static ApolloConnectionRequestSource newInstance(
      ApolloRemoteService first, EventListMapper second, EventMapper third) {
    return new ApolloConnectionRequestSource(first, second, third);
  }
}
