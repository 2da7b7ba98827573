/*
 * Maps a tapped contract-detail action to the matching view-model operation. Archive, reactivate
 * and delete hand off directly. The CHECK24 and unlink branches first record a click event tagged
 * with the loaded contract's archived flag. The unlink branch then queries three feature flags
 * through the app-config repository from the global Koin context to decide whether to emit a
 * confirmation dialog on the event channel. That dialog's confirm and cancel callbacks receive
 * this view model, so they act on the same state.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureEnabled
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.documentcenter.composables.filters.trackContractDetailsClick
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailActionTypeLoading
import org.koin.core.context.GlobalContext

internal suspend fun ContractDetailViewModel.onActionButtonClicked(action: ContractDetailActionTypeLoading) {
    when (action) {

        ContractDetailActionTypeLoading.ARCHIVE_CONTRACT -> archiveContract()
        ContractDetailActionTypeLoading.CHECK24 -> {
            // When no contract is loaded yet, uiState.contract is null, so the tracked archived
            // flag is null rather than false.
            trackContractDetailsClick(uiState.contract?.isArchived, "buttonCheck24ManageSSOContract")
            onContractCheckChanged(false)
        }
        ContractDetailActionTypeLoading.UNLINK_CONTRACT -> {
            trackContractDetailsClick(uiState.contract?.isArchived, "unlinkContract")

            // The any call stops at the first enabled feature, so later flags are not queried once
            // one returns true; the repository is looked up anew for each flag checked.
            val recognitionAvailable = listOf(
                FeatureEnum.ContractRecognition,
                FeatureEnum.ContractUnlinking,
                FeatureEnum.ContractLinking
            ).any { fe ->
                GlobalContext.get().get<AppConfigRepository>().isFeatureEnabled(
                    navigationDelegate,
                    fe,
                    true
                )
            }

            // The unlink dialog is only shown while none of the recognition features is enabled
            if (!recognitionAvailable) {
                eventChannel.emit(
                    DialogData(
                        title = getApp().getString(R.string.contract_recognition_details_unlink_dialog_title),
                        message = getApp().getString(R.string.contract_recognition_details_unlink_dialog_message),
                        positiveButton = getApp().getString(R.string.contract_recognition_details_unlink_dialog_confirm),
                        negativeButton = getApp().getString(R.string.contract_recognition_details_unlink_dialog_cancel),
                        positiveCtaCallback = ConfirmUnlinkAction(this),
                        negativeCtaCallback = CancelUnlinkAction(this),
                    )
                )
            }
        }
        ContractDetailActionTypeLoading.REACTIVATE -> unarchiveContract()
        ContractDetailActionTypeLoading.DELETE -> onDeleteClicked()
    }
}
