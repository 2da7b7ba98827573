/*
 * Registers PdfViewModel as a factory in a Koin scope, using PdfViewModelDefinition as its
 * definition.
 */
package de.talrato.c24.di

import de.talrato.c24.base.pdf.viewmodel.PdfViewModel
import org.koin.dsl.ScopeDSL

object PdfViewModelDefinition2 : Function1<ScopeDSL, Unit> by { scopeDsl: ScopeDSL ->
    scopeDsl.factory<PdfViewModel>(definition = PdfViewModelDefinition)
}
