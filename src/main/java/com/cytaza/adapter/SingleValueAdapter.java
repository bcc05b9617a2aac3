package com.cytaza.adapter;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Registers the observer first, then emits a value computed at subscription time.
 *
 * @param <T> the output type
 */
public abstract class SingleValueAdapter<T> extends Observable<T> {
  protected abstract void prepare(final Observer<? super T> observer);

  protected abstract T computeValue();

  @Override
  protected final void subscribeActual(final Observer<? super T> observer) {
    // prepare always gets the observer before computeValue runs; both run once per call.
    prepare(observer);
    observer.onNext(computeValue());
  }
}
