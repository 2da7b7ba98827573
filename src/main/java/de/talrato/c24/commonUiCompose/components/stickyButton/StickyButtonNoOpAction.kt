/*
 * Empty click handler, the default onClick for StickyButton's primary button.
 */
package de.talrato.c24.commonUiCompose.components.stickyButton

val StickyButtonNoOpAction: () -> Unit = {}
