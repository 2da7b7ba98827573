/*
 * Shows the rename dialog for the selected account, gated by a feature check. It picks the
 * internal or the external rename feature from isEditable and asks AppConfigRepository whether
 * that feature is enabled for navigation. Only when that returns false does it post an
 * AccountEditState carrying the dialog data, whose save button runs SubmitAccountNameChange.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.accountEdit.AccountEditState
import de.talrato.c24.base.data.accountEdit.AccountNameChangeDialogData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator

import org.koin.core.context.GlobalContext

class ShowAccountNameChangeDialog(
    private val viewModel: AccountEditViewModel,
    private val navigator: AppNavigator
) {
    suspend operator fun invoke() {
        val featureToCheck =
            if (viewModel.isEditable)
                FeatureEnum.MultibankingEditChangeNameInternal else
                FeatureEnum.MultibankingEditChangeNameExternal
        // The repository is fetched from Koin's global context at call time instead of being
        // injected.
        val appConfigRepository: AppConfigRepository = GlobalContext.get().get()
        if (!appConfigRepository.isFeatureEnabledForNavigation(navigator, featureToCheck, true, false, false, false)) {
            // If no account is selected or it has no name, null goes into the dialog data.
            val accountName = viewModel.selectedAccount?.name
            val dialogData = AccountNameChangeDialogData(
                title = R.string.banking_management_edit_account_name,
                positiveButton = R.string.save,
                positiveButtonClickListener = SubmitAccountNameChange(viewModel),
                negativeButton = R.string.dismiss,
                customView = R.layout.account_name_change_dialog,
                accountName = accountName,
            )
            viewModel.resultLiveData.value = AccountEditState(dialogData = dialogData)
        }
    }
}
