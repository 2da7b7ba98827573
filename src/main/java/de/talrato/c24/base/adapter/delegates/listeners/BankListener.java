/*
 * Callback that receives a selected Bank.
 */
package de.talrato.c24.base.adapter.delegates.listeners;

import de.talrato.c24.multibanking.base.data.importbank.Bank;

import kotlin.Metadata;

@Metadata
public interface BankListener {
    void onBankSelected(Bank bank);
}
