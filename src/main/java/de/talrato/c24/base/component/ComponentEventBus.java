/*
 * Holds a single event stream and exposes it again through a second field for readers.
 */
package de.talrato.c24.base.component;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ComponentEventBus {
    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * event, and an event emitted while nothing collects is dropped.
     */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Refers to the same flow object as eventFlow, not a separate copy.
     */
    public final MutableSharedFlow sharedEventFlow = this.eventFlow;
}
