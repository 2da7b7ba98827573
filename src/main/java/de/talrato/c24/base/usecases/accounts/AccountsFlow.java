/*
 * Wraps an upstream Flow so that each collection sends the upstream values to an
 * ActiveAccountsFilter built around the downstream collector. Nothing is collected until collect
 * runs, and each call collects the upstream anew.
 */
package de.talrato.c24.base.usecases.accounts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccountsFlow implements Flow {
    public final Flow upstream;

    public AccountsFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow flow = upstream;
        // A fresh collector per collect call keeps separate collections from sharing collector
        // state.
        ActiveAccountsFilter collector = new ActiveAccountsFilter(flowCollector);
        Object object = flow.collect(collector, continuation);
        // The suspension marker must pass through unchanged so the caller suspends; any completed
        // result becomes Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
