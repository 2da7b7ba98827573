package de.talrato.c24.pages.tracking.adapter;

import kotlin.B;

/**
 * List callbacks; entries are identified by a string.
 */
@B
public interface TrackingAdapterCallback {
    void onEntryRemoved(String str);

    void onEntrySelected(String str);
}
