package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.transaction.SavingsRuleTransactionChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments make constructor parameter order irrelevant. The lookups run top to bottom as
 * written, and the first missing definition throws.
 */
object SavingsRuleTransactionCheckerFactory : Function2<Scope, ParametersHolder, SavingsRuleTransactionChecker> {
    // Dependencies are resolved in this order; the constructor takes the savings rule repository before the transaction repository.
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = SavingsRuleTransactionChecker(
        isLocalTransactionUseCase = scope.get(),
        bankAccountRepository = scope.get(),
        transactionRepository = scope.get(),
        savingsRuleRepository = scope.get(),
    )
}
