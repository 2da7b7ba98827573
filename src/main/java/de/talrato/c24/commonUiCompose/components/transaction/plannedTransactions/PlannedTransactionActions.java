/*
 * Callbacks reporting an item's checked state by its id, and a dismissal.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions;

import kotlin.Metadata;

@Metadata
public interface PlannedTransactionActions {
    void onItemChecked(String idCheckedItem, boolean isChecked);

    void onDismiss();
}
