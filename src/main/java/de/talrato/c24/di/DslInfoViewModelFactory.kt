/*
 * Builds a DslInfoViewModel from five dependencies taken from the Koin scope: the Application,
 * AppNavigator, RecurringTransactionsNavigator, KontoManagerRepository and
 * LegalCommunicationRepository.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.pages.more.dslinfo.DslInfoViewModel
import de.talrato.c24.pages.more.useCase.RecurringTransactionsNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The locals are resolved in a different order from the one the constructor expects: appNavigator
 * is passed second and recurringTransactionsNavigator third, so any change to the arguments must
 * follow the constructor's order. Application comes from the reified get, and the rest come from
 * class lookups without a qualifier followed by a cast.
 */
val DslInfoViewModelFactory : Function2<Scope, ParametersHolder, DslInfoViewModel> = { scope: Scope, params ->
        val application = scope.get<Application>()
        val recurringTransactionsNavigator = scope.get<Any?>(RecurringTransactionsNavigator::class, null, null) as RecurringTransactionsNavigator
        val appNavigator = scope.get<Any?>(AppNavigator::class, null, null) as AppNavigator
        val kontoManagerRepository = scope.get<Any?>(KontoManagerRepository::class, null, null) as KontoManagerRepository
        val legalCommunicationRepository = scope.get<Any?>(LegalCommunicationRepository::class, null, null) as LegalCommunicationRepository
        DslInfoViewModel(
            application,
            appNavigator,
            recurringTransactionsNavigator,
            kontoManagerRepository,
            legalCommunicationRepository,
        )
    }
