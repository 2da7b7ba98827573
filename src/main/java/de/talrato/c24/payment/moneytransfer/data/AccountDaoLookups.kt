package de.talrato.c24.payment.moneytransfer.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatNumericString
import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.data.account.BankAccount

/**
 * The internal accounts a transfer can be sent from, the main account first
 * (the DAO's getAccountList query).
 */
@Suppress("UNCHECKED_CAST")
internal fun AccountDao2.getAccounts(): List<BankAccount> = getAccountList() as List<BankAccount>

/** All stored accounts, the main account first (the DAO's getAccountNames query). */
internal fun AccountDao2.getAllAccounts(): List<BankAccount> = getAccountNames()

/** The account lists' amount text: the balance string formatted as currency, null when it is no number. */
internal fun formatNumericString(amount: String?): String? = amount.formatNumericString()
