/*
 * Sets the checkbox checked flag and the button enabled flag to the same value in one atomic
 * update of the view model's uiData.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel

import kotlinx.coroutines.flow.update

internal class UpdateButtonsEnabled(
    private val viewModel: AccountPlanChangeOverviewViewModel,
    private val enabled: Boolean
) {

    operator fun invoke() {
        viewModel.uiData.update {
            it.copy(
                checkBoxIsChecked = enabled,
                buttonIsEnabled = enabled
            )
        }
    }
}
