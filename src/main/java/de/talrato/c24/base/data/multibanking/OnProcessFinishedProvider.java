package de.talrato.c24.base.data.multibanking;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Y0;

@Metadata
public interface OnProcessFinishedProvider {
    /**
     * The flow is returned as a raw Y0, so the declaration fixes no element type.
     */
    Y0 getOnProcessFinishedFlow();
}
