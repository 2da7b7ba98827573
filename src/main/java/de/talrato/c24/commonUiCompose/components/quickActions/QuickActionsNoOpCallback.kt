/*
 * Private file-level lambda with an empty body, so every call does nothing.
 */
package de.talrato.c24.commonUiCompose.components.quickActions

private val QuickActionsNoOpCallback: () -> Unit = {}
