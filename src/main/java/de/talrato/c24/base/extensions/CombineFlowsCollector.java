/*
 * A Flow that, when collected, delegates to CombineKt.combineInternal over the stored array of
 * flows. It passes along the downstream collector, a BooleanArrayFactory built from the same
 * array, and an AnyTrueFlowCollector created with null. The array is kept by reference, so later
 * changes to it affect later collections.
 */
package de.talrato.c24.base.extensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombineFlowsCollector implements Flow {
   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      Flow[] flows = this.flows;
      Object result = CombineKt.combineInternal(collector, flows,
              new BooleanArrayFactory(flows), new AnyTrueFlowCollector(null), completion);
      // Under the coroutine calling convention, the suspension marker must be returned unchanged
      // so the caller suspends. Any other result means collection finished, which is reported as
      // Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public CombineFlowsCollector(Flow[] flows) {
      this.flows = flows;
   }

   public final Flow[] flows;
}
