/*
 * Enables payments for a counterpart's account by passing its account number and internal-account
 * flag to the repository, and returns that call's result.
 */
package de.talrato.c24.payment.pocketmoneytransfer

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferCounterpart

internal suspend fun BankAccountRepository.setCounterpartPaymentEnabled(counterpart: PocketMoneyTransferCounterpart) =
    setAccountPaymentEnabled(counterpart.accountNumber, counterpart.isAccountInternal)
