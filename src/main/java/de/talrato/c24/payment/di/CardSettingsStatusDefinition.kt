/*
 * Builds a PushGooglePayCardUseCase for Koin from three dependencies resolved in the given scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.usecases.user.GetUserUseCase
import de.talrato.c24.payment.cardsettings.useCases.PushGooglePayCardUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardSettingsStatusDefinition : Function2<Scope, ParametersHolder, PushGooglePayCardUseCase> {
  /**
   * Dependencies are matched to constructor parameters by name, so the GetUserUseCase fills
   * getOrRequestUserDataUseCase and the CrashReporter fills crashUtils; renaming a constructor
   * parameter breaks this call at compile time.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): PushGooglePayCardUseCase {
    val getUserUseCase: GetUserUseCase = p1.get<GetUserUseCase>()
    val cardRepository: CardRepository = p1.get<CardRepository>()
    val crashReporter: CrashReporter = p1.get<CrashReporter>()
    return PushGooglePayCardUseCase(
        getOrRequestUserDataUseCase = getUserUseCase,
        cardRepository = cardRepository,
        crashUtils = crashReporter,
    )
  }
}
