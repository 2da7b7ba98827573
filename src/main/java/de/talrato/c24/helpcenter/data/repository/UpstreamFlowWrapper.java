/*
 * Wraps a flow so that each collection runs the upstream flow into a VoteMapper built around the
 * downstream collector, with a fresh mapper for every collect call.
 */
package de.talrato.c24.helpcenter.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UpstreamFlowWrapper implements Flow {

	public final Flow upstream;

	public UpstreamFlowWrapper(Flow upstream) {
		this.upstream = upstream;
	}

	// Collects the upstream flow through a VoteMapper wrapping the given collector.
	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {
		Object collect = this.upstream.collect(new VoteMapper(collector), continuation);
		// A suspended collection hands back the suspension marker so the caller's coroutine waits,
		// and a finished one reports Unit.
		return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
	}
}
