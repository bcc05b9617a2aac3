package com.sylebex.core.models.factory;

/**
 * The Dagger factory that the models' and use cases' generated factories implement: each get()
 * builds or hands out a T, so every one of them can stand where a Provider of T is wanted.
 */
public interface Factory<T> extends dagger.internal.Factory<T> {
}
