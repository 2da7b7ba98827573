/*
 * Groups three shared flows, toggle, event and message, each created with a replay of one, no
 * extra buffer and SUSPEND on overflow. A new collector first receives the latest emitted value.
 * An emitter may suspend while an active collector has not yet taken the buffered value.
 * emitToggle is the only emit helper shown, and it wraps the boolean for the toggle flow.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class PlansViewModelFlows {

    public final MutableSharedFlow toggleFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    public final MutableSharedFlow eventFlow;

    public final MutableSharedFlow messageFlow;

    public PlansViewModelFlows() {
        this.eventFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.messageFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }

    public final Object emitToggle(boolean value, Continuation continuation) {
        Object emit = this.toggleFlow.emit(Boolean.valueOf(value), continuation);
        // emit returns COROUTINE_SUSPENDED when it has to wait; returning that marker makes the
        // caller suspend, and Unit signals the value was delivered at once.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
