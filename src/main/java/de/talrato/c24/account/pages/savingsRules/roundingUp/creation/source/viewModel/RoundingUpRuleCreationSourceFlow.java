/*
 * Wraps an upstream flow so that each collection sends its values through a SourceCollector bound
 * to the source view model before they reach the downstream collector.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;

public final class RoundingUpRuleCreationSourceFlow implements Flow {

    @NotNull
    public final Flow upstream;

    @NotNull
    public final RoundingUpCreationSourceViewModel viewModel;

    public RoundingUpRuleCreationSourceFlow(@NotNull Flow upstream,
                                            @NotNull RoundingUpCreationSourceViewModel viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public Object collect(@NotNull FlowCollector flowCollector,
                          @NotNull Continuation continuation) {
        Object objCollect = this.upstream.collect(
                new SourceCollector(flowCollector, this.viewModel), continuation);
        // When the upstream collection suspends, the suspension marker must be passed back
        // unchanged so the coroutine resumes later; otherwise collection has finished and Unit is
        // returned.
        if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objCollect;
        }
        return Unit.INSTANCE;
    }
}
