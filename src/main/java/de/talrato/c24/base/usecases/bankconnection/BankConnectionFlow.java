/*
 * Typed Flow of BankConnectionDetailEntity that wraps an upstream Flow and, on each collect, sends
 * the upstream values to a BankConnectionFilter. That filter receives both the downstream
 * collector and the identifier fixed at construction, so every collection uses the same
 * identifier.
 */
package de.talrato.c24.base.usecases.bankconnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import de.talrato.c24.base.data.banking.BankConnectionDetailEntity;

public final class BankConnectionFlow implements Flow<BankConnectionDetailEntity> {
    public final Flow upstream;

    /**
     * Set once in the constructor and handed unchanged to each BankConnectionFilter.
     */
    public final String identifier;

    public BankConnectionFlow(Flow upstream, String identifier) {
        this.upstream = upstream;
        this.identifier = identifier;
    }

    @Override
    public final Object collect(FlowCollector<? super BankConnectionDetailEntity> flowCollector, Continuation<? super Unit> continuation) {
        Flow flow = upstream;
        BankConnectionFilter collector = new BankConnectionFilter(flowCollector, identifier);
        Object object = flow.collect(collector, continuation);
        // Returning the marker lets the caller suspend; completion maps to Unit, discarding
        // upstream's own result.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
