/*
 * A Flow over a delegate flow. Collecting it wraps the downstream collector in a new
 * TakenContactCollector together with the ContactTransferRepositories transform, so every delegate
 * emission is handled by that collector first.
 */
package de.talrato.c24.payment.contact.usecases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TakenContactFlow implements Flow {

  public final Flow delegate;
  public final ContactTransferRepositories transform;

  public TakenContactFlow(Flow delegate, ContactTransferRepositories transform) {
    this.delegate = delegate;
    this.transform = transform;
  }

  @Override
  public final Object collect(FlowCollector downstream, Continuation cont) {
    // A new collector is built per collect call, while the transform object is shared across
    // collections.
    TakenContactCollector collector = new TakenContactCollector(downstream, transform);
    Object collect = delegate.collect(collector, cont);
    // The suspended marker is passed up unchanged so the coroutine can resume. Any completed
    // result is turned into Unit.
    if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return collect;
    }
    return Unit.INSTANCE;
  }
}
