/*
 * Handles the create-barcode click on the cash map. After an app-config check and loading the
 * eligible cash accounts, it refreshes vouchers, tracks the click by cash type, and navigates
 * according to how many accounts are eligible.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

suspend fun CashMapViewModel.BarCodeButtonClickCoroutine() {
    logInfo("[CashMapViewModel] onBarCodeButtonClicked")
    // A true result from this config check ends the click with no tracking or navigation; the four
    // trailing flags are passed as they stand.
    if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(navigationDelegate, FeatureEnum.BarzahlenBarcodeCreate, true, false, false, false)) return
    val eligibleAccountList = cashAccountsDataResolver.loadCashAccounts()
    // Without map arguments the cash type is unknown, so the click stops here, after the accounts
    // were already loaded.
    val mapsArgs = cashMapArgs?:return
    cashRepository.fetchCashVouchers()
    val cashType = mapsArgs.type
    tracker.trackMatomoEvent(when (cashType) {
        CashType.PayIn -> "depositCashMap"
        CashType.PayOut -> "withdrawCashMap"
    },"click","createBarcode")
    // Branches on account count: with three accounts the user picks one from a list, with exactly
    // one it is preselected on the amount screen, and with none only a log entry is written.
    when {
        eligibleAccountList.size > 1 -> {
            accountNavigationDelegate.navigateToBarCodeCreationAccountList(
                CashBarcodeCreationData(
                    cashType,
                    selectableAccountList = eligibleAccountList
                )
            )
        }
        eligibleAccountList.isNotEmpty() -> {
            accountNavigationDelegate.navigateToBarCodeCreationAmount(
                CashBarcodeCreationData(
                    cashType,
                    account = eligibleAccountList.first(),
                    selectableAccountList = eligibleAccountList
                ),
                true
            )
        }
        else -> logInfo("CashMapViewModel: onBarCodeButtonClicked else case called, not accounts found")
    }
}
