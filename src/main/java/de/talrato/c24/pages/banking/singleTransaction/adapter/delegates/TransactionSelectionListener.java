/*
 * Argument-free callback for a selection toggle; no state is passed along.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

@kotlin.Metadata
public interface TransactionSelectionListener {
    void onSelectionToggled();
}
