/*
 * Supplies an AccountPlanWarningUseCase to Koin, and like CardFactory it needs only the card
 * repository from the scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.card.AccountPlanWarningUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object CardListFactory : Function2<Scope, ParametersHolder, AccountPlanWarningUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountPlanWarningUseCase =
        AccountPlanWarningUseCase(
            cardRepository = scope.get()
        )
}
