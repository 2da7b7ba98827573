/*
 * Empty click handler, the default textButtonOnClick for StickyButton's secondary button.
 */
package de.talrato.c24.commonUiCompose.components.stickyButton

val StickyButtonNoOpAction2: () -> Unit = {}
