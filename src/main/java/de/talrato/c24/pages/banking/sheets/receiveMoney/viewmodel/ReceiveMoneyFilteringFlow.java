/*
 * A Flow that, on each collection, wraps the downstream collector together with the
 * ReceiveMoneyViewModel in a new ReceiveMoneyFilteringCollector and collects the upstream into it.
 * A suspended upstream collect returns the suspension marker unchanged, and a completed one yields
 * Unit.
 */
package de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReceiveMoneyFilteringFlow implements Flow {


	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {
		final ReceiveMoneyFilteringCollector downstream = new ReceiveMoneyFilteringCollector(collector, mapper);
		final Object result = upstream.collect(downstream, continuation);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Flow upstream;

	public final ReceiveMoneyViewModel mapper;

	public ReceiveMoneyFilteringFlow(Flow upstream, ReceiveMoneyViewModel mapper) {
		this.upstream = upstream;
		this.mapper = mapper;
	}
}
