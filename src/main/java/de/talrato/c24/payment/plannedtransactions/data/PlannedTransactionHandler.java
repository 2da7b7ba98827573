/*
 * Joins ValueChangeListener and ActionCallback into one type, so a single object can be passed
 * where both are needed.
 */
package de.talrato.c24.payment.plannedtransactions.data;

import de.talrato.c24.payment.plannedtransactions.delegates.ActionCallback;
import de.talrato.c24.payment.plannedtransactions.delegates.ValueChangeListener;

import kotlin.Metadata;

@Metadata
public interface PlannedTransactionHandler extends ValueChangeListener, ActionCallback {
}
