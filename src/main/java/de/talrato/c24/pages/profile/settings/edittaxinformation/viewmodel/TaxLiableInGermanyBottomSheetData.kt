/*
 * Title plus BottomSheetInput selections for one bottom sheet.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

import de.talrato.c24.commonUiCompose.components.inputs.BottomSheetInput

data class TaxLiableInGermanyBottomSheetData(
    val title: String,
    val selections: List<BottomSheetInput>,
)
