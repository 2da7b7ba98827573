package de.talrato.c24.base.data.multibanking;

import kotlin.Metadata;

import kotlinx.coroutines.flow.SharedFlow;

@Metadata
public interface OnProcessFinishedProvider {
    /**
     * The flow is returned as a raw SharedFlow, so the declaration fixes no element type.
     */
    SharedFlow getOnProcessFinishedFlow();
}
