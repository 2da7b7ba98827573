/*
 * Declares an empty singleton object with no members or behaviour.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

object EmptyArgsCompanion
