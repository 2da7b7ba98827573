/*
 * Builds a QrCodeRepository2 as a Koin definition lambda, pulling its four dependencies from the
 * resolving scope by type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountOverview.bottomsheet.data.QrCodeRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters passed at injection are ignored.
 */
val AccountOverviewBottomSheetFactory = { injector: Scope, _: ParametersHolder ->
    QrCodeRepository2(
        context = injector.get(),
        tokenReceiver = injector.get(),
        service = injector.get(),
        schedulerProvider = injector.get(),
    )
}
