/*
 * Shows the account deletion confirmation dialog, gated by the MultibankingRemove feature check.
 * AppConfigRepository is taken from Koin's global context. Only when isFeatureEnabledForNavigation
 * returns false does it post an AccountEditState holding AccountDeletionDialogData, whose confirm
 * button runs RemoveAccountAction.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.base.data.accountEdit.AccountDeletionDialogData
import de.talrato.c24.base.data.accountEdit.AccountEditState
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator

import org.koin.core.context.GlobalContext

class ShowRemoveAccountDialog(
    private val navigator: AppNavigator,
    private val viewModel: AccountEditViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Because the class is a suspend (CoroutineScope) -> Unit, it can be passed wherever that
     * function type is expected. The scope argument is ignored, and the work runs in the caller's
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        val appConfigRepository: AppConfigRepository = GlobalContext.get().get()
        if (!appConfigRepository.isFeatureEnabledForNavigation(
                navigator,
                FeatureEnum.MultibankingRemove,
                true,
                false,
                false,
                false
            )
        ) {
            viewModel.resultLiveData.value =
                AccountEditState(
                    dialogData = AccountDeletionDialogData(
                        title = R.string.banking_edit_dialog_title,
                        message = R.string.banking_edit_dialog_message,
                        positiveButton = R.string.banking_edit_dialog_positive_button,
                        positiveButtonClickListener = RemoveAccountAction(viewModel),
                        negativeButton = R.string.dismiss
                    )
                )
        }
    }
}
