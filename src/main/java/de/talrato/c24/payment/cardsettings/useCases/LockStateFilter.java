/*
 * Collector stage that works as a filter, forwarding some states and ending the rest here.
 */
package de.talrato.c24.payment.cardsettings.useCases;

import de.talrato.c24.base.data.account.AccountState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes only hard and soft locked account states on to the downstream collector
 */
public final class LockStateFilter implements FlowCollector {
    public final FlowCollector downstream;

    public LockStateFilter(FlowCollector<? super AccountState> downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A value that is not an AccountState throws ClassCastException here. Null passes the cast
        // and is dropped, because it matches neither lock state.
        AccountState it = (AccountState) value;

        Object _result;
        if (it == AccountState.HARDLOCK || it == AccountState.SOFTLOCK) {
            _result = this.downstream.emit(it, continuation);
            // The downstream may suspend, and its COROUTINE_SUSPENDED marker must be returned
            // unchanged so the caller suspends too; any other result becomes Unit.
            if (_result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                _result = Unit.INSTANCE;
            }
            return _result;
        } else {
            _result = Unit.INSTANCE;
        }
        return _result;
    }
}
