/*
 * Callback that receives a string together with a loaded result list.
 */
package de.talrato.c24.base.adapter.delegates.listeners;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface SearchResultsListener {
    void onResultsLoaded(String str, List list);
}
