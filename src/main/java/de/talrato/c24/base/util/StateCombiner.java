/*
 * Folds section network states into one page state and builds the flows whose values are combined.
 * combineFlows wraps a copy of its arguments in a CombinedFlow that holds this combiner. The
 * combiner reaches Koin through the global context.
 */
package de.talrato.c24.base.util;

import de.talrato.c24.base.enums.NetworkState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class StateCombiner implements KoinComponent {

    // Loading wins; all sections failing (or none given) is a page error; two or more failures is an error.
    public NetworkState combineStates(NetworkState[] stateList) {
        // Any IsLoading anywhere returns at once, before errors are counted.
        for (NetworkState state : stateList) {
            if (state == NetworkState.IsLoading) {
                return NetworkState.IsLoading;
            }
        }
        // The loop stops at the first state that is not Error. An array that is empty or all Error
        // falls through to PageAllSectionsError. Example: [Error, Error] returns
        // PageAllSectionsError.
        for (NetworkState state : stateList) {
            if (state == NetworkState.Error) {
                continue;
            }
            // Counts the Error entries over the whole array, not just those seen so far.
            List errorStates = new ArrayList();
            for (NetworkState networkState : stateList) {
                if (networkState == NetworkState.Error) {
                    errorStates.add(networkState);
                }
            }
            // Example: [None, Error, Error] gives two errors and returns Error.
            if (errorStates.size() >= 2) {
                return NetworkState.Error;
            }
            // IsLoading is already ruled out, so with zero or one Error the result is None: [None,
            // Error] gives None.
            for (NetworkState networkState : stateList) {
                if (networkState == NetworkState.IsLoading || networkState == NetworkState.Error) {
                    return NetworkState.None;
                }
            }
            return NetworkState.None;
        }
        return NetworkState.PageAllSectionsError;
    }

    public final CombinedFlow combineFlows(Flow... flowList) {
        // toList and toArray build a new array, so later writes to the caller's varargs array do
        // not reach the CombinedFlow.
        Flow[] flows = (Flow[]) ((Collection) CollectionsKt.toList((Iterable) ArraysKt.asList(flowList))).toArray(new Flow[0]);
        return new CombinedFlow(flows, this);
    }

    @Override
    public final Koin getKoin() {
        // Requires Koin to have been started globally.
        return GlobalContext.INSTANCE.get();
    }

    private interface Flow extends kotlinx.coroutines.flow.Flow {
    }
}
