/*
 * Assembles an AccountPlanChangeCardViewModel by resolving all eleven of its constructor
 * dependencies from the Koin scope it is invoked with. Kotlin evaluates the named arguments in the
 * order written, so lookups run top to bottom, and the first missing definition stops construction
 * with a Koin exception. Six lookups name their class explicitly. The other five rely on the
 * reified type of the matching constructor parameter, so changing one of those parameter types
 * changes which bean is requested.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.accountPlanChange.card.useCase.GetCardColorForAccountPlanChangeUseCase
import de.talrato.c24.account.pages.accountPlanChange.card.useCase.SaveCardColorForAccountPlanChangeUseCase
import de.talrato.c24.account.pages.accountPlanChange.card.viewmodel.AccountPlanChangeCardViewModel
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Being a class, it is instantiated wherever a definition uses it; it holds no state, so separate
 * instances behave identically.
 */
class CardPlanChangeViewModelFactory : Function2<Scope, ParametersHolder, AccountPlanChangeCardViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountPlanChangeCardViewModel {
        return AccountPlanChangeCardViewModel(
            app = p1.get(
                qualifier = null,
                parameters = null,
                clazz = Application::class
            ),
            userRepository = p1.get(),
            accountPlanRepository = p1.get(
                qualifier = null,
                parameters = null,
                clazz = AccountPlanRepository::class
            ),
            nameOnCardRepository = p1.get(),
            bankAccountRepository = p1.get(
                qualifier = null,
                parameters = null,
                clazz = BankAccountRepository::class
            ),
            accountNavigationDelegate = p1.get(),
            getCardColorForAccountPlanChangeUseCase = p1.get(
                qualifier = null,
                parameters = null,
                clazz = GetCardColorForAccountPlanChangeUseCase::class
            ),
            saveCardColorForAccountPlanChangeUseCase = p1.get(
                qualifier = null,
                parameters = null,
                clazz = SaveCardColorForAccountPlanChangeUseCase::class
            ),
            getMaxCardOrderWarningUseCase = p1.get(),
            promoCodeRepository = p1.get(
                qualifier = null,
                parameters = null,
                clazz = PromoCodeRepository::class
            ),
            pdfRepository = p1.get(),
        )
    }
}
