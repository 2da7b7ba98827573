/*
 * Declares an empty object, a named singleton with no members.
 */
package de.talrato.c24.payment.pages.creditreturn.verification

object ReturnTransactionDefaults
