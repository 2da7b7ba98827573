/*
 * Koin definition lambda creating an AragDamageReportRepository, with each argument resolved by
 * type from the calling scope; injection parameters are ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.data.AragDamageReportRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AragReportDamageFactory = { injector: Scope, _: ParametersHolder ->
    AragDamageReportRepository(
        tokenReceiver = injector.get(),
        schedulerProvider = injector.get(),
        aragService = injector.get(),
    )
}
