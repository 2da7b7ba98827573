/*
 * Wraps an upstream flow so that a downstream collector sees upstream values only through an
 * AccountsMapCollector. That collector holds both the downstream collector and the view model.
 * Nothing runs until collect is called.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.source.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Passes each upstream emission through AccountsMapCollector with the view model.
public final class SurplusRuleCreationSourceFlow implements Flow {
    public final Flow upstream;
    public final SurplusRuleCreationSourceViewModel viewModel;

    public SurplusRuleCreationSourceFlow(Flow upstream, SurplusRuleCreationSourceViewModel surplusRuleCreationSourceViewModel) {
        this.upstream = upstream;
        this.viewModel = surplusRuleCreationSourceViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new AccountsMapCollector(collector, this.viewModel), continuation);
        // A suspended upstream collect returns the COROUTINE_SUSPENDED marker, which must be
        // passed back so the caller suspends too; otherwise collection has finished and Unit is
        // returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
