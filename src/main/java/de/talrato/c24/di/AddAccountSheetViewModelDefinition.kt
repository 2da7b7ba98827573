/*
 * Koin definition that resolves nine dependencies from the scope by their declared types and hands
 * them to the AddAccountSheetViewModel constructor. The parameters passed in are never read.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.usecases.accounts.joint.JointAccountDataSource
import de.talrato.c24.base.util.AccountPlanLoader
import de.talrato.c24.pages.banking.startpage.sheets.addAccountSheet.viewModel.AddAccountSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddAccountSheetViewModelDefinition : Function2<Scope, ParametersHolder, AddAccountSheetViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): AddAccountSheetViewModel {
        // Dependencies are resolved in this order, then passed in constructor order
        val application: Application = scope.get()
        val appNavigator: AppNavigator = scope.get()
        // Each scope.get() fails if no definition for that type can be reached from this scope, so
        // every type here must be registered wherever this factory is used.
        val bankAccountRepository: BankAccountRepository = scope.get()
        val zendeskData: ZendeskData = scope.get()
        val kontoManagerRepository: KontoManagerRepository = scope.get()
        val contactBottomSheetNavigator: ContactBottomSheetNavigator = scope.get()
        val accountPlanLoader: AccountPlanLoader = scope.get()
        val jointAccountDataSource: JointAccountDataSource = scope.get()
        val accountPlanUseCase: AccountPlanUseCase = scope.get()
        // The arguments follow the constructor's order, not the order of the vals above:
        // accountPlanLoader comes third, right after appNavigator. Any reordering must match the
        // constructor's parameter list.
        return AddAccountSheetViewModel(
            application,
            appNavigator,
            accountPlanLoader,
            bankAccountRepository,
            zendeskData,
            kontoManagerRepository,
            contactBottomSheetNavigator,
            jointAccountDataSource,
            accountPlanUseCase,
        )
    }
}
