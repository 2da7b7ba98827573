/*
 * Single-method contract that lets an implementer react when a retry is requested.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.adapter;

import kotlin.Metadata;

@Metadata
public interface PocketSettingsAdapterCallback {
    void onRetry();
}
