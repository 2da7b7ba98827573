/*
 * Turns a tapped pocket settings row into navigation through the view model's helpers and its
 * current view state. invoke reads the loaded pocket once and branches on the action type. Five
 * branches first ask the app config whether their feature is unavailable: scheduled transactions,
 * the exemption order web view, cash, participants and add participants. Edit, savings target,
 * balance alarm and account statements navigate without that check.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import android.net.Uri
import de.talrato.c24.account.pages.pockets.pocketSettings.adapter.PocketSettingsActionType
import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureUnavailable
import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import de.talrato.c24.base.pockets.enums.PocketType
import org.koin.core.component.get

/**
 * Opens the page behind one row of the pocket settings. Nothing happens before the pocket is
 * loaded, or when the row's feature is under maintenance (the maintenance page opens instead).
 */
class OpenPocketTypeJob(
    private val viewModel: PocketSettingsViewModel,
    private val type: PocketSettingsActionType,
) {
    suspend operator fun invoke() {
        // The pocket is read once, so every branch below works on the same snapshot even if
        // viewState is replaced afterwards.
        val pocket = viewModel.viewState.pocket ?: return
        // Inside this block, the navigation delegates and helpers, pocketNumber, pocketType, app
        // and zendeskData all resolve on the view model.
        with(viewModel) {
            when (type) {
                PocketSettingsActionType.Edit ->
                    accountNavigationDelegate.navigateToPocketCustomizationChange(buildPocketCustomizationData(pocket))

                PocketSettingsActionType.PocketSavingsTarget ->
                    accountNavigationDelegate.navigateToPocketSavingsTargetChange(buildPocketCustomizationData(pocket), false)

                PocketSettingsActionType.BalanceAlarm ->
                    balanceAlarmNavigationHelper.navigate(BalanceAlarmEntryPoint.AccountSettings, pocket.id)

                // The feature check runs before the account state is resolved, so a stopped action
                // does no account lookup.
                PocketSettingsActionType.ScheduledTransactions -> if (!isUnavailable(FeatureEnum.ScheduledTransactions)) {
                    // Interest pockets open planned transactions as POCKET_ZINS, and every other
                    // pocket type opens them as POCKET.
                    navigationDelegate.navigateToPlannedTransactions(
                        getBankAccountStateUseCase.resolveAccountState(pocket.accountNumber),
                        if (pocket.productType == PocketType.PocketInterest) PlannedTransactionEnum.POCKET_ZINS else PlannedTransactionEnum.POCKET,
                    )
                }

                // Unlike the other branches, this one passes the view model's pocketNumber and
                // pocketType rather than fields of the pocket read above.
                PocketSettingsActionType.AccountStatements ->
                    accountNavigationDelegate.navigateToPocketAccountStatements(pocketNumber, pocketType)

                // A frozen joint pocket gets the contact sheet; otherwise the tax exemption web view
                // opens through its deep link.
                PocketSettingsActionType.ExemptionOrder -> if (pocket.isJoint && pocket.isFrozen) {
                    helpCenterNavigationHelper.showContactBottomSheet(zendeskData.jointAccountArticleId)
                } else if (!isUnavailable(FeatureEnum.WebViewEtl)) {
                    // The feature check sits in the else-if branch, so a frozen joint pocket gets
                    // the contact sheet without consulting the WebViewEtl flag.
                    deepLinkHandler.handleDeepLink(app, Uri.parse("/webview/etl/taxexemption/register/"), true)
                }

                PocketSettingsActionType.Cash -> if (!isUnavailable(FeatureEnum.Cash)) {
                    navigationDelegate.navigateToCashTypeSelection(pocket.accountNumber, true, false, 0)
                }

                PocketSettingsActionType.Participants -> if (!isUnavailable(FeatureEnum.SharedAccountsView)) {
                    navigationDelegate.navigateToSharedAccountParticipants(pocket.accountNumber, false, emptyList())
                }

                PocketSettingsActionType.AddParticipants -> if (!isUnavailable(FeatureEnum.SharedAccountsSharing)) {
                    navigationDelegate.navigateToSharedAccountAddParticipants(pocket.accountNumber, pocket.name, false, false)
                }
            }
        }
    }

    // true means the feature check stopped the action
    private fun isUnavailable(feature: FeatureEnum): Boolean =
        viewModel.get<AppConfigRepository>().isFeatureUnavailable(viewModel.navigationDelegate, feature, true)
}
