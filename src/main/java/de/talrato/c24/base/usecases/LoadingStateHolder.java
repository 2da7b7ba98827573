/*
 * Holds one observable boolean flag, isLoading, which starts false and which any holder can
 * change.
 */
package de.talrato.c24.base.usecases;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoadingStateHolder {

    public final MutableStateFlow isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);

}
