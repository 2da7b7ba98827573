package de.talrato.c24.signup.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Final Done Page scope definitions for Koin
 */
val DoneViewModelModule: ScopeDSL.() -> Unit = {
    viewModel(definition = DoneViewModelFactory)
}
