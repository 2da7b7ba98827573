/*
 * Holds the state of the employment edit screen as one immutable value that the view model
 * replaces through copy on each change.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel

import de.talrato.c24.pages.profile.settings.editemploymentinformation.composables.EditEmploymentInformationComposable

/**
 * The defaults describe an empty screen. A null row is set when that question does not apply, and
 * a null sheet type means no option sheet is open.
 */
data class EditEmploymentInformationScreenState(
    val title: String = "",
    val explanation: String = "",
    val typeOfWorkRowData: OptionRowData = OptionRowData(),
    val selfEmploymentRowData: OptionRowData? = null,
    val craftsmanRowData: OptionRowData? = null,
    val editEmploymentInformationBottomSheetType: EditEmploymentInformationComposable? = null,
    val isButtonEnabled: Boolean = false,
    val isButtonLoading: Boolean = false,
    val buttonText: String = ""
)
