/*
 * Wraps a source flow. Each collection feeds the source's values to a CacheFlowCollector built
 * from the downstream collector, the CacheStore, the type and the key. Every collect call creates
 * a new collector, so separate collections share no collector state.
 */
package de.talrato.c24.base.data.cache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class KeyedFlow implements Flow {
    public final Flow $this_mapTo;
    public final CacheStore $cacheStore;
    public final KClass $type;
    public final String $key;

    public KeyedFlow( Flow $this_mapTo, CacheStore $cacheStore, KClass $type, String $key ) {
        this.$this_mapTo = $this_mapTo;
        this.$cacheStore = $cacheStore;
        this.$type = $type;
        this.$key = $key;
    }

    @Override
    public Object collect( FlowCollector collector, Continuation continuation ) {
        CacheFlowCollector keyedFlow = new CacheFlowCollector( collector, $cacheStore, $type, $key );
        Object withLocallyModifiedData = $this_mapTo.collect( keyedFlow, continuation );
        // If the source collect suspends, the suspension marker is passed up so that the coroutine
        // resumes later. Otherwise collection has finished and Unit is returned.
        return withLocallyModifiedData == CoroutineSingletons.COROUTINE_SUSPENDED ? withLocallyModifiedData : Unit.INSTANCE;
    }
}
