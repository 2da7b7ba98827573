/*
 * Holds the whole employment information screen as one immutable value. The handlers and
 * coroutines replace it with copy inside uiState.update, so each change makes a new snapshot.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.viewmodel

import de.talrato.c24.commonUiCompose.generic.banners.Banner
import de.talrato.c24.signup.pages.account.employmentinformation.composables.EmploymentInformationContent

/**
 * The defaults describe a blank screen: empty texts and a disabled, idle button. The branch row,
 * craftsman row, bottom sheet and banner are null, and none are shown.
 */
data class EditEmploymentInformationScreenState(
    val title: String = "",
    val explanation: String = "",
    val typeOfWorkRowData: OptionRowData = OptionRowData(),
    val selfEmploymentRowData: OptionRowData? = null,
    val craftsmanRowData: OptionRowData? = null,
    val editEmploymentInformationBottomSheetType: EmploymentInformationContent? = null,
    val isButtonEnabled: Boolean = false,
    val isButtonLoading: Boolean = false,
    val buttonText: String = "",
    val isAdjustment: Boolean = false,
    val hasContactButton: Boolean = false,
    val bannerType: Banner? = null,
    val showBottomSheet: Boolean = false,
    val showCloseIcon: Boolean = false,
)
