/*
 * Exposes its PDF data source as a public property and defines no operations.
 */
package de.talrato.c24.base.usecases.promo

import de.talrato.c24.base.pdf.data.PdfDataSource

class PdfPromoUseCase(
    val pdfRepository: PdfDataSource,
)
