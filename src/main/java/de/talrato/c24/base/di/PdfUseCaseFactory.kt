/*
 * Stateless singleton that creates a DocumentPdfPathUseCase from the PDF repository in the Koin
 * scope; the parameters holder is ignored.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.pdf.usecase.DocumentPdfPathUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PdfUseCaseFactory : Function2<Scope, ParametersHolder, DocumentPdfPathUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = DocumentPdfPathUseCase(
        pdfRepository = scope.get(),
    )
}
