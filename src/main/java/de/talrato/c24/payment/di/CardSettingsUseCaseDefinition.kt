/*
 * Builds the card settings interactor from twelve dependencies in the Koin scope: the application,
 * three card-state use cases and eight repositories.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardsettings.useCases.CardSettingsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * If any of these types has no binding, the failure happens when this definition runs, not when
 * the module is loaded.
 */
val CardSettingsUseCaseDefinition = { scope: Scope, _: ParametersHolder ->
    CardSettingsInteractor(
        application = scope.get(),
        bankAccountRepository = scope.get(),
        cardRepository = scope.get(),
        nameOnCardRepository = scope.get(),
        securityLockRepository = scope.get(),
        giroCardStateUseCase = scope.get(),
        virtualCardStateUseCase = scope.get(),
        masterCardStateUseCase = scope.get(),
        accountPlanRepository = scope.get(),
        supportInformationRepository = scope.get(),
        cardAssignmentRepository = scope.get(),
        pocketRepository = scope.get()
    )
}
