package de.talrato.c24.payment.accountselection.screen

/**
 * Wraps the items shown in the account selection list.
 */
data class ImmutableList(val items: List<Any>)
