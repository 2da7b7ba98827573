package de.talrato.c24.di

import de.talrato.c24.pages.more.dslinfo.DslInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Each of the view model's dependencies is resolved from the scope.
 */
val DslInfoScope: ScopeDSL.() -> Unit = {
    viewModel { DslInfoViewModel(get(), get(), get(), get(), get()) }
}
