/*
 * Assembles a GooglePayUseCaseImpl for Koin by resolving six dependencies from the scope and
 * handing them to the constructor by parameter name.
 */
package de.talrato.c24.payment.di

import android.content.Context
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.payment.cardsettings.googlepay.GooglePayCardProvisioner
import de.talrato.c24.payment.cardsettings.useCases.CardSettingsUseCase
import de.talrato.c24.payment.cardsettings.useCases.CrashContext
import de.talrato.c24.payment.cardsettings.useCases.GooglePayUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardSettingsUseCasesDefinition : Function2<Scope, ParametersHolder, GooglePayUseCaseImpl> {
  /**
   * The get calls run in listed order whenever invoke runs; the first missing definition throws
   * and skips the rest.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): GooglePayUseCaseImpl {
    val crashReporter: CrashReporter = p1.get<CrashReporter>()
    val cardRepository: CardRepository = p1.get<CardRepository>()
    val googlePayCardProvisioner: GooglePayCardProvisioner = p1.get<GooglePayCardProvisioner>()
    val crashContext: CrashContext = p1.get<CrashContext>()
    val context: Context = p1.get<Context>()
    val cardSettingsUseCase: CardSettingsUseCase = p1.get<CardSettingsUseCase>()
    // The CrashContext fills getGPayTokensByCardNumberUseCase and the CardSettingsUseCase fills
    // karmaCardPushTokenResultUseCase; named arguments fix this mapping regardless of argument
    // order.
    return GooglePayUseCaseImpl(
        crashUtils = crashReporter,
        cardRepository = cardRepository,
        googlePayProxy = googlePayCardProvisioner,
        context = context,
        getGPayTokensByCardNumberUseCase = crashContext,
        karmaCardPushTokenResultUseCase = cardSettingsUseCase,
    )
  }
}
