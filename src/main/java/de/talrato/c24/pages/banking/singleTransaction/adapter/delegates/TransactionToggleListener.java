/*
 * Callback receiving the new on/off state of a toggle as a boolean.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

@kotlin.Metadata
public interface TransactionToggleListener {
    void onToggled(boolean toggled);
}
