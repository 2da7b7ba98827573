/*
 * Private lambda whose call has no effect and returns Unit.
 */
package de.talrato.c24.commonUiCompose.components.quickActions

private val QuickActionsNoOp: () -> Unit = {}
