/*
 * Declares an empty object next to this package's navigation classes.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

object MoneyTransferSelectOwnAccountActionsCompanion
