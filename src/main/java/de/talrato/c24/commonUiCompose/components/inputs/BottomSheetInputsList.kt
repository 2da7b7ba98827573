package de.talrato.c24.commonUiCompose.components.inputs

/**
 * Equality compares the inputs list element by element.
 */
data class BottomSheetInputsList(val inputs: List<BottomSheetInputValue>)
