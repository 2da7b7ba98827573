/*
 * Callbacks a success screen fires when done and on back navigation.
 */
package de.talrato.c24.commonUiCompose.screens.success;

import kotlin.Metadata;

@Metadata
public interface SuccessScreenCallbacks {
    void onDone();
    void onBackPressed();
}
