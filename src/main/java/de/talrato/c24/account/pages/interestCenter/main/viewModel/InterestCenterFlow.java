/*
 * Decorates an upstream flow so that every collection goes through an InterestCenterCollector tied
 * to the view model before values reach the caller's collector.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel;

import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Wraps the upstream flow and routes its values through an InterestCenterCollector.
public final class InterestCenterFlow implements Flow<List<InterestCenterEntity>> {
    public final Flow upstream;
    public final InterestCenterViewModel viewModel;

    public InterestCenterFlow(Flow flow, InterestCenterViewModel interestCenterViewModel) {
        this.upstream = flow;
        this.viewModel = interestCenterViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapping collector is made on each collect call, so separate collections never
        // share collector state.
        Object collect = this.upstream.collect(new InterestCenterCollector(collector, this.viewModel), continuation);

        // COROUTINE_SUSPENDED is passed back as is, so the caller suspends. Any other completion
        // is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
