/*
 * Callback that receives a selected BankSearchKey.
 */
package de.talrato.c24.base.adapter.delegates.listeners;

import de.talrato.c24.multibanking.base.data.importbank.BankSearchKey;

import kotlin.Metadata;

@Metadata
public interface BankSearchKeyListener {
    void onBankSearchKeySelected(BankSearchKey bankSearchKey);
}
