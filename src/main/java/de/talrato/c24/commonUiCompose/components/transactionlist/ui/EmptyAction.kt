/*
 * Defines a file-private no-argument lambda that does nothing when called.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist.ui

private val EmptyAction: () -> Unit = { }
