/*
 * Handles a click on one send-money row: it logs the click, checks AppConfigRepository feature
 * gates where the row needs them, and navigates through viewModel.navigationDelegate. A true
 * result from isFeatureEnabledForNavigation means a redirect is needed; in that case this job does
 * not navigate itself, and the navigator is passed into that call. The repository is fetched from
 * Koin's GlobalContext on every click. The contact row is different: it tracks a Matomo event and
 * emits on viewModel.mutableEvents instead of navigating.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.MoneyTransferStartAction
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.data.SendMoneyItem
import org.koin.core.context.GlobalContext

internal class SendMoneyActionClickJob(
    private val action: SendMoneyItem,
    private val viewModel: SendMoneyViewModel
) {
    suspend operator fun invoke() {
        when (action) {
            SendMoneyItem.MoneyTransfer -> {
                // The click is tracked before the feature check, so it is logged even when a
                // redirect follows.
                viewModel.trackEntryPointClick("buttonCreateCreditTransfer")

                val shouldRedirect = GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    appNavigator = viewModel.navigationDelegate,
                    feature = FeatureEnum.MoneyTransfer,
                    isToPushToStack = true,
                    shouldDispatchBack = false,
                    isDeeplink = false,
                    shouldSkipFeatureOnWayBack = false
                )

                if (!shouldRedirect) {
                    viewModel.navigationDelegate.navigateToMoneyTransfer(
                        transferType = TransferType.MoneyTransfer,
                        accountState = viewModel.accountState
                    )
                }
            }
            // There is no feature gate here, so navigation to own-account selection always
            // happens.
            SendMoneyItem.InternalTransfer -> {
                viewModel.trackEntryPointClick("buttonInternalPayOut")
                viewModel.navigationDelegate.navigateToMoneyTransferSelectOwnAccount(
                    transferType = TransferType.MoneyTransfer,
                    accountState = viewModel.accountState,
                    purposeOfTransfer = null,
                    startMoneyTransferFromAccountDetail = false
                )
            }
            SendMoneyItem.ContactTransfer -> {
                viewModel.tracker.trackMatomoEvent(
                    category = "ContactBook",
                    action = "click",
                    name = "buttonGeldanKontakte"
                )
                // emit is a suspend call, which is one reason invoke is suspend; the contact flow
                // continues wherever mutableEvents is collected.
                viewModel.mutableEvents.emit(Unit)
            }
            // Uses the same FeatureEnum.MoneyTransfer gate as the plain transfer row and differs
            // only by passing startedFrom = Photo.
            SendMoneyItem.PhotoTransfer -> {
                viewModel.trackEntryPointClick("buttonFotoTransfer")

                val shouldRedirect = GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    appNavigator = viewModel.navigationDelegate,
                    feature = FeatureEnum.MoneyTransfer,
                    isToPushToStack = true,
                    shouldDispatchBack = false,
                    isDeeplink = false,
                    shouldSkipFeatureOnWayBack = false
                )

                if (!shouldRedirect) {
                    viewModel.navigationDelegate.navigateToMoneyTransfer(
                        transferType = TransferType.MoneyTransfer,
                        accountState = viewModel.accountState,
                        startedFrom = MoneyTransferStartAction.Photo
                    )
                }
            }
            SendMoneyItem.TransferTemplate -> {
                viewModel.trackEntryPointClick("buttonTransferTemplate")

                // Stops checking once one of the features requires a redirect
                var shouldRedirect = false
                // MoneyTransfer is queried first, and once a call returns true the next feature is
                // skipped; for example, if MoneyTransfer needs a redirect, TransactionTemplate is
                // never checked. This call leaves the back-handling arguments at their default
                // values.
                for (feature in listOf(FeatureEnum.MoneyTransfer, FeatureEnum.TransactionTemplate)) {
                    if (!shouldRedirect) {
                        shouldRedirect = GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                            appNavigator = viewModel.navigationDelegate,
                            feature = feature,
                            isToPushToStack = true
                        )
                    }
                }

                // Navigates only when neither feature asked for a redirect, and no template is
                // preselected.
                if (!shouldRedirect) {
                    viewModel.navigationDelegate.navigateToMoneyTransferTemplates(
                        transferType = TransferType.MoneyTransfer,
                        state = viewModel.accountState,
                        selectedTemplateId = null
                    )
                }
            }
        }
    }
}
