/*
 * Handles a tap on the barcode button by logging a tracking event, running a feature check that
 * can end the flow, loading the cash accounts and choosing the next screen by how many accounts
 * exist. Its collaborators and storeDetailArgs are read from CashStoreDetailViewModel, so it only
 * navigates after onCreate has set those args. It signals the single-account case through the view
 * model's barCodeEvent.
 */
package de.talrato.c24.account.pages.cash.storeDetailSheet.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationData
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

class BarCodeButtonCoroutine(
    val viewModel: CashStoreDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: CashStoreDetailViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)

    suspend operator fun invoke() {
        trackMatomoEvent(viewModel.tracker, "locationInformationSheet", "click", "createBarcode")
        // When this check returns true the method ends here, before any accounts are loaded.
        if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                viewModel.navigationDelegate,
                FeatureEnum.BarzahlenBarcodeCreate,
                true,
                false,
                false,
                false
            )
        ) {
            return
        }
        val accounts = viewModel.cashAccountsDataResolver.loadCashAccounts()

        // With no args nothing happens, even though the accounts were already loaded.
        viewModel.storeDetailArgs?.let { args ->
            if (accounts.size > 1) {
                viewModel.accountNavigationDelegate.navigateToBarCodeCreationAccountList(
                    CashBarcodeCreationData(
                        cashType = args.type,
                        selectableAccountList = accounts
                    )
                )
            } else if (accounts.size == 1) {
                // With exactly one account, that account is preselected and the account list step
                // is skipped.
                viewModel.accountNavigationDelegate.navigateToBarCodeCreationAmount(
                    CashBarcodeCreationData(
                        cashType = args.type,
                        account = accounts.first(),
                        selectableAccountList = accounts
                    ),
                    true
                )
                viewModel.barCodeEvent.value = ConsumableValue(Unit)
            } else {
                viewModel.logInfo("StoreDetailBottomSheetViewModel: onBarCodeButtonClicked else case called, not accounts found")
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
