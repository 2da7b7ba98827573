/*
 * Defines a file-private lambda that takes no arguments and does nothing.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

private val EmptyAction = {}
