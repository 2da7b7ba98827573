package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetBulletPointsData

/**
 * Immutable state for the pocket delete sheet: whether it is shown (hidden by default), optional
 * bullet points, and the pocket number.
 */
data class PocketSettingsDeleteSheetUiState(
    val isSheetVisible: Boolean = false,
    val bulletPointData: BottomSheetBulletPointsData?,
    val pocketNumber: String,
)
