package de.talrato.c24.di

import de.talrato.c24.base.pdf.viewmodel.PdfViewModel
import org.koin.core.definition.Definition

/** Provides a viewmodel to show pdfs **/
val PdfViewModelDefinition: Definition<PdfViewModel> = {
    PdfViewModel(get(), get())
}
