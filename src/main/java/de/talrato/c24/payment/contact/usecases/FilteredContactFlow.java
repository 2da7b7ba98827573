/*
 * A Flow that wraps another flow. Collecting it collects the delegate through a
 * ContactChangeFilterCollector built from the downstream collector and staffId, so every delegate
 * value passes through that collector before it reaches downstream.
 */
package de.talrato.c24.payment.contact.usecases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredContactFlow implements Flow {

  public final Flow delegate;
  public final String staffId;

  public FilteredContactFlow(Flow delegate, String staffId) {
    this.delegate = delegate;
    this.staffId = staffId;
  }

  @Override
  public final Object collect(FlowCollector downstream, Continuation cont) {
    ContactChangeFilterCollector filter = new ContactChangeFilterCollector(downstream, staffId);
    Object collect = delegate.collect(filter, cont);
    // The suspension marker must be returned unchanged so the coroutine can resume later. A
    // completed result is replaced by Unit.
    if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return collect;
    }
    return Unit.INSTANCE;
  }
}
