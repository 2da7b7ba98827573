/*
 * Adapts an upstream Flow so that collecting it routes every upstream value through a
 * ContactItemMapper, built from the downstream collector and the view model. Nothing runs until
 * collect is called. Each collection creates a fresh wrapper around the collector it is given.
 */
package de.talrato.c24.friendreferral.contactlist.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow upstream;
    public final ContactListViewModel mapper;

    public MappedFlow(Flow upstream, ContactListViewModel mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        Object result = this.upstream.collect(new ContactItemMapper(collector, this.mapper), completion);
        // Returns the suspension marker unchanged so the caller suspends as well. Any other result
        // means the upstream collection finished, so Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
