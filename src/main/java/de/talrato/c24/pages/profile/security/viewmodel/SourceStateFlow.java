/*
 * A cold Flow that, on each collect, collects the upstream through a UserDataFlowMapper wrapping
 * the downstream collector. Unlike its sibling flows, it takes no view model.
 */
package de.talrato.c24.pages.profile.security.viewmodel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SourceStateFlow implements Flow {
	public final Flow upstream;

	public SourceStateFlow(Flow flow) {
		this.upstream = flow;
	}

	@Override
	public final Object collect(FlowCollector flowCollector, Continuation continuation) {
		Object collect = this.upstream.collect(new UserDataFlowMapper(flowCollector), continuation);
		// Suspension is propagated by returning COROUTINE_SUSPENDED, and a completed upstream
		// yields Unit.
		return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
	}
}
