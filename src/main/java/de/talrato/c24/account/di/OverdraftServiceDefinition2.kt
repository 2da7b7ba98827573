/*
 * Builds an OverdraftRepositoryImpl from within a Koin scope, resolving all eight collaborators by
 * type through get(); any values passed in the ParametersHolder are ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.overdraft.OverdraftRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val OverdraftServiceDefinition2: Scope.(ParametersHolder) -> OverdraftRepositoryImpl = {
    OverdraftRepositoryImpl(
        schedulerProvider = get(),
        overdraftService = get(),
        overdraftDao = get(),
        tokenReceiver = get(),
        errorHandler = get(),
        resProvider = get(),
        userProfileDao = get(),
        prefsUtil = get(),
    )
}
