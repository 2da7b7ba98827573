/*
 * Holds the sheet's UI flags, and both default to false.
 */
package de.talrato.c24.security.composables.jointAccountBottomSheet

data class JointAccountBottomSheetUiState(
    val isLoading: Boolean = false,
    val showBottomSheet: Boolean = false,
)
