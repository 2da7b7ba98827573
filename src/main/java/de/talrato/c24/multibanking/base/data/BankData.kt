/*
 * Wraps one bank id string as a value whose equality comes from the data class.
 */
package de.talrato.c24.multibanking.base.data

data class BankData(val bankId: String)
