/*
 * Adapts an upstream flow. Each collection routes the upstream values through a MapEmitCollector
 * built from the downstream collector and the view model, so callers receive that collector's
 * output instead of the raw values.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class RoundingUpTargetFlow implements Flow {
    public final Flow upstream;
    public final RoundingUpEditViewModel viewModel;

    public RoundingUpTargetFlow(Flow upstream, RoundingUpEditViewModel viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object rateNameColored = this.upstream.collect(new MapEmitCollector(collector, this.viewModel), continuation);
        // The suspension marker is passed through so the coroutine can resume later; any other
        // result means collection finished, and Unit is returned.
        return rateNameColored == CoroutineSingletons.COROUTINE_SUSPENDED ? rateNameColored : Unit.INSTANCE;
    }
}
