/*
 * Single no-argument callback that callers implement to react to an action.
 */
package de.talrato.c24.payment.plannedtransactions.delegates;

import kotlin.Metadata;

@Metadata
public interface ActionCallback {
    void onAction();
}
