/*
 * Pairs a text value with the callback to run when it is clicked.
 */
package de.talrato.c24.commonUiCompose.components

public data class LinkInfo(
    val value: String,
    val onClick: () -> Unit,
)
