/*
 * Callback interface with one no-argument method that signals an update has finished.
 */
package de.talrato.c24.platform.updatetracker;

import kotlin.Metadata;

@Metadata
public interface UpdateCompletionListener {
    void onCompleted();
}
