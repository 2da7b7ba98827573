/*
 * Koin definition that assembles InterestCenterRepository2 from six dependencies, each resolved by
 * type from the scope, so each must be bound there or creation fails; passed parameters are
 * ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val InterestCenterServiceFactory = { scope: Scope, _: ParametersHolder ->
    InterestCenterRepository2(
        tokenReceiver = scope.get(),
        interestCenterDao = scope.get(),
        interestCenterMonthDao = scope.get(),
        interestCenterAccountTransactionDao = scope.get(),
        interestCenterService = scope.get(),
        schedulerProvider = scope.get(),
    )
}
