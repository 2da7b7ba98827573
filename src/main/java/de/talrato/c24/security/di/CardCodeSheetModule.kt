/*
 * Registers CardCodeSheetViewModel as a scoped view model whose only dependency, the application,
 * comes from get().
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.generic.cardcode.sheet.CardCodeSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CardCodeSheetModule: ScopeDSL.() -> Unit = {
    viewModel { CardCodeSheetViewModel(app = get()) }
}
