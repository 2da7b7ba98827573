/*
 * A cold Flow: each collect collects the upstream again through a StateUpdatingCollector that
 * wraps the downstream collector and the ProfileSecurityViewModel. Every collection therefore
 * starts a fresh upstream run.
 */
package de.talrato.c24.pages.profile.security.viewmodel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConsentStateFlow implements Flow {
	public final Flow upstream;
	public final ProfileSecurityViewModel mapper;

	public ConsentStateFlow(Flow flow, ProfileSecurityViewModel profileSecurityViewModel) {
		this.upstream = flow;
		this.mapper = profileSecurityViewModel;
	}

	@Override
	public final Object collect(FlowCollector flowCollector, Continuation continuation) {
		Object collect = this.upstream.collect(new StateUpdatingCollector(flowCollector, this.mapper), continuation);
		// COROUTINE_SUSPENDED is passed back so the caller suspends and is later resumed via the
		// continuation. Any other result means upstream finished, and collect completes with Unit.
		return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
	}
}
