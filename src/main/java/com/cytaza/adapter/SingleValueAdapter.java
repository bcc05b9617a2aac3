package com.cytaza.adapter;

import io.reactivex.s;
import io.reactivex.x;

/**
 * Registers the observer first, then emits a value computed at subscription time.
 *
 * @param <T> the output type
 */
public abstract class SingleValueAdapter<T> extends s<T> {
  protected abstract void prepare(final x<? super T> observer);

  protected abstract T computeValue();

  @Override
  protected final void a(final x<? super T> observer) {
    // prepare always gets the observer before computeValue runs; both run once per call.
    prepare(observer);
    observer.a(computeValue());
  }
}
