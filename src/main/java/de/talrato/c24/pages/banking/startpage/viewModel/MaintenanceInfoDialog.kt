/*
 * Shows an info bottom sheet for the manage external accounts action. It shows a maintenance
 * notice when the multibanking feature is visible or blocked in the app config, and otherwise a
 * notice that the finAPI connection is down, with its last connection time. The sheet data is
 * written to the view model's bottom sheet holder, and a tracking event follows.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIsoDateTime
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick
import de.talrato.c24.pages.banking.startpage.data.StartPageAction
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

class MaintenanceInfoDialog(
    private val requestedAction: StartPageAction,
    private val owner: StartPageViewModel
) {
    suspend fun show(scope: CoroutineScope) {
        // Any other action leaves the sheet unchanged and tracks nothing.
        if (requestedAction == StartPageAction.ManageExternalAccounts) {
            val appConfigRepository = owner.get<AppConfigRepository>()
            when {
                // Either condition alone picks the maintenance text.
                appConfigRepository.isFeatureVisible(FeatureEnum.MultiBanking) ||
                    appConfigRepository.isFeatureBlocked(FeatureEnum.MultiBanking) ->
                    owner.multiBankingDisabledInfoBottomSheet.value = MultiBankingDisabledInfoBottomSheetData(
                        title = owner.app.getString(R.string.multibanking_maintenance_info_title),
                        message = owner.app.getString(R.string.multibanking_maintenance_description),
                        positiveButton = owner.app.getString(R.string.dialog_ok)
                    )

                else ->
                    owner.multiBankingDisabledInfoBottomSheet.value = MultiBankingDisabledInfoBottomSheetData(
                        title = owner.app.getString(R.string.finapi_down_info_title),
                        message = owner.app.getString(
                            R.string.finapi_down_info_text,
                            owner.startPageState.finApiStatus?.lastConnectionDate
                                ?.formatIsoDateTime("dd.MM.yyyy HH:mm")
                        ),
                        positiveButton = owner.app.getString(R.string.dialog_ok)
                    )
            }
            // Tracked after either sheet is set.
            owner.trackHomeTabClick("infoButtonErrorhandling")
        }
    }
}
