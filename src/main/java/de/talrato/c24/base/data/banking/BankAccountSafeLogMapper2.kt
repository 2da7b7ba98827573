/*
 * Function reference that maps a BankAccountDto to its getSafeLog output string.
 */
package de.talrato.c24.base.data.banking

import de.talrato.c24.base.data.account.BankAccountDto

val BankAccountSafeLogMapper: (BankAccountDto) -> String = BankAccountDto::getSafeLog
