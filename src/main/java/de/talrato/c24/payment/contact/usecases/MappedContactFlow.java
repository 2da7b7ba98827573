/*
 * A Flow that wraps a delegate flow. Each collect call routes the delegate's values through a new
 * MappedContactCollector, which holds the downstream collector and the ContactImageRequestUseCase
 * mapper, so downstream sees only what that collector passes on.
 */
package de.talrato.c24.payment.contact.usecases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedContactFlow implements Flow {

  public final Flow delegate;
  public final ContactImageRequestUseCase mapper;

  public MappedContactFlow(Flow delegate, ContactImageRequestUseCase mapper) {
    this.delegate = delegate;
    this.mapper = mapper;
  }

  @Override
  public final Object collect(FlowCollector downstream, Continuation cont) {
    // Each collection gets its own collector, while the same mapper instance is shared by all of
    // them.
    MappedContactCollector collector = new MappedContactCollector(downstream, mapper);
    Object collect = delegate.collect(collector, cont);
    // Returning COROUTINE_SUSPENDED as is tells the caller that the coroutine suspended. Otherwise
    // the collection finished, and Unit is returned.
    if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return collect;
    }
    return Unit.INSTANCE;
  }
}
