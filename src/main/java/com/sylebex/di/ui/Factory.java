package com.sylebex.di.ui;

/**
 * A factory of one binding of the graph: get() builds, or hands back, the bound instance. It is a
 * Dagger factory, so the component can pass it wherever a Provider of that binding is expected.
 */
public interface Factory<T> extends dagger.internal.Factory<T> {
}
