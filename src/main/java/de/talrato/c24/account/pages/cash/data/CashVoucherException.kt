/*
 * An exception that carries a reason string and sets no message or cause.
 */
package de.talrato.c24.account.pages.cash.data

class CashVoucherException(val reason: String) : Exception()
