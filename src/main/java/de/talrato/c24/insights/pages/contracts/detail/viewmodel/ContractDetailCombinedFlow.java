/*
 * Each collect call passes the downstream collector, the upstream flow array, an array factory
 * over those flows and a new ContractDetailCombineTransform holding the view model to
 * CombineKt.combineInternal. It then returns the suspension marker or Unit.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/**
 * Combines the upstream flows and maps the combined values through the view model.
 */
public final class ContractDetailCombinedFlow implements Flow {
	public final Flow[] flows;
	public final ContractDetailsViewModel mapper;

	public ContractDetailCombinedFlow(Flow[] flows, ContractDetailsViewModel mapper) {
		this.flows = flows;
		this.mapper = mapper;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {
		Flow[] upstreamFlows = flows;
		// The factory and the transform are built fresh on each collect, so separate collections
		// share neither object.
		ContractDetailArrayFactory arrayFactory = new ContractDetailArrayFactory(upstreamFlows);
		ContractDetailsViewModel mapper = this.mapper;
		Object result = CombineKt.combineInternal(collector, upstreamFlows,
				arrayFactory, new ContractDetailCombineTransform(null, mapper), continuation);
		// COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other result means
		// the combining has finished.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}
