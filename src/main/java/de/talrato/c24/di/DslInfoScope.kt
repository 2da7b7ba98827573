package de.talrato.c24.di

import de.talrato.c24.pages.more.dslinfo.DslInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Takes no dependencies, so nothing is resolved from the scope.
 */
val DslInfoScope: ScopeDSL.() -> Unit = {
    viewModel { DslInfoViewModel() }
}
