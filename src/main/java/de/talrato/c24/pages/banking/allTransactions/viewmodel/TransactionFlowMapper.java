/*
 * A Flow that, on collection, wraps the downstream collector in a TransactionMappingCollector and
 * collects the upstream flow into it. If the upstream collect suspends, the suspension marker is
 * passed back so the coroutine can resume later; otherwise collection has finished and Unit is
 * returned.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransactionFlowMapper implements Flow {


	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {
		final TransactionMappingCollector downstream = new TransactionMappingCollector(collector);
		final Object result = upstream.collect(downstream, continuation);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Flow upstream;

	public TransactionFlowMapper(Flow upstream) {
		this.upstream = upstream;
	}
}
