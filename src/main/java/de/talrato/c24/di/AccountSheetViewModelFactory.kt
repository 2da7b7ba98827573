/*
 * Builds an AccountBottomSheetViewModel from eight dependencies resolved by type from the Koin
 * scope, ignoring caller parameters. Each invocation constructs a fresh view model; how often that
 * happens depends on how the definition is registered. If any of the eight types has no definition
 * reachable from the scope, Koin throws before the constructor runs.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.dataManager.AccountSheetDataManager
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.viewModel.AccountBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountSheetViewModelFactory : Function2<Scope, ParametersHolder, AccountBottomSheetViewModel> by { scope: Scope, _: ParametersHolder ->
    val application: Application = scope.get()
    val dataManager: AccountSheetDataManager = scope.get()
    val bankAccountRepository: BankAccountRepository = scope.get()
    val pocketRepository: PocketRepository = scope.get()
    val appNavigator: AppNavigator = scope.get()
    val productInfo: ProductInfo = scope.get()
    val accountNavigator: AccountNavigator = scope.get()
    val pluralStringResources: PluralStringResources = scope.get()
    /**
     * pluralStringResources is passed before accountNavigator, the reverse of the lookup order
     * above, so any change must follow the constructor's order.
     */
    AccountBottomSheetViewModel(
        application,
        dataManager,
        bankAccountRepository,
        pocketRepository,
        appNavigator,
        productInfo,
        pluralStringResources,
        accountNavigator
    )
}
