/*
 * Declares an empty singleton object with no members.
 */
package de.talrato.c24.payment.moneytransfer.data

public object MoneyTransferDataCompanion
