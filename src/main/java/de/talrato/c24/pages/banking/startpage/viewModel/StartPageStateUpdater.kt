/*
 * Stores incoming start page state on the view model, then derives the loading flag and the
 * banking tiles from it; residence permit tile tracking runs only while isPendingRefresh is false,
 * and the call itself sets it true.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isResidentPermitPending
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.user.models.ResidentPermitIdent
import de.talrato.c24.base.data.user.models.ResidentPermitStatus
import de.talrato.c24.pages.banking.startpage.data.StartPageState

/**
 * Stores new start page data, tracks the residence permit tile once and
 * publishes the derived loading flag and banking data.
 */
class StartPageStateUpdater(
    private val viewModel: StartPageViewModel,
) {
    suspend operator fun invoke(data: StartPageState) {
        viewModel.startPageState = data
        val status = data.userStatus
        if (!viewModel.isPendingRefresh) {
            // Checks run in the order Renew, Expired, pending, Failed, and at most one event is
            // sent per call.
            if (status?.residentPermitStatus?.statusName == ResidentPermitStatus.ResidentPermitStatusName.Renew) {
                viewModel.tracker.trackMatomoEvent("homeTab", "shown", "eATTileBeforeExpiration")
            } else if (status?.residentPermitStatus?.statusName == ResidentPermitStatus.ResidentPermitStatusName.Expired) {
                viewModel.tracker.trackMatomoEvent("homeTab", "shown", "eATTileAfterExpiration")
            } else if (status?.residentPermitIdent.isResidentPermitPending) {
                viewModel.tracker.trackMatomoEvent("homeTab", "shown", "eATTilePending")
            } else if (status?.residentPermitIdent == ResidentPermitIdent.Failed) {
                viewModel.tracker.trackMatomoEvent("homeTab", "shown", "eATTileFail")
            }
            // Set even when no tile event matched, so later calls skip tracking while the flag
            // stays true.
            viewModel.isPendingRefresh = true
        }
        // The discreet mode flag is written onto data before buildTiles receives it.
        data.isDiscreetModeFeatureActive = viewModel.isDiscreetModeActive()
        // No main account, including an empty list, marks the page as loading (isLoadingState
        // true).
        val isUnavailable = data.accountList.firstOrNull { it.isMain } == null

        viewModel.isLoadingState.value = isUnavailable

        val bankingData = viewModel.startPageDataManager.buildTiles(data)
        viewModel.bankingDataState.value = bankingData
    }
}
