/*
 * Builds PdfRepositoryImpl2 from eight scope-resolved dependencies: context, scheduling, token
 * access, the PDF service, file download, crash reporting, error handling and preferences. Every
 * one must be registered in the scope, or its Koin get call throws.
 */
package de.talrato.c24.di

import de.talrato.c24.base.pdf.data.PdfRepositoryImpl2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PdfGeneratorFactory : Function2<Scope, ParametersHolder, PdfRepositoryImpl2> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PdfRepositoryImpl2 {
        return PdfRepositoryImpl2(
            context = scope.get(),
            schedulerProvider = scope.get(),
            tokenReceiver = scope.get(),
            pdfService = scope.get(),
            fileDownloader = scope.get(),
            crashUtils = scope.get(),
            errorHandler = scope.get(),
            prefsUtil = scope.get(),
        )
    }
}
