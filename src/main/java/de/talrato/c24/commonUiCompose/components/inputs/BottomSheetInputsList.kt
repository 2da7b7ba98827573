/*
 * Wraps a list of bottom sheet inputs in a single value object.
 */
package de.talrato.c24.commonUiCompose.components.inputs

data class BottomSheetInputList(val inputs: List<BottomSheetInput>)
