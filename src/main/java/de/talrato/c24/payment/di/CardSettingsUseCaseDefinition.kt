package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardsettings.useCases.CardSettingsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * All twelve collaborators, including a view model and a DAO, come from one scope, so the
 * interactor can only be created where every one is defined.
 */
val CardSettingsUseCaseDefinition = { scope: Scope, _: ParametersHolder ->
    CardSettingsInteractor(
        application = scope.get(),
        bankAccountRepository = scope.get(),
        cardRepository = scope.get(),
        nameOnCardFactory = scope.get(),
        accountPlanRepository = scope.get(),
        supportInformationDataSource = scope.get(),
        securityLockDataSource = scope.get(),
        cardAssignmentDao = scope.get(),
        pocketRepository = scope.get(),
        cardSettingsStateHolder = scope.get(),
        cardSettingsViewModel = scope.get(),
        cardSettingsChannelStateHolder = scope.get()
    )
}
