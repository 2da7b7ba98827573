/*
 * A Flow that, on each collect, combines several source flows through combineInternal and hands
 * their latest values to a DashboardStateCombiner built around the view model.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombinedFlow implements Flow {
  public final Flow[] flows;
  public final AnalysisDashboardViewModel combiner;

  public CombinedFlow(Flow[] flows, AnalysisDashboardViewModel combiner) {
    this.flows = flows;
    this.combiner = combiner;
  }

  @Override  // kotlinx.coroutines.flow.Flow
  public final Object collect(FlowCollector collector, Continuation continuation) {
    Flow[] flows = this.flows;
    FlowArrayFactory arrayFactory = new FlowArrayFactory(flows);
    // combineInternal emits only after every source has produced a value, and then again whenever
    // any source emits.
    Object result = CombineKt.combineInternal(collector, flows, arrayFactory, new DashboardStateCombiner(this.combiner), continuation);
    // The suspension marker is passed back unchanged so the caller suspends; otherwise collection
    // has finished and Unit is returned.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }
}
