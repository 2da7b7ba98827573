/*
 * Wraps an upstream flow so that each collection sends its values through a MapUpdatingCollector
 * bound to the creation view model before they reach the downstream collector.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;

public final class RoundingUpRuleCreationTargetFlow implements Flow {

    @NotNull
    public final Flow upstream;

    @NotNull
    public final RoundingUpCreationViewModel viewModel;

    public RoundingUpRuleCreationTargetFlow(@NotNull Flow upstream,
                                            @NotNull RoundingUpCreationViewModel viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public Object collect(@NotNull FlowCollector flowCollector,
                          @NotNull Continuation continuation) {
        Object objCollect = this.upstream.collect(
                new MapUpdatingCollector(flowCollector, this.viewModel), continuation);
        // A suspended upstream collect returns the suspension marker, which is handed back as is
        // so the caller's coroutine resumes later; a finished collect yields Unit.
        if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objCollect;
        }
        return Unit.INSTANCE;
    }
}
