/*
 * Wraps an upstream flow so that a downstream collector receives upstream values only through a
 * MapCollector. That collector holds both the downstream collector and the view model. No work
 * starts until collect is called.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.source.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Passes each upstream emission through MapCollector with the view model.
public final class SurplusRuleEditSourceFlow implements Flow {
    public final Flow upstream;
    public final SurplusRuleEditSourceViewModel viewModel;

    public SurplusRuleEditSourceFlow(Flow upstream, SurplusRuleEditSourceViewModel surplusRuleEditSourceViewModel) {
        this.upstream = upstream;
        this.viewModel = surplusRuleEditSourceViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new MapCollector(collector, this.viewModel), continuation);
        // Returns the COROUTINE_SUSPENDED marker unchanged when the upstream suspends, so the
        // caller suspends as well; otherwise Unit signals completed collection.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
