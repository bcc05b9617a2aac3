package com.sylebex.features.background.task.workmanager;

import javax.inject.Provider;

/**
 * The provider type that the generated factories of the background and chat modules implement:
 * get() builds the value from the factory's own providers.
 *
 * @param <T> the provided type
 */
public interface Factory<T> extends Provider<T> {
}
