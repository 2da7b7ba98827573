/*
 * Creation function for PayOutSuccessViewModel, passed as the definition in
 * PayoutSuccessViewModelModule; it takes six collaborators from the given scope and ignores the
 * parameters holder.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.usecase.GetInvestmentPayOutUseCase
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.success.viewmodel.PayOutSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayoutSuccessViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each dependency is looked up by explicit class and passed by position, so the list must
     * follow the constructor's parameter order; the result is typed as Any.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any = PayOutSuccessViewModel(
        scope.get(clazz = Application::class),
        scope.get(clazz = PluralStringResources::class),
        scope.get(clazz = InvestmentOfferingNavigator::class),
        scope.get(clazz = GetInvestmentPayOutUseCase::class),
        scope.get(clazz = AppNavigator::class),
        scope.get(clazz = AccountsRefresher::class)
    )
}
