/*
 * Flow wrapper that, for each collection, builds a fresh TransactionPageFlow around the caller's
 * collector and collects the upstream into it. Every upstream value therefore passes through that
 * wrapper, which receives the plural-strings config, the Context and the current, upcoming and
 * archived flags. The flags and dependencies are final fields fixed at construction.
 */
package de.talrato.c24.base.data.transaction.pager;

import android.content.Context;

import de.talrato.c24.base.util.PluralStringResources;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransactionPagerFlow implements Flow {

    public final Context context;
    public final Flow upstream;
    public final boolean includeArchived;
    public final boolean includeCurrent;
    public final PluralStringResources config;
    public final boolean includeUpcoming;

    public TransactionPagerFlow(Flow upstream, PluralStringResources pluralStringResources, Context context, boolean includeCurrent, boolean includeUpcoming, boolean includeArchived) {
        this.upstream = upstream;
        this.config = pluralStringResources;
        this.context = context;
        this.includeCurrent = includeCurrent;
        this.includeUpcoming = includeUpcoming;
        this.includeArchived = includeArchived;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        boolean includeUpcoming = this.includeUpcoming;
        boolean includeArchived = this.includeArchived;
        // Because the wrapper is created inside collect, each collector gets its own instance, and
        // nothing is shared between concurrent collections.
        TransactionPageFlow transactionPageFlow = new TransactionPageFlow(collector, this.config, this.context, this.includeCurrent, includeUpcoming, includeArchived);
        Object result = this.upstream.collect(transactionPageFlow, continuation);
        // A suspended upstream collect is signalled by returning the COROUTINE_SUSPENDED marker as
        // is; otherwise completion is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
