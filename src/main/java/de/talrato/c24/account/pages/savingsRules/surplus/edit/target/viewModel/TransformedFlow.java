/*
 * Wraps an upstream Flow. Collecting this flow collects the upstream through a
 * TargetAccountCollector built from the downstream collector and the view model, so every upstream
 * value reaches the downstream through it.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.target.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow implements Flow {
  public final Flow upstream;
  public final SurplusEditTargetViewModel transform;

  public TransformedFlow(Flow upstream,
      SurplusEditTargetViewModel transform) {
    this.upstream = upstream;
    this.transform = transform;
  }

  @Override
  public Object collect(FlowCollector collector,
      Continuation continuation) {
    Object collect = upstream.collect(new TargetAccountCollector(collector, transform),
        continuation);
    // The suspension marker is passed back so the coroutine can resume later. Otherwise Unit
    // signals that collection has finished.
    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
  }
}
