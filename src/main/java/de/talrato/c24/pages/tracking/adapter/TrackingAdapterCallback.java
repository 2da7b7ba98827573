/*
 * Lets a tracking list report that an entry, named by a string, was removed or selected.
 */
package de.talrato.c24.pages.tracking.adapter;

import kotlin.Metadata;

@Metadata
public interface TrackingAdapterCallback {
    void onEntryRemoved(String str);

    void onEntrySelected(String str);
}
