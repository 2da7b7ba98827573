package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.c1;
import kotlinx.coroutines.flow.d1;

public final class PlansViewModelFlows {

    /**
     * All three flows are built with the same arguments.
     */
    public final c1 toggleFlow = d1.b(1, 0, null, 6);

    public final c1 eventFlow;

    public final c1 messageFlow;

    public PlansViewModelFlows() {
        this.eventFlow = d1.b(1, 0, null, 6);
        this.messageFlow = d1.b(1, 0, null, 6);
    }

    public final Object emitToggle(boolean value, Continuation continuation) {
        Object emit = this.toggleFlow.emit(Boolean.valueOf(value), continuation);
        // Passes the suspend marker through when emit suspends. Otherwise the emission has
        // finished and Unit is returned.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
