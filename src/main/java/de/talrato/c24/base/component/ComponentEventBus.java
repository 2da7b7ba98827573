package de.talrato.c24.base.component;

import kotlinx.coroutines.flow.c1;
import kotlinx.coroutines.flow.d1;

public final class ComponentEventBus {
    public final c1 eventFlow = d1.b(0, 0, null, 7);
    /**
     * Both fields refer to the same flow object.
     */
    public final c1 sharedEventFlow = this.eventFlow;
}
