/*
 * Builds a PdfPromoUseCase for Koin, supplying the PDF repository that the scope resolves by its
 * constructor parameter type.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.promo.PdfPromoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PdfPromoUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return PdfPromoUseCase(
            pdfRepository = scope.get(),
        )
    }
}
