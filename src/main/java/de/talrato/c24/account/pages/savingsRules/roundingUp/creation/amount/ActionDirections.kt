/*
 * Declares an empty singleton object with no members or behavior.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount

internal object ActionDirections
