/*
 * Declares an empty object with no members.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation

object PayOutAccountCancellationCompanion
