/*
 * Holds the immutable UI state of the sign-up progress screen. View models replace it through
 * uiState.update with copy, so each default shown here stays in effect until a view model
 * overrides that field.
 */
package de.talrato.c24.signup.pages.account.progress.viewmodel

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonUiCompose.generic.banners.Banner
import de.talrato.c24.signup.pages.account.progress.AccountProgressStage

/**
 * Defaults are stage 1 and the new design switched on, with no banner or dialog and all other
 * flags false.
 */
data class SignUpProgressScreenUiState(
    val currentProgressStage: AccountProgressStage = AccountProgressStage.STAGE_1,
    val isNewDesign: Boolean = true,
    val bannerType: Banner? = null,
    val dialogData: DialogData? = null,
    val isLoading: Boolean = false,
    val showBottomSheet: Boolean = false,
    val showBackButton: Boolean = false,
    val hasError: Boolean = false,
)
