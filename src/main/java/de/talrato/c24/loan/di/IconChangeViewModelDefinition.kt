/*
 * Scope-DSL block that registers IconChangeViewModel as a ViewModel, with Koin resolving every
 * constructor argument through get().
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.personalize.iconchange.viewmodel.IconChangeViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ScopeDSL

object IconChangeViewModelDefinition {
    val instance: (ScopeDSL.() -> Unit) = {
        viewModelOf(::IconChangeViewModel)
    }
}
