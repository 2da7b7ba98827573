/*
 * Koin definition building a PdfFileUseCase from one dependency resolved by type.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.pdf.usecase.PdfFileUseCase
import org.koin.core.definition.Definition

internal val PdfExportFactory: Definition<PdfFileUseCase> = {
    PdfFileUseCase(get())
}
