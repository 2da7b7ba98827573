/*
 * Pairs a pocket money transfer counterpart, which may be null, with whether it may be chosen.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel

import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferCounterpart

data class CounterpartAccountInformation(
    val counterpart: PocketMoneyTransferCounterpart?,
    val isSelectable: Boolean
)
