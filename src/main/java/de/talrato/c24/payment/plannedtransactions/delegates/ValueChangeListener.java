/*
 * Callback that reports a changed value as an id plus a notBlocked flag.
 */
package de.talrato.c24.payment.plannedtransactions.delegates;

import kotlin.Metadata;

@Metadata
public interface ValueChangeListener {
    void onValueChanged(final String id, final boolean notBlocked);
}
