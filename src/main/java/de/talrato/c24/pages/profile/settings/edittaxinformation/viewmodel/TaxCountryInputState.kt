/*
 * Immutable input-screen state with optional, next-enabled and loading flags, a label, the tin,
 * and an info sheet and error text that are null by default.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetData

data class TaxCountryInputState(
    val isOptional: Boolean,
    val isNextButtonEnabled: Boolean,
    val isButtonLoading: Boolean,
    val inputLabel: String,
    val tin: String?,
    val infoBottomSheetData: BottomSheetData? = null,
    val errorText: String? = null,
)
