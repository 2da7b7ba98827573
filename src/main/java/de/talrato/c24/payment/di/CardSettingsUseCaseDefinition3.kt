/*
 * Builds a RejectGPayTokenizationUseCase whose only dependency, the CrashReporter resolved from
 * the scope, is passed as crashUtils.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.payment.cardsettings.useCases.RejectGPayTokenizationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardSettingsUseCaseDefinition3 : Function2<Scope, ParametersHolder, RejectGPayTokenizationUseCase> {
  override fun invoke(p1: Scope, p2: ParametersHolder): RejectGPayTokenizationUseCase {
    // If no CrashReporter is registered, get throws and no use case is created.
    val crashReporter: CrashReporter = p1.get<CrashReporter>()
    return RejectGPayTokenizationUseCase(crashUtils = crashReporter)
  }
}
