/*
 * Narrows ActionHandler to PlannedTransactionAction values without adding any members of its own.
 */
package de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.adapter;

import de.talrato.c24.base.delegates.action.ActionHandler;
import de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.data.PlannedTransactionAction;

import kotlin.Metadata;

@Metadata
public interface BottomSheetActionHandler extends ActionHandler<PlannedTransactionAction> {
}
