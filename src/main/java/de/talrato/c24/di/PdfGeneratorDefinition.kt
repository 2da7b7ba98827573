/*
 * Koin definition function assembling a PDF document handler from a download use case and a
 * navigation delegate found in the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.pdf.PdfDocumentHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object PdfGeneratorDefinition : (Scope, ParametersHolder) -> PdfDocumentHandler {
  /**
   * Both arguments are resolved by type from the scope; params is never read.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): PdfDocumentHandler =
    PdfDocumentHandler(
      downloadDocumentAndGetAbsolutePathUseCase = scope.get(),
      navigationDelegate = scope.get(),
    )
}
