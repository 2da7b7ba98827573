/*
 * Provides a shared string callback that ignores its argument, for required handlers.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist.ui

internal val NoOpStringHandler: (String) -> Unit = { }
