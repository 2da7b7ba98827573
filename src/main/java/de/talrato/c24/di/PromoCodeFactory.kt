/*
 * Builds a PromoCodeTermsHandlerImpl for Koin from the AppNavigator and PdfPromoUseCase found in
 * the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.promo.PdfPromoUseCase
import de.talrato.c24.base.util.promocode.PromoCodeTermsHandlerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A factory class responsible for creating instances of [PromoCodeTermsHandlerImpl].
 */
internal object PromoCodeFactory : (Scope, ParametersHolder) -> PromoCodeTermsHandlerImpl {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PromoCodeTermsHandlerImpl {
    val appNavigator = scope.get<AppNavigator>()
    val pdfPromoUseCase = scope.get<PdfPromoUseCase>()
    // The constructor takes the use case first and the navigator second, the reverse of the order
    // they are resolved in. Only the argument order matters here, not the resolution order.
    return PromoCodeTermsHandlerImpl(pdfPromoUseCase, appNavigator)
  }
}
