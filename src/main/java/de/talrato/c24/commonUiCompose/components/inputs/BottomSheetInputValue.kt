/*
 * Holds one selectable sheet entry: its display text and an optional icon code.
 */
package de.talrato.c24.commonUiCompose.components.inputs

data class BottomSheetInput(val text: String, val iconCode: String? = null)
