/*
 * A Flow that, on collection, passes the downstream collector and the ReceiveMoneyViewModel to a
 * new PermissionFlowCollector and collects the upstream into it, so upstream values reach the
 * caller only through that collector. It returns the suspension marker if the upstream collect
 * suspends, and Unit once it completes.
 */
package de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReceiveMoneyMappingFlow implements Flow {


	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {
		final PermissionFlowCollector downstream = new PermissionFlowCollector(collector, mapper);
		final Object result = upstream.collect(downstream, continuation);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Flow upstream;

	public final ReceiveMoneyViewModel mapper;


	public ReceiveMoneyMappingFlow(Flow upstream, ReceiveMoneyViewModel mapper) {
		this.upstream = upstream;
		this.mapper = mapper;
	}
}
