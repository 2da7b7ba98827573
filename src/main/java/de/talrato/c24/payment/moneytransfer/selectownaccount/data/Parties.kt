package de.talrato.c24.payment.moneytransfer.selectownaccount.data

/**
 * What decides which own accounts can take part in a transfer between own accounts.
 */
object Parties {
    /**
     * IBAN country codes of the bank's own accounts. The accounts are German, so only DE counts;
     * the account list compares the IBAN's first two letters in upper case against this set.
     */
    val c24BankCountryPrefixes: Set<String> = setOf("DE")
}
