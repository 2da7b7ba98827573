/*
 * Each collect call wraps the downstream collector and the view model in a new IconListMapper and
 * lets the upstream collect into it. It then returns the suspension marker or Unit.
 */
package de.talrato.c24.insights.pages.budgets.iconselection.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps the values of the upstream flow through an {@link IconListMapper} bound to the view model.
 */
public final class BudgetIconSelectionFilteredFlow implements Flow {
	public final Flow upstream;
	public final IconSelectionViewModel viewModel;

	public BudgetIconSelectionFilteredFlow(Flow upstream, IconSelectionViewModel viewModel) {
		this.upstream = upstream;
		this.viewModel = viewModel;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {
		IconListMapper mapper = new IconListMapper(collector, viewModel);
		Object result = upstream.collect(mapper, continuation);
		// The suspension marker is returned as is so the coroutine can resume later; any other
		// result means the upstream completed.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}
